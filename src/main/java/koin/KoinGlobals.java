/*
 * Keeps a static, initially null KoinApplicationStore slot that callers assign before use.
 */
package koin;

/**
 * Koin application globals.
 */
public final class KoinGlobals {

    public final static KoinGlobals INSTANCE = new KoinGlobals();

    public static KoinApplicationStore instance;

    public KoinGlobals() {
    }
}
