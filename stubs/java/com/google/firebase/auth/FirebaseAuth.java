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

    /** Creates the account and signs it in. An empty e-mail or password throws, as Firebase does. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        requireNotEmpty(email, password);
        if (users.containsKey(email)) {
            return Tasks.forException(new IllegalStateException("An account with this e-mail already exists"));
        }
        passwords.put(email, password);
        users.put(email, new FirebaseUser(UUID.randomUUID().toString(), email));
        return signIn(users.get(email));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireNotEmpty(email, password);
        if (!users.containsKey(email)) {
            return Tasks.forException(new IllegalArgumentException("No account with this e-mail"));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new IllegalArgumentException("Wrong password"));
        }
        return signIn(users.get(email));
    }

    /** A Google credential signs in the account its id token names, made on first use; one without a token is refused. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential has no id token"));
        }
        String key = "google:" + credential.idToken;
        if (!users.containsKey(key)) {
            users.put(key, new FirebaseUser(UUID.randomUUID().toString(), null));
        }
        return signIn(users.get(key));
    }

    private static void requireNotEmpty(String email, String password) {
        if (email.isEmpty() || password.isEmpty()) {
            throw new IllegalArgumentException("E-mail and password must not be empty");
        }
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }
}
