/* Part of the realtime database replacement (see FirebaseDatabase): what a value listener is told. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
