/* Part of the sign-in stand-in (see FirebaseAuth): the result of a sign-in. */
package com.google.firebase.auth;

public interface AuthResult {
}
