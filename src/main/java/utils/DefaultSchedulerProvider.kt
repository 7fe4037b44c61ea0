package utils

import scheduling.Schedulers

/** The app's one set of schedulers for code that builds its own rather than asking Koin. */
object DefaultSchedulerProvider : Schedulers()
