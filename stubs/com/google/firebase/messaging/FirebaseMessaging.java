// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging): a registration
// token needs Google's push server, which can't be had here. getToken hands out a token that this
// process makes up once and keeps.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The registration token: an installation id, ":APA91b" and random characters, as FCM's look. */
    public synchronized Task<String> getToken() {
        // A new token each process start, with no onNewToken call; the real token persists across
        // restarts until deleted.
        if (token == null) token = randomChars(16) + ":APA91b" + randomChars(100);
        return Tasks.forResult(token);
    }

    private static String randomChars(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        return Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
