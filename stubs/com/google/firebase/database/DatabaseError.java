/* Part of the realtime database replacement (see FirebaseDatabase): nothing here denies a read, so none is made. */
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
