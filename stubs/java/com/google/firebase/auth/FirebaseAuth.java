// Stand-in for Firebase Authentication, a sign-in service that is not served here: accounts live
// in memory for the life of the process, checked by e-mail and password, with one current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public void signOut() {
        currentUser = null;
    }

    /** Creates the account and signs it in. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email.isEmpty() || password.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("E-mail and password must not be empty"));
        }
        if (users.containsKey(email)) {
            return Tasks.forException(new IllegalStateException("An account with this e-mail already exists"));
        }
        passwords.put(email, password);
        users.put(email, new FirebaseUser(UUID.randomUUID().toString(), email));
        return signIn(users.get(email));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!users.containsKey(email)) {
            return Tasks.forException(new IllegalArgumentException("No account with this e-mail"));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new IllegalArgumentException("Wrong password"));
        }
        return signIn(users.get(email));
    }

    /** A Google credential signs in the account its id token names, made on first use. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String key = "google:" + credential.idToken;
        if (!users.containsKey(key)) {
            users.put(key, new FirebaseUser(UUID.randomUUID().toString(), null));
        }
        return signIn(users.get(key));
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }
}
