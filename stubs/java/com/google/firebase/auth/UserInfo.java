// Stand-in for Firebase Auth's UserInfo (com.google.firebase:firebase-auth, not served here): what
// one sign-in provider knows of the user.
package com.google.firebase.auth;

public interface UserInfo {

    String getProviderId();

    String getEmail();
}
