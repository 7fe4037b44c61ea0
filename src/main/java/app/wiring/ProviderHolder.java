package app.wiring;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ProviderHolder implements EventListener.Factory {

    public final EventListener listener;

    public ProviderHolder(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the same listener for every call; the argument is ignored.
     */
    @Override
    public final EventListener create(Call call) {
        return listener;
    }
}
