// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. The server is the local backend file: its "remoteConfig" object holds the parameters
// (a value that is not a string is served as its JSON text). The file is stubs/firebase-backend.json
// under the working directory, or the file that the system property firebase.backend names. A fetch
// reads it unless the last fetch is younger than the minimum fetch interval; activate makes the
// fetched parameters the ones getString reads. The work runs on the main thread's queue and answers
// through play-services Tasks.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Executor executor = new Handler(Looper.getMainLooper())::post;
    /** The library's default: 12 hours. */
    private long minimumFetchIntervalInSeconds = 43200L;
    private long fetchTimeMillis;
    private JsonObject fetched;
    /**
     * Active parameters live only in memory, so a new process gets "" from getString until
     * fetchAndActivate completes, whereas the library keeps the last activated values on disk and
     * serves them at once.
     */
    private JsonObject activated;

    FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp, which must have been initialised. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
            return null;
        });
    }

    /** True when the fetch brought parameters that were not active yet. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (fetched == null || now - fetchTimeMillis >= minimumFetchIntervalInSeconds * 1000L) {
                fetched = readParameters();
                fetchTimeMillis = now;
            }
            if (fetched == activated) {
                return false;
            }
            activated = fetched;
            return true;
        });
    }

    /** The active value, or "" when the parameter has none. */
    public String getString(String key) {
        JsonElement value = activated != null ? activated.get(key) : null;
        if (value == null || value.isJsonNull()) {
            Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.");
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonObject readParameters() throws IOException {
        String path = System.getProperty("firebase.backend", "stubs/firebase-backend.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            JsonObject parameters = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("remoteConfig");
            return parameters != null ? parameters : new JsonObject();
        }
    }
}
