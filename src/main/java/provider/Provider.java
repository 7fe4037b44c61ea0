package provider;

import tasks.AsyncResult;

/**
 * Named source whose pending value is delivered as an AsyncResult.
 */
public interface Provider {

    interface Callback {
    }

    void setCallback(Callback callback);

    String getName();

    AsyncResult<String> getPending();
}
