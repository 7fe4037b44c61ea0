/*
 * A closed set of push event kinds: task events carry the task id, alert events carry the sent
 * time, and UnregisterDriver carries nothing.
 */
package events

/** The events that push messages bring, as PushService puts them on the push bus. */
sealed class EtollPushEvent {
    class AddTask(val id: String) : EtollPushEvent()
    class CancelledTask(val id: String) : EtollPushEvent()
    class EtaUpdate(val id: String) : EtollPushEvent()
    class UnregisterDriver : EtollPushEvent()
    class ZaltetiaAlertRised(val sentTime: Long) : EtollPushEvent()
    class ZaltetiaAlertRevoked(val sentTime: Long) : EtollPushEvent()
}
