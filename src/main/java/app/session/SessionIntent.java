package app.session;

/**
 * Intents of the session screen. It has none: the session store is never sent one.
 */
public abstract class SessionIntent {
}
