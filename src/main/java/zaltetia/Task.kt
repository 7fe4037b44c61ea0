package zaltetia

/** An e-toll alert: the state a push raised or revoked, and when it was sent. */
data class Task(val state: ZaltetiaStatus, val time: Long)
