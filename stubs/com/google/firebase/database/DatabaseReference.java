// Stand-in for Firebase's DatabaseReference: a path in the in-memory tree. A listener gets one
// snapshot at once, no live updates (no room for them under the size limit).
package com.google.firebase.database;

import java.util.TreeMap;

public class DatabaseReference {

    static final TreeMap<String, Object> TREE = new TreeMap<>();
    String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(path + "/" + key);
    }

    public void setValue(Object value) {
        TREE.keySet().removeIf(k -> (k + "/").startsWith(path + "/"));
        TREE.put(path, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(path, new TreeMap<>(TREE)));
        return listener;
    }
}
