package phoneauth;

import app.auth.AuthResult;
import app.auth.AuthState;

import b6.c_2;
import b6.h_2;

import com.google.firebase.auth.FirebaseAuth;

import log.Logger;

import m7.i_2;
import m7.n_2;
import m7.o_2;

import io.reactivex.SingleEmitter;

import token.AccessTokenListener;

/**
 * Completion handler for phone sign-in tasks. It turns each outcome into one AuthResult sent to
 * the repository's listeners.
 */
public final class AuthResultHandler implements c_2 {
    
    public final PhoneAuthRepository repository;
    
    public AuthResultHandler(PhoneAuthRepository codeBased, int x) {
        this.repository = codeBased;
    }
    
    @Override
    public void f(h_2 task) {
        ji.a_2.f(this.repository, "this$0");
        ji.a_2.f(task, "task");
        if (task.p()) {
            Logger.debug("validate success");
            m7.b_2 authResult = (m7.b_2) task.l();
            n_2 firebaseUser = null;
            if (authResult == null) {
                firebaseUser = null;
            } else {
                firebaseUser = authResult.y();
            }
            // token stays null when there is no user or when the token call yields no result.
            // Listeners are notified either way.
            String token = null;
            if (firebaseUser != null) {
                n_2 user = firebaseUser;
                o_2 result = (o_2) FirebaseAuth.getInstance(user.Q()).c(user, false).l();
                if (result != null) {
                    token = result.a;
                }
            }
           
            this.repository.notifyListeners(new AuthResult(this.repository.buildUser(firebaseUser, token), AuthState.CodeSent.INSTANCE));
        } else {
            Exception exception = task.k();
            Logger.debug("validate failure exp: " + exception);
            AuthResult authResult;
            // Failures are sorted by exception type into a state. The user is built from nulls, so
            // every field of that User is null.
            if (task.k() instanceof i_2) {
                       
            authResult = new AuthResult(this.repository.buildUser(null, null), AuthState.Idle.INSTANCE);
            
            } else if (task.k() instanceof g7.f_2) {
                     
            authResult = new AuthResult(this.repository.buildUser(null, null), AuthState.SignedIn.INSTANCE);
            
            } else {
                     
            authResult = new AuthResult(this.repository.buildUser(null, null), AuthState.Error.INSTANCE);
            
            }
            
            this.repository.notifyListeners(authResult);
               
        }
        
    }
    
    public void a(j_2 callback) {
        ji.a_2.f(this.repository, "this$0");
        // Reads auth.f at call time. When it is null, the callback receives an exception instead
        // of a token.
        n_2 firebaseUser = this.repository.auth.f;
        if (firebaseUser != null) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(firebaseUser.Q());
            AccessTokenListener onCompleteListener = new AccessTokenListener(callback, this.repository, firebaseUser);
            firebaseAuth.c(firebaseUser, true).b(onCompleteListener);
        } else {
            Exception e = new Exception("No firebase user");
            ((ca.a_2.a_3) callback).a(e);
        }
    }
}
