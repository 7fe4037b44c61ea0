/*
 * Contract for recording a started Koin application and reading back its container.
 */
package koin;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public interface KoinApplicationStore {
    void start(KoinApplication application);
    Koin get();
}
