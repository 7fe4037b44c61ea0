/*
 * Turns Firebase sign-in outcomes into AuthResult notifications and starts token lookups for an
 * RxJava Single, both on behalf of one PhoneAuthRepository. As a completion listener it maps a
 * finished sign-in task to a user and a state and hands the result to the repository's listeners.
 * As a Single source it starts a forced token refresh for the signed-in user. The repository
 * supplies the auth instance, the user builder and the listener fan-out; this class keeps only
 * that reference.
 */
package phoneauth;

import app.auth.AuthResult;
import app.auth.AuthState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import timber.log.Timber;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import pl.brarevo.trucker.model.auth.User;

import token.AccessTokenListener;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResultHandler implements OnCompleteListener<com.google.firebase.auth.AuthResult>, SingleOnSubscribe<User> {
    
    /**
     * Assigned in the constructor without a null check; a null repository only surfaces at the
     * first callback, through the check at the top of each method.
     */
    public final PhoneAuthRepository repository;
    
    public AuthResultHandler(PhoneAuthRepository repository) {
        this.repository = repository;
    }
    
    @Override
    public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Success path: the user and the token are each optional, and SignedIn is still reported
        // when both end up null.
        if (task.isSuccessful()) {
            Timber.d("validate success");
            com.google.firebase.auth.AuthResult authResult = task.getResult();
            FirebaseUser firebaseUser = null;
            if (authResult == null) {
                firebaseUser = null;
            } else {
                firebaseUser = authResult.getUser();
            }
            String token = null;
            if (firebaseUser != null) {
                // Passing false lets Firebase return a cached token rather than forcing a refresh;
                // the token stays null when there is no user or the result is null.
                GetTokenResult result = firebaseUser.getIdToken(false).getResult();
                if (result != null) {
                    token = result.getToken();
                }
            }
           
            this.repository.notifyListeners(new AuthResult(this.repository.buildUser(firebaseUser, token), AuthState.SignedIn.INSTANCE));
        } else {
            Exception exception = task.getException();
            Timber.d("validate failure exp: " + exception);
            AuthResult authResult;
            // Failure path maps the exception type to a state: invalid credentials give
            // InvalidCode, network errors give SignInOffline, and anything else, a null exception
            // included, gives Error; in all three cases the user is built from nulls.
            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                       
            authResult = new AuthResult(this.repository.buildUser(null, null), AuthState.InvalidCode.INSTANCE);
            
            } else if (task.getException() instanceof FirebaseNetworkException) {
                     
            authResult = new AuthResult(this.repository.buildUser(null, null), AuthState.SignInOffline.INSTANCE);
            
            } else {
                     
            authResult = new AuthResult(this.repository.buildUser(null, null), AuthState.Error.INSTANCE);
            
            }
            
            this.repository.notifyListeners(authResult);
               
        }
        
    }
    
    @Override
    public void subscribe(SingleEmitter<User> emitter) {
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        // Reads the current user at call time. When it is null, the emitter receives an exception instead
        // of a token.
        FirebaseUser firebaseUser = this.repository.auth.getCurrentUser();
        if (firebaseUser != null) {
            AccessTokenListener onCompleteListener = new AccessTokenListener(emitter, this.repository, firebaseUser);
            // Passing true forces a token refresh. The emitter is handed to the listener, and
            // nothing in this method signals it on this path.
            firebaseUser.getIdToken(true).addOnCompleteListener(onCompleteListener);
        } else {
            Exception e = new Exception("No firebase user");
            emitter.onError(e);
        }
    }
}
