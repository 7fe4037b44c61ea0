/*
 * Receives Firebase Cloud Messaging pushes and routes each one, by its "event" data field, to the
 * matching handler from MessageHandlers. That handler then posts an EtollPushEvent on its event
 * bus and, for most events, shows a notification. Pushes with an empty data map, no event field or
 * an unlisted event name are dropped after the sender is logged. Task events pass through the
 * handler's shouldSkip check first. The ETA update is also dropped unless the process is in the
 * foreground with the keyguard unlocked. New registration tokens are written into PushSettings.
 */
package pl.brarevo.push

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import events.EtollPushEvent
import app.handlers.MessageHandlers
import timber.log.Timber
import org.koin.android.ext.android.get
import pl.brarevo.trucker.R
import push.PushSettings

class PushService : FirebaseMessagingService() {

    //Inject
    private val settingsLazy: Lazy<PushSettings> = lazy(LazyThreadSafetyMode.NONE) { get<PushSettings>() }

    private val messageHandlerLazy: Lazy<MessageHandlers> = lazy(LazyThreadSafetyMode.NONE) { get<MessageHandlers>() }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived from: " + remoteMessage.from)

        // Both guards return before the handlers are resolved, so the Koin lookup for
        // MessageHandlers only happens for pushes that name an event.
        if (remoteMessage.data.isEmpty()) {
            return
        }

        if (remoteMessage.data["event"] == null) {
            return
        }

        val handlers = messageHandlerLazy.value
        val data = remoteMessage.data
        // sentTime is the sender-side timestamp in milliseconds that FCM attaches to the message,
        // and only the two Zaltetia alert branches forward it.
        val sentTime = remoteMessage.sentTime
        // Any event name not listed below is ignored.
        when (data["event"]) {
            "TASK_ADDED" -> {
                val taskAdded = handlers.taskAdded
                // When shouldSkip returns true, the push is dropped before its id is read, so no
                // bus event is posted and no notification call is made.
                if (taskAdded.shouldSkip(data)) {
                    return
                }
                val id = data["id"]!!
                Timber.d("[PUSH] event AddTask with id=$id")
                // In every branch that does both, the bus event is posted before the notification
                // call.
                taskAdded.pushEvents.eventBus.sendEvent(EtollPushEvent.AddTask(id))
                taskAdded.showIfHidden(this,
                    getString(R.string.notification_new_task_title),
                    getString(R.string.notification_new_task_message),
                    R.drawable.ic_target)
            }
            "ZALTETIA_ALERT_RISED" -> {
                val zaltetiaAlertRised = handlers.zaltetiaAlertRised
                Timber.d("[PUSH] event ZaltetiaAlertRise")
                zaltetiaAlertRised.pushEvents.eventBus.sendEvent(EtollPushEvent.ZaltetiaAlertRised(sentTime))
                zaltetiaAlertRised.showNotification(this,
                    getString(R.string.notification_zaltetia_alert_rised_title),
                    getString(R.string.notification_zaltetia_alert_rised_message),
                    R.drawable.ic_zaltetia)
            }
            "APPLICATION_LINK_DEACTIVATED" -> {
                val driverUnregistered = handlers.driverUnregistered
                Timber.d("[PUSH] event UnregisterDriver")
                driverUnregistered.pushEvents.eventBus.sendEvent(EtollPushEvent.UnregisterDriver())
                driverUnregistered.showIfHidden(this,
                    getString(R.string.notification_unregistered_driver_title),
                    getString(R.string.notification_unregistered_driver_message),
                    R.drawable.ic_target)
                // getMyMemoryState fills the passed RunningAppProcessInfo with this process's
                // state. Any importance other than IMPORTANCE_FOREGROUND, such as a visible or
                // service importance, counts as background here.
                val myProcess = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(myProcess)
                val isInBackground = myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                // The unregisterDriver flag is stored only when the app is in the background or
                // the screen is locked. In the foreground, the bus event posted above is the only
                // record of the deactivation.
                if (isInBackground || (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked) {
                    driverUnregistered.settings.unregisterDriver = true
                }
            }
            "ZALTETIA_ALERT_REVOKED" -> {
                val zaltetiaAlertRevoked = handlers.zaltetiaAlertRevoked
                Timber.d("[PUSH] event ZaltetiaAlertRevoke")
                zaltetiaAlertRevoked.pushEvents.eventBus.sendEvent(EtollPushEvent.ZaltetiaAlertRevoked(sentTime))
                zaltetiaAlertRevoked.showNotification(this,
                    getString(R.string.notification_zaltetia_alert_revoked_driver_title),
                    getString(R.string.notification_zaltetia_alert_revoked_message),
                    R.drawable.ic_zaltetia)
            }
            "TASK_CANCELED" -> {
                val taskCancelled = handlers.taskCancelled
                if (taskCancelled.shouldSkip(data)) {
                    return
                }
                val id = data["id"]!!
                Timber.d("[PUSH] event CancelledTask with id=$id")
                taskCancelled.pushEvents.eventBus.sendEvent(EtollPushEvent.CancelledTask(id))
                taskCancelled.showIfHidden(this,
                    getString(R.string.notification_cancelled_task_title),
                    getString(R.string.notification_cancelled_task_message),
                    R.drawable.ic_target)
            }
            "TASK_ETA_UPDATED" -> {
                val taskEtaUpdated = handlers.taskEtaUpdated
                val myProcess = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(myProcess)
                // ETA updates are only handled while the app is visible and the screen is unlocked
                val isInBackgroundOrLocked = myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
                // The foreground check is evaluated first, so shouldSkip is not called for ETA
                // pushes that arrive in the background or while locked.
                if (isInBackgroundOrLocked || taskEtaUpdated.shouldSkip(data)) {
                    return
                }
                val id = data["id"]!!
                Timber.d("[PUSH] event EtaUpdate with id=$id")
                // Unlike the other events, an ETA update makes no notification call.
                taskEtaUpdated.pushEvents.eventBus.sendEvent(EtollPushEvent.EtaUpdate(id))
            }
            else -> return
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("onNewToken: $token")

        // Overwrites the stored FCM token each time Firebase reports a new one.
        settingsLazy.value.fcmToken = token
    }

}
