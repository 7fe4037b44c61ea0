package koin;

import nb.a_2;
import s.d_2;

public final class KoinApplicationHolder implements KoinApplicationStore {

    public d_2 application = null;

    /**
     * Throws until start has succeeded once.
     */
    @Override
    public d_2 get() {
        d_2 current = this.application;
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return current;
    }

    @Override
    public void start(af.d_2 koinApplication) {
        // Locked so concurrent callers cannot both see null; every later start throws.
        synchronized (this) {
            if (this.application != null) {
                throw (new a_2("A Koin Application has already been started", 2));
            }
            this.application = koinApplication.a;
        }
    }
}
