// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not served
// here and no Firebase server can be reached). It keeps the database tree in this process: values go in
// and out by their public fields through Gson, and reads answer on the main thread after the call returns.
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final JsonObject root = new JsonObject();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
