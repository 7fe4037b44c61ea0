/*
 * Presenter contract: start and stop, plus Dismissable's dismiss and onCleared.
 */
package base;

import app.events2.Dismissable;

public interface Startable extends Dismissable {
    void start();
    void stop();
}
