/*
 * Drives PushService with push messages as FCM delivers them and checks what follows: a pushed
 * task is fetched, stored and marked received; a cancel removes it and shows a dialog;
 * notifications are posted depending on whether the app is in view; statuses that fail offline are
 * queued and sent once the network returns; and the FCM token is relinked and passed to listeners.
 * Most tests begin with pushedTask, which links a driver, opens MainActivity and waits for a
 * pushed task to be stored. sync and server give the app's and the backend's view of a task.
 */
package pl.brarevo.push

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Process
import android.os.Bundle
import android.view.View
import app.sync.tasks.TaskEvents
import app.sync.tasks.TaskSyncManager
import app.taskdetails.TaskDetailsFragment
import app.tasks2.TaskApi
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import driver.DriverSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import pl.brarevo.trucker.R
import pl.brarevo.trucker.TestApp
import pl.brarevo.trucker.views.main.MainActivity
import app.network.driver.DriverLinkApi
import com.google.firebase.messaging.FirebaseMessaging
import link.Link
import pl.brarevo.trucker.start.StartActivity
import push.PushEvents
import push.PushSettings
import pl.brarevo.trucker.model.task.TaskStatus
import setting.StringSetting
import status.StatusUpdate

/** Push messages as FCM hands them to PushService, and the task sync they drive. */
@RunWith(RobolectricTestRunner::class)
class PushSyncTest {
    /**
     * Set only by pushedTask, so tests that use it must call that first.
     */
    private lateinit var activity: MainActivity

    /**
     * Each test's application start sets up Koin again, so the previous test's Koin must be
     * stopped first.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Sets up a new PushService for each message. The data always carries "event" and carries "id"
     * only when one is given, so push("TASK_ADDED") is a task event with no id.
     */
    private fun push(event: String, id: String? = null) = Robolectric.setupService(PushService::class.java)
        .onMessageReceived(RemoteMessage(mapOf("event" to event) + if (id == null) mapOf() else mapOf("id" to id)))

    private fun sync() = get(TaskSyncManager::class.java)

    /**
     * The task's status as the backend holds it, fetched through the app's own TaskApi and waited
     * for with TestApp.await.
     */
    private fun server(id: String) = TestApp.await(get(TaskApi::class.java).getTask(id)).status

    /** A linked driver on the main screen; the dispatcher sends a task and tells the app by push. */
    private fun pushedTask(): String {
        TestApp.linkedDriver()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // sendTask returns the new task's id; the driver id is the one that linkedDriver stored.
        val id = BackendServer.sendTask(get(DriverSync::class.java).repository.get()!!.driverId, "Gdańsk", false)
        push("TASK_ADDED", id)
        // The push only names the task, so the app must fetch it; "received" shows it was fetched,
        // stored and its status changed.
        TestApp.until("stored as received") { sync().taskRepository.findById(id)?.status == "received" }
        return id
    }

    @Test
    fun taskAddedIsFetchedListedAndMarkedReceived() {
        val id = pushedTask()
        assertTrue(get(TaskEvents::class.java).tasks.value!!.any { it.id == id })
        // The received status reached the server as well as local storage.
        assertEquals("received", server(id))
    }

    @Test
    fun taskCanceledRemovesItAndShowsTheMessageAndAHiddenAppGetsNotifications() {
        val id = pushedTask()
        // Taken while the app is in the foreground, so the notification count starts at zero.
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        push("TASK_CANCELED", id)
        // The cancel is handled asynchronously; the dialog appearing marks it done.
        TestApp.until("cancel dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, sync().taskRepository.findById(id))
        assertTrue(get(TaskEvents::class.java).tasks.value!!.none { it.id == id })
        // Both the task's place and the cancel message must appear somewhere in the dialog's view
        // tree.
        for (text in listOf("Gdańsk", activity.getString(R.string.notification_cancelled_task_message))) {
            val found = ArrayList<View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            assertTrue(text, found.isNotEmpty())
        }
        // In the foreground only the e-toll alerts post a notification; locked or hidden, every event does.
        assertEquals(0, notifications.size())
        // Count 0 to 1: an e-toll alert posts even in the foreground.
        push("ZALTETIA_ALERT_RISED")
        assertEquals(1, notifications.size())
        val driverId = get(DriverSync::class.java).repository.get()!!.driverId
        // With the keyguard locked, a task push posts: count 1 to 2.
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        push("TASK_ADDED", BackendServer.sendTask(driverId, "Gdynia", false))
        assertEquals(2, notifications.size())
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(false)
        // The process list now reports this app's pid as cached, so the app counts as hidden:
        // count 2 to 3 after the next push.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo("app", Process.myPid(), null).apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }))
        push("TASK_ADDED", BackendServer.sendTask(driverId, "Sopot", false))
        assertEquals(3, notifications.size())
        // Index 2 is the third notification, the one posted while hidden.
        val posted = notifications.allNotifications[2]
        assertEquals("2", posted.channelId)
        // The driver can swipe it away, and tapping it dismisses it.
        assertEquals(android.app.Notification.FLAG_AUTO_CANCEL, posted.flags and
            (android.app.Notification.FLAG_AUTO_CANCEL or android.app.Notification.FLAG_ONGOING_EVENT))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun readThatFailsOfflineIsQueuedAndSentWhenTheNetworkReturns() {
        val id = pushedTask()
        // With the backend down, marking the task read fails and must be queued; finally restarts
        // the backend even if the wait times out.
        BackendServer.stop()
        try {
            // The details screen opens as the task list's card opens it, and marks the task read.
            activity.supportFragmentManager.beginTransaction().replace(R.id.container, TaskDetailsFragment().apply {
                // The details screen reads the task id from the "viewIdKey" argument.
                arguments = Bundle().apply { putString("viewIdKey", id) } }).addToBackStack("details").commit()
            TestApp.until("read queued") { sync().pendingRepository.getAll().any { it.taskId == id && it.status == "read" } }
        } finally {
            BackendServer.start()
        }
        // A status queued for a task that is no longer stored is dropped instead of sent.
        get(TaskEvents::class.java).statusUpdates.onNext(StatusUpdate(TaskStatus.read, "gone"))
        // "gone" names no stored task. It is queued before the network returns, so both entries
        // are flushed together.
        TestApp.until("gone queued") { sync().pendingRepository.getAll().any { it.taskId == "gone" } }
        // Calling onAvailable on every registered network callback is what tells the app that the
        // network is back.
        shadowOf(activity.application.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Both entries leave the queue: the read is sent and the "gone" entry is dropped.
        TestApp.until("read sent") { sync().pendingRepository.getAll().none { it.taskId == id || it.taskId == "gone" } }
        assertEquals("read", sync().taskRepository.findById(id)!!.status)
        assertEquals("read", server(id))
    }

    @Test
    fun launcherRefreshesTheTokenAndTheMainScreenRelinksWithIt() {
        TestApp.linkedDriver()
        // The phone was linked with a token that FCM has since replaced.
        val linkedWith = get(Link::class.java).linkedTokenSetting
        // Stores a linked token that differs from whatever FCM now returns.
        linkedWith.save(StringSetting("old-token"))
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val current = FirebaseMessaging.getInstance().token.result
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity finds that the stored token differs from the current one and links again
        // with the current one.
        TestApp.until("relinked") { linkedWith.get()?.value == current }
        assertEquals(current, TestApp.await(get(DriverLinkApi::class.java).request()).fcmRegistrationToken)

        // Another class's listener on the token outlives this class's clear.
        val settings = get(PushSettings::class.java)
        val heard = ArrayList<Any?>()
        // The first argument is the owner: heard owns this listener, and this test object owns the
        // next one.
        settings.addListener(heard, PushSettings::fcmToken) { heard += it }
        settings.addListener(this, PushSettings::fcmToken) {}
        // Removes only the listeners owned by this test object.
        settings.clear(this)
        Robolectric.setupService(PushService::class.java).onNewToken("rotated")
        TestApp.idle()
        assertEquals("rotated", settings.fcmToken)
        // heard got the new token exactly once.
        assertEquals(listOf<Any?>("rotated"), heard)
    }

    @Test
    fun unknownEventIsIgnoredAndATaskEventWithoutIdIsDropped() {
        // Subscribes before the pushes, so any event they put on the bus would be recorded.
        val bus = get(PushEvents::class.java).source.test()
        push("TASK_ADDED")
        push("TASK_DONE")
        bus.assertNoValues()
    }
}
