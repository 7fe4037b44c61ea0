/*
 * Logs each authentication result, then dispatches it to the view model's store as
 * AuthResultReceived on the main thread, from a coroutine that onResult does not wait for.
 */
package auth

import app.auth.AuthResult
import app.auth.AuthResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthCallback(private val viewModel: AuthViewModel) : AuthResultCallback {

    override fun onResult(authResult: AuthResult) = Timber.d("onAuthResult: $authResult").also {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.store.dispatch(AuthAction.AuthResultReceived(authResult))
            }
        }
    }

}
