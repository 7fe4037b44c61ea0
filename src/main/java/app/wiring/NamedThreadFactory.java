/*
 * ThreadFactory that gives every thread it creates the same fixed name and daemon flag.
 */
package app.wiring;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, threadName);
        // The flag is set before the thread is started; daemon threads do not keep the JVM
        // running.
        thread.setDaemon(daemon);
        return thread;
    }
}
