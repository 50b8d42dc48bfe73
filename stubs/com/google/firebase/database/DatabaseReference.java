package com.google.firebase.database;

import android.text.TextUtils;

import java.util.Map;

/**
 * Stand-in for Firebase's DatabaseReference: a path in the in-memory tree of FirebaseDatabase.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public interface CompletionListener {
        void onComplete(DatabaseError databaseError, DatabaseReference databaseReference);
    }

    static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    public DatabaseReference child(String pathString) {
        String joined = path + "/" + pathString;
        return new DatabaseReference(database, "/" + TextUtils.join("/", split(joined)));
    }

    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /**
     * The last part of the path, or null at the root.
     */
    public String getKey() {
        String[] keys = split(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /**
     * Each key of the map is a path below this reference; a null value removes that path.
     */
    public void updateChildren(Map<String, Object> update, final CompletionListener listener) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            database.write(child(entry.getKey()).path, entry.getValue());
        }
        if (listener != null) {
            database.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(null, DatabaseReference.this);
                }
            });
        }
    }

    public void removeValue() {
        database.write(path, null);
    }

    /**
     * Hands the data now at this path to the listener once, on the main thread.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(this, database.read(path));
        database.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
