// Stand-in for the Firebase Realtime Database's DatabaseError: what onCancelled gets when a read fails.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * The exception is dropped, while the library's error keeps its message.
     */
    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError();
    }
}
