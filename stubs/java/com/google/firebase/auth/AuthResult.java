// Stand-in for Firebase Authentication's sign-in result (see FirebaseAuth): the callers only wait
// for it.
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
