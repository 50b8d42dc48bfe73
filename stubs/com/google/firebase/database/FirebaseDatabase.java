package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database client (not served). One in-memory tree for the
 * whole process: each node is a TreeMap of its children, leaves are plain values. Callbacks run
 * on the main thread, as the real client's do.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    final TreeMap<String, Object> root = new TreeMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastPushTime;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Keys sort in creation order: the time in milliseconds, moved on by one when two keys are
     * made in the same millisecond.
     */
    synchronized String nextPushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        return String.format(Locale.ROOT, "-%015d", lastPushTime);
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.split(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /**
     * Writes value at path; null or an empty map removes the node and any parent left empty.
     */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] keys = DatabaseReference.split(path);
        Object stored = copy(value);
        if (keys.length == 0) {
            root.clear();
            if (stored instanceof Map) {
                root.putAll((Map<String, Object>) stored);
            }
            return;
        }
        TreeMap<String, Object>[] parents = new TreeMap[keys.length];
        TreeMap<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            parents[i] = node;
            Object child = node.get(keys[i]);
            if (!(child instanceof TreeMap)) {
                child = new TreeMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (TreeMap<String, Object>) child;
        }
        parents[keys.length - 1] = node;
        if (stored == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], stored);
        }
        for (int i = keys.length - 1; i > 0; i--) {
            if (parents[i].isEmpty()) {
                parents[i - 1].remove(keys[i - 1]);
            }
        }
    }

    /**
     * A deep copy, so that snapshots never change after they are taken. Null values and empty
     * maps are dropped, as the real database stores no empty nodes.
     */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                copy.put(String.valueOf(entry.getKey()), child);
            }
        }
        return copy.isEmpty() ? null : copy;
    }
}
