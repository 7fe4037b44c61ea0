package http

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Rethrows the exception only after a round trip through the default dispatcher.
suspend fun Exception.suspendAndThrow(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        // intercepted() resumes on the caller's own dispatcher, not on the Default thread.
        continuation.intercepted().resumeWithException(this@suspendAndThrow)
    })
    // Tells the caller to suspend until the posted task resumes it.
    COROUTINE_SUSPENDED
}
