// Stand-in for the Firebase Realtime Database's DataSnapshot: a node of the local backend file's
// tree (null where the tree has no data). getValue maps the node onto a class as Gson does, by
// field name.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** In the database's key order: keys that are integers first, by value, then the rest as text. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            TreeMap<String, JsonElement> sorted = new TreeMap<>(DataSnapshot::compareKeys);
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            for (JsonElement child : sorted.values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson fills fields directly and ignores setters and PropertyName annotations, which the
        // library's mapper uses; a node with no data still gives null, as in the library.
        return new Gson().fromJson(value, valueType);
    }

    private static int compareKeys(String first, String second) {
        Integer firstNumber = asInteger(first);
        Integer secondNumber = asInteger(second);
        if (firstNumber != null && secondNumber != null) {
            return Integer.compare(firstNumber, secondNumber);
        }
        if (firstNumber != null || secondNumber != null) {
            return firstNumber != null ? -1 : 1;
        }
        return first.compareTo(second);
    }

    private static Integer asInteger(String key) {
        try {
            int number = Integer.parseInt(key);
            return String.valueOf(number).equals(key) ? number : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
