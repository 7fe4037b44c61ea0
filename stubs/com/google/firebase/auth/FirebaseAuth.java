// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service that
// is not served here: phone sign-in without Google's servers. PhoneAuthProvider "sends" a made-up
// 6-digit code, which this instance keeps per verification id and writes to the log (tag
// FirebaseAuthStandIn); signing in with that code gives the phone's user, any other code fails
// with FirebaseAuthInvalidCredentialsException. The signed-in user is kept in memory.
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    static final String TAG = "FirebaseAuthStandIn";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final SecureRandom random = new SecureRandom();
    /** verification id -> {phone number, code} of each code sent and not yet used */
    private final Map<String, String[]> sentCodes = new ConcurrentHashMap<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    /**
     * Works without an initialized FirebaseApp here; the real getInstance throws
     * IllegalStateException when the default FirebaseApp is missing.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials work here: any other kind fails this cast with
        // ClassCastException, where the real method signs in with any provider's credential.
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String[] sent = sentCodes.get(phone.verificationId);
        if (sent == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        if (!sent[1].equals(phone.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        sentCodes.remove(phone.verificationId);
        FirebaseUser user = new FirebaseUser(sent[0]);
        currentUser = user;
        return Tasks.<AuthResult>forResult(() -> user);
    }

    /** Makes up a code for phoneNumber, keeps it under a new verification id and logs it. */
    String sendCode(String phoneNumber) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(verificationId, new String[] {phoneNumber, code});
        Log.i(TAG, "SMS code for " + phoneNumber + ": " + code + " (verification id " + verificationId + ")");
        return verificationId;
    }
}
