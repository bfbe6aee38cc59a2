/*
 * Stand-in for Firebase Authentication, a sign-in service that isn't rebuilt here. With no account service it
 * signs in any non-empty email with a non-empty password, through real Tasks; as the service does, it throws
 * IllegalArgumentException for an empty email or password.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email.isEmpty() || password.isEmpty()) {
            throw new IllegalArgumentException((email.isEmpty() ? "The email" : "The password") + " is empty.");
        }
        currentUser = new FirebaseUser(email);
        return Tasks.forResult(new AuthResult() {
        });
    }
}
