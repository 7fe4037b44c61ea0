// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a data message, made
// with its data map by whoever delivers it (no push server here), sent at construction time.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final long sentTime;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.sentTime = System.currentTimeMillis();
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The sender; messages here come from no FCM sender. */
    public String getFrom() {
        return null;
    }

    public long getSentTime() {
        return sentTime;
    }
}
