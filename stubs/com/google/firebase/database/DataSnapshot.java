// Stand-in for Firebase's DataSnapshot: a path in a copy of the in-memory tree.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    String path;
    Map<String, Object> tree;

    DataSnapshot(String path, Map<String, Object> tree) {
        this.path = path;
        this.tree = tree;
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(path + "/" + key, tree);
    }

    public Iterable<DataSnapshot> getChildren() {
        return tree.keySet().stream().filter(k -> k.startsWith(path + "/"))
                .map(k -> k.substring(path.length() + 1).split("/")[0])
                .distinct().sorted().map(this::child).toList();
    }

    public <T> T getValue(Class<T> type) {
        // Casts a leaf only, giving null for a parent node; Firebase converts the whole node.
        return type.cast(tree.get(path));
    }
}
