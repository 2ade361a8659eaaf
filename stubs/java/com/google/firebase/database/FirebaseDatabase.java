// Stand-in for the Firebase Realtime Database, which is not served here: one in-memory tree for
// the life of the process. Values are Strings, Numbers, Booleans or maps of children, ordered by
// key; listeners are called on the main looper, as Firebase calls them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Map.Entry<List<String>, ValueEventListener>> listeners = new ArrayList<>();
    /** Never changed in place, so a snapshot can keep the maps it was given. */
    private Object root;
    private long pushed;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<>()).child(path);
    }

    void write(List<String> path, Object value) {
        root = put(root, path, 0, value);
        for (Map.Entry<List<String>, ValueEventListener> listener : new ArrayList<>(listeners)) {
            List<String> at = listener.getKey();
            if (startsWith(at, path) || startsWith(path, at)) {
                deliver(at, listener.getValue());
            }
        }
    }

    void listen(List<String> path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        deliver(path, listener);
    }

    void unlisten(List<String> path, ValueEventListener listener) {
        listeners.remove(new AbstractMap.SimpleEntry<>(path, listener));
    }

    /** Send time in milliseconds, then a count that tells apart keys made in the same one. */
    String nextPushKey() {
        return String.format("-%013d%06d", System.currentTimeMillis(), ++pushed % 1000000);
    }

    void deliver(List<String> path, ValueEventListener listener) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(node);
        mainThread.post(() -> listener.onDataChange(snapshot));
    }

    /** Returns a copy of node with value at path; null removes it and any parent left empty. */
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        String key = path.get(depth);
        Object child = put(map.get(key), path, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
