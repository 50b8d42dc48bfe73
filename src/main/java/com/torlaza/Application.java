/*
 * Installs MultiDex and initialises Firebase when the application starts, and keeps a static
 * reference to itself. It also holds a mutable preferred location, which starts as a new, unset
 * Location object.
 */
package com.torlaza;

import android.location.Location;
import android.support.multidex.MultiDex;

import com.google.firebase.FirebaseApp;

public class Application extends android.app.Application {


    private static Application instance = null;
    private Location preferedLocation= new Location("");


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);

        FirebaseApp.initializeApp(this);

    }


    public Application getInstance() {

        if (instance == null) {

            instance = this;
        }

        return instance;

    }

    public Location getPreferedLocation() {
        return preferedLocation;
    }

    public void setPreferedLocation(Location preferedLocation) {
        this.preferedLocation = preferedLocation;
    }

}
