/*
 * Posts a high-priority notification whose tap opens the activity held by target. showIfHidden
 * gates posting: it posts only when this process is not in the foreground, or when it is but the
 * keyguard is locked. showNotification builds the notification on channel "2" and registers that
 * channel before posting on Oreo and later. shouldSkip checks incoming data for an "id" key.
 */
package app.notify

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import push.ClassRef
import push.PushEvents
import java.util.Random

abstract class NotificationHelper(val pushEvents: PushEvents, val target: ClassRef) {
    fun showIfHidden(context: Context, title: String, body: String, icon: Int) {
        var showNotification = false

        // getMyMemoryState fills the passed object with this process's state, and its importance
        // shows whether the app is in the foreground.
        val processInfo = RunningAppProcessInfo().apply { ActivityManager.getMyMemoryState(this) }
        if (processInfo.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            showNotification = true
        } else {
            val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The app is in the foreground but the screen is locked, so the user cannot see it and
            // still gets the notification.
            if (km.isKeyguardLocked) {
                showNotification = true
            }
        }

        if (showNotification) {
            showNotification(context, title, body, icon)
        }
    }

    fun showNotification(context: Context, title: String, message: String, icon: Int) {

        val intent = Intent(context, target.type).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Android 12 (S) and later need an explicit mutability flag. FLAG_UPDATE_CURRENT with
        // request code 0 lets every such notification reuse one PendingIntent for the same target.
        val pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Must match the id of the channel created below, or Oreo and later will not show the
        // notification.
        val notificationChannelId = "2"
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
        with(notificationBuilder) {
            setSmallIcon(icon)
            setContentTitle(title)
            setContentText(message)
            // The user can swipe it away, and tapping it dismisses it.
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(pendingIntent)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                "TaskNotification",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists keeps the existing channel, so calling
            // this on every notification is allowed.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // A new random id on each call means earlier notifications are normally kept rather than
        // replaced.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }

    /**
     * Values are non-null, so this is true only when the map has no "id" key.
     */
    fun shouldSkip(data: Map<String, String>) = data["id"] == null
}
