// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry here serves. The server is the local backend file: its "database" object is the tree.
// The file is stubs/firebase-backend.json under the working directory, or the file that the system
// property firebase.backend names; each read reads it again.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final FirebaseApp app;

    FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp, which must have been initialised. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    static JsonElement readTree() throws IOException {
        String path = System.getProperty("firebase.backend", "stubs/firebase-backend.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().get("database");
        }
    }
}
