// Stand-in for Firebase Authentication (firebase-auth, not served here): the user of a phone
// number. The uid is derived from the number, so the same phone is the same user on each sign-in;
// the ID token is an unsigned JWT naming that user, minted at sign-in and again on forceRefresh.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private String idToken;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.uid = UUID.nameUUIDFromBytes(("phone:" + phoneNumber).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        this.idToken = mintIdToken();
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (this) {
            // Without forceRefresh the kept token comes back even past its exp; the real
            // getIdToken mints a new one when it has expired or is about to.
            if (forceRefresh) idToken = mintIdToken();
            return Tasks.forResult(new GetTokenResult(idToken));
        }
    }

    private String mintIdToken() {
        long now = System.currentTimeMillis() / 1000;
        String claims = "{\"iss\":\"https://securetoken.google.com/stand-in\",\"sub\":\"" + uid + "\",\"user_id\":\"" + uid
                + "\",\"phone_number\":\"" + phoneNumber + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600)
                + ",\"firebase\":{\"sign_in_provider\":\"phone\"}}";
        return base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims) + ".";
    }

    private static String base64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
