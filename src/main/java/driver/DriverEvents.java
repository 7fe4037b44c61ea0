package driver;

import ka.b_2;

/**
 * Shared holder whose events stream receives TRUE from PushAckHandler.
 */
public final class DriverEvents {
    public b_2<Boolean> events = new b_2<>();
}
