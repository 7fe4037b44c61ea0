package koin;

import s.d_2;

/**
 * Holds one application: start sets it, get reads it back.
 */
public interface KoinApplicationStore {
    void start(af.d_2 application);
    d_2 get();
}
