// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging): message
// delivery needs Google's push server, which can't be had here. The app's service overrides the
// callbacks; a data message is handed to onMessageReceived as a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
