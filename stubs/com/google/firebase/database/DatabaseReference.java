// Stand-in for Firebase's DatabaseReference: a path in the in-memory tree; live listeners.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.TreeMap;

public class DatabaseReference {

    static final TreeMap<String, Object> TREE = new TreeMap<>();
    static final HashMap<ValueEventListener, String> LISTENERS = new HashMap<>();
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
        new HashMap<>(LISTENERS).forEach((l, p) -> {
            if ((p + "/").startsWith(path + "/") || (path + "/").startsWith(p + "/")) {
                new DatabaseReference(p).addValueEventListener(l);
            }
        });
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.put(listener, path);
        // Calls back at once, inside this call; Firebase delivers the snapshot later,
        // asynchronously.
        listener.onDataChange(new DataSnapshot(path, new TreeMap<>(TREE)));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }
}
