// Stand-in for the Firebase Realtime Database reference: a path into the tree that FirebaseDatabase keeps.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> segments = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public DatabaseReference child(String path) {
        DatabaseReference child = new DatabaseReference(database, path);
        child.segments.addAll(0, segments);
        return child;
    }

    // Replaces the subtree at this path; null removes it.
    public void setValue(Object value) {
        JsonElement tree = value == null ? null : new Gson().toJsonTree(value);
        synchronized (database) {
            JsonObject node = database.root;
            // A reference with no segments fails here, unlike Firebase, where setValue on the root
            // replaces the whole tree. This stub also returns void where Firebase returns a Task.
            for (String segment : segments.subList(0, segments.size() - 1)) {
                if (!(node.get(segment) instanceof JsonObject)) {
                    node.add(segment, new JsonObject());
                }
                node = node.getAsJsonObject(segment);
            }
            String last = segments.get(segments.size() - 1);
            if (tree == null || tree.isJsonNull()) {
                node.remove(last);
            } else {
                node.add(last, tree);
            }
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value;
        synchronized (database) {
            value = database.root;
            for (String segment : segments) {
                value = value instanceof JsonObject ? ((JsonObject) value).get(segment) : null;
            }
            value = value == null ? null : value.deepCopy();
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
