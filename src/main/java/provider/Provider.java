/*
 * Named source that takes a callback and exposes a pending string Task.
 */
package provider;

import com.google.android.gms.tasks.Task;

public interface Provider {

    interface Callback {
    }

    void setCallback(Callback callback);

    String getName();

    Task<String> getPending();
}
