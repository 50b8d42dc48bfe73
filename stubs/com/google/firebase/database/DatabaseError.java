package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError (the database client is not served). The in-memory
 * database never fails, so nothing creates one yet.
 */
public class DatabaseError {

    private final int code;

    DatabaseError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
