package reactive;

import app.lifecycle.EventLiveData;

/** The rests screen's one-shot events (see EventLiveData). */
public class Relay<T> extends EventLiveData<T> {
}
