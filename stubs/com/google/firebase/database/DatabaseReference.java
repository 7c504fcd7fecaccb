// Stand-in for the Firebase Realtime Database's DatabaseReference: a path in the tree of the local
// backend file (see FirebaseDatabase). A read runs on the main thread's queue through a
// play-services Task and answers the listener there.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DatabaseReference {
    private final Executor executor = new Handler(Looper.getMainLooper())::post;
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Keys are not checked here, whereas the library's child throws DatabaseException for keys
        // holding '.', '#', '$', '[' or ']'.
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(childPath);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Tasks.call(executor, this::read).addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onDataChange(task.getResult());
            } else {
                listener.onCancelled(DatabaseError.fromException(task.getException()));
            }
        });
    }

    private DataSnapshot read() throws Exception {
        JsonElement node = FirebaseDatabase.readTree();
        for (String key : path) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        return new DataSnapshot(node);
    }
}
