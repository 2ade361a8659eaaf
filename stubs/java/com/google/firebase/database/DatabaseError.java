// Stand-in for the Firebase Realtime Database's error (see FirebaseDatabase): the in-memory tree
// never fails a read, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
