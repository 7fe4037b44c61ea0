package app.handlers

import app.notify.PushEventAlert
import app.notify.PushEventReminder
import app.notify.PushEventSettings
import app.notify.PushEventSummary
import app.notify.PushEventUpdate
import app.notify.PushEventWarning

/** The notifier that PushService uses for each push event. */
class MessageHandlers(
    val taskAdded: PushEventAlert,
    val zaltetiaAlertRised: PushEventReminder,
    val driverUnregistered: PushEventSettings,
    val zaltetiaAlertRevoked: PushEventUpdate,
    val taskCancelled: PushEventWarning,
    val taskEtaUpdated: PushEventSummary
)
