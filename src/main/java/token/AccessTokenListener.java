/*
 * Bridges a Play services token Task to an RxJava SingleEmitter. When the token request completes,
 * success builds a User from the held FirebaseUser and the token string through
 * PhoneAuthRepository, and failure passes on the task's exception. Each completion makes one
 * terminal call on the emitter.
 */
package token;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import io.reactivex.SingleEmitter;
import phoneauth.PhoneAuthRepository;
import pl.brarevo.trucker.model.auth.User;

/**
 * Receives the signed-in user's fresh ID token and emits that user with it; a failed token call
 * fails the emitter.
 */
public final class AccessTokenListener implements OnCompleteListener<GetTokenResult> {
    public final SingleEmitter<User> emitter;
    public final PhoneAuthRepository repository;
    public final FirebaseUser firebaseUser;

    public AccessTokenListener(SingleEmitter<User> emitter, PhoneAuthRepository repository, FirebaseUser firebaseUser) {
        this.emitter = emitter;
        this.repository = repository;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public void onComplete(Task<GetTokenResult> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful is true, so it is never read from a failed
            // task.
            emitter.onSuccess(repository.buildUser(firebaseUser, task.getResult().getToken()));
        } else {
            emitter.onError(task.getException());
        }
    }
}
