// Stand-in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth, not served here):
// the outcome of a sign-in, holding the signed-in user.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
