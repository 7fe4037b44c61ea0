/*
 * Keeps a single Koin container: start records the application's Koin under this object's lock and
 * throws KoinAppAlreadyStartedException on a second call. get returns the recorded container or
 * throws IllegalStateException when start has not run.
 */
package koin;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinApplicationHolder implements KoinApplicationStore {

    public Koin koin = null;

    @Override
    public Koin get() {
        Koin current = this.koin;
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return current;
    }

    @Override
    public void start(KoinApplication koinApplication) {
        synchronized (this) {
            if (this.koin != null) {
                throw (new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            this.koin = koinApplication.getKoin();
        }
    }
}
