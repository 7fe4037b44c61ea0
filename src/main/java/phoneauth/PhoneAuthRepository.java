/*
 * Drives phone-number sign-in with Firebase and sends the outcomes to registered
 * AuthResultCallback listeners. requestCode starts verification; Firebase then either sends a
 * code, whose verification id is stored for verifyCode, or completes verification itself. Both
 * routes end in signInWithCredential, and AuthResultHandler turns its completion into a listener
 * notification. Failures at either stage become AuthResult values carrying a state. The required
 * order is requestCode, then onCodeSent, then verifyCode; observeUser works apart from that flow
 * and lazily fetches a fresh token for the current user.
 */
package phoneauth;

import app.auth.AuthResult;
import app.auth.AuthResultCallback;
import app.auth.AuthState;
import app.auth.PhoneAuth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import pl.brarevo.trucker.model.auth.User;
import kotlin.jvm.internal.Intrinsics;


public final class PhoneAuthRepository implements PhoneAuth {

    /**
     * Used for sign-in and read by AuthResultHandler to find the current user.
     */
    public final FirebaseAuth auth;

    /**
     * Runs the verification callbacks and sign-in completion handling; the default is the main
     * thread.
     */
    public final Executor executor;

    /**
     * Held in minutes; requestCode converts it to seconds and accepts at most 120, so only 0, 1 or
     * 2 pass.
     */
    public final long timeoutMinutes;

    /**
     * Copy-on-write, so notifyListeners iterates over a snapshot and a callback may add or remove
     * listeners during a notification without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<AuthResultCallback> listeners;

    /**
     * Null until onCodeSent stores the id from Firebase, and verifyCode throws before that; a
     * later code request overwrites it.
     */
    public String verificationId;

    
    /**
     * A null auth or executor is accepted only when its default bit is set, because the null
     * checks run after the defaults are applied. Example: defaults 6 keeps the given auth,
     * switches to the main-thread executor and uses a 1-minute timeout, while defaults 0 keeps all
     * three arguments.
     */
    public PhoneAuthRepository(FirebaseAuth auth, Executor executor, long timeoutMinutes, int defaults) {
        // each set bit of the mask selects the default value for the matching argument
        if ((defaults & 1) != 0) {
            auth = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
        }
        Executor chosenExecutor = executor;
        if ((defaults & 2) != 0) {
            chosenExecutor = TaskExecutors.MAIN_THREAD;
        }
        long timeout = 1;
        if ((defaults & 4) == 0) {
            timeout = timeoutMinutes;
        }
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(chosenExecutor, "executor");
        this.auth = auth;
        this.executor = chosenExecutor;
        this.timeoutMinutes = timeout;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void requestCode(String phoneNumber) {
        Timber.d(Intrinsics.stringPlus("verify with phoneNumber: ", phoneNumber));
        
        // Verification runs against the process-wide FirebaseAuth instance, while sign-in later
        // goes through the auth field.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        long timeout = this.timeoutMinutes;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Executor executor = this.executor;
        
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Intrinsics.checkNotNullParameter(verificationId, "verificationId");
                Timber.d(Intrinsics.stringPlus("verify onCodeSent: ", verificationId));
                PhoneAuthRepository phoneAuthRepository = PhoneAuthRepository.this;
                // Stored before listeners are notified, so a listener reacting to CodeSent can
                // call verifyCode at once.
                phoneAuthRepository.verificationId = verificationId;
                phoneAuthRepository.notifyListeners(new AuthResult(null, AuthState.CodeSent.INSTANCE));
            }
            
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Intrinsics.checkNotNullParameter(credential, "credential");
                Timber.d("verify onVerificationCompleted");
                
                // Firebase supplied the credential itself, so sign-in proceeds without verifyCode
                // or a stored verification id.
                PhoneAuthRepository.this.signInWithCredential(credential);
            }
            
            @Override
            public void onVerificationFailed(FirebaseException exception) {
                PhoneAuthRepository phoneAuthRepository;
                AuthResult authResult;
                
                Timber.d(Intrinsics.stringPlus("verify onVerificationFailed exp: ", exception));
                // Any exception other than the two named types, a null one included, is reported
                // as InvalidPhone.
                if (exception instanceof FirebaseTooManyRequestsException) {
                    phoneAuthRepository = PhoneAuthRepository.this;
                    authResult = new AuthResult(null, AuthState.TooManyRequests.INSTANCE);
                } else if (exception instanceof FirebaseNetworkException) {
                    phoneAuthRepository = PhoneAuthRepository.this;
                    authResult = new AuthResult(null, AuthState.VerificationOffline.INSTANCE);
                } else {
                    phoneAuthRepository = PhoneAuthRepository.this;
                    authResult = new AuthResult(null, AuthState.InvalidPhone.INSTANCE);
                }
                phoneAuthRepository.notifyListeners(authResult);
            }
        };
        
        // These checks run after the callbacks are built but before any request is made, so a
        // failing check sends nothing and notifies no one; checkNotEmpty rejects both null and
        // empty numbers.
        Preconditions.checkNotEmpty(phoneNumber);
        Objects.requireNonNull(executor, "null reference");
        Objects.requireNonNull(firebaseAuth);
        // Example: the default of 1 minute gives 60 seconds and passes, 2 gives 120 and passes, 3
        // gives 180 and throws. A negative timeout also throws, and a value large enough to
        // overflow saturates at Long.MAX_VALUE, which throws as well.
        long timeoutSeconds = TimeUnit.SECONDS.convert(timeout, timeUnit);
        
        if (timeoutSeconds < 0 || timeoutSeconds > 120) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        
        // Passes the original minutes and unit rather than the converted seconds; the callbacks
        // above run on the given executor.
        PhoneAuthProvider.getInstance(firebaseAuth).verifyPhoneNumber(phoneNumber, timeout, timeUnit, executor, callbacks);
    }
    
    @Override
    public void removeListener(AuthResultCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removing a listener that was never added does nothing.
        this.listeners.remove(listener);
    }
    
    @Override
    public void addListener(AuthResultCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // addIfAbsent keeps each callback registered at most once, so it receives each result only
        // once.
        this.listeners.addIfAbsent(listener);
    }
    
    @Override
    public void verifyCode(String smsCode) {
        Timber.d("validate with smsCode");
        
        String storedVerificationId = this.verificationId;
        // Throws when no code has been sent yet, before any credential is built.
        Intrinsics.checkNotNull(storedVerificationId);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(storedVerificationId, smsCode);
        signInWithCredential(credential);
    }
    
    public final User buildUser(FirebaseUser firebaseUser, String token) {
        // Phone number and uid are null when there is no user; the fourth User argument is always
        // null.
        return new User(firebaseUser == null ? null : firebaseUser.getPhoneNumber(), firebaseUser == null ? null : firebaseUser.getUid(), token, null);
    }
    
    public final void notifyListeners(AuthResult result) {
        // Callbacks run in registration order on the calling thread; one that throws stops
        // delivery to those after it.
        Iterator<AuthResultCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            AuthResultCallback next = it.next();
            next.onResult(result);
        }
    }
    
    public final void signInWithCredential(PhoneAuthCredential credential) {
        Timber.d("validate with credential");
        // Each sign-in gets a new handler, whose onComplete runs on the executor and reports
        // through notifyListeners.
        this.auth.signInWithCredential(credential).addOnCompleteListener(this.executor, new AuthResultHandler(this));
    }
    
    @Override
    public Single<User> observeUser() {
        // SingleCreate runs the handler's subscribe once per subscriber, so the current user is
        // read and a token requested at subscription time, not when this method returns.
        AuthResultHandler handler = new AuthResultHandler(this);
        return new SingleCreate<>(handler);
    }
    
}
