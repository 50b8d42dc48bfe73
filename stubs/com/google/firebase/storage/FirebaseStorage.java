package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Stand-in for Firebase Storage (not served): objects are files under the app's files
 * directory, in firebase-storage/.
 */
public class FirebaseStorage {

    private final File rootDir;

    private FirebaseStorage(File rootDir) {
        this.rootDir = rootDir;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(),
                "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(rootDir);
    }
}
