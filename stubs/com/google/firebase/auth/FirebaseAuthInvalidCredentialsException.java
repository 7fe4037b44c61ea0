// Stand-in for Firebase Authentication (firebase-auth, not served here): a malformed phone number,
// or a verification id or SMS code that does not match a sent code.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
