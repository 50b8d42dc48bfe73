/*
 * Gives subclasses shared helpers. toast, enableLoadingBar and getApplicationClass forward to one
 * presenter that receives this activity in onCreate. The toolbar, image-picker, permission,
 * logging and preference helpers call the platform or libraries directly. Subclasses call
 * super.onCreate before using the three forwarding helpers, since setContext is called only there.
 */
package com.torlaza.base.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.theartofdev.edmodo.cropper.CropImage;
import com.torlaza.Application;
import com.torlaza.base.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * Parent of every screen: toolbar, toasts, the loading dialog, permissions and preferences.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * An empty anonymous subclass created with the activity, so each screen has its own presenter
     * instance.
     */
    private final BasePresenter presenter = new BasePresenter() {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setContext(this);
    }

    /**
     * Makes the toolbar the action bar, with a back arrow that finishes the activity.
     */
    public void configureToolBarBack(final Activity activity, Toolbar toolbar) {
        // The toolbar must become the action bar before the next line asks the action bar to show
        // the up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the activity passed in, which need not be this one.
                activity.finish();
            }
        });
    }

    public String getText(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Opens the image picker; the result comes to onActivityResult with
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void dialogImagePicker() {
        CropImage.activity().start(this);
    }

    public void toast(String message) {
        presenter.toast(message);
    }

    public void log(String message) {
        // The tag is the runtime subclass name, for example MainActivity, not BaseActivity.
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Returns true when every permission is granted; otherwise asks for the missing ones and
     * returns false.
     */
    public boolean askListOfPermissions(String[] permissions, int requestCode) {
        // Example: with CAMERA granted and READ_CONTACTS not, only READ_CONTACTS is requested and
        // false is returned; the answer arrives in onRequestPermissionsResult with requestCode. An
        // empty array leaves missing empty, so the method returns true without asking.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void enableLoadingBar(boolean enable) {
        presenter.enableLoadingBar(enable);
    }

    public Application getApplicationClass() {
        return presenter.getApplicationClass();
    }
}
