/*
 * Static helpers shared by the UI tests. reset puts the database and the admin flag in a known
 * state, and home, section and next build activities the way the system would start them. rows
 * lays a RecyclerView out so its rows can be clicked, and store and read write and read Firebase
 * nodes directly. Work that a click or callback queues only runs when idle drains the main looper,
 * so callers idle before checking results.
 */
package com.torlaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torlaza.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: walks the app from its start as a user would, and reads and writes the
 * database through the stand-in's own calls.
 */
public class Screens {

    /** Clears the database and the admin flag. */
    public static void reset(boolean admin) {
        // Removing the root clears every node, so no records carry over from one test into the
        // next.
        FirebaseDatabase.getInstance().getReference().removeValue();
        // commit writes synchronously, so the flag is in place before the next activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_is_admin", admin).commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity home() {
        // Using the package's launch intent gives MainActivity the same intent the launcher would
        // send.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torlaza");
        // setup runs the activity through create, start and resume, so its views are ready.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Builds the activity that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Takes the oldest started intent not yet consumed; null means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            // The class comes from the intent's component, so the caller's T is only assumed to
            // match it.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Built with the same intent, so any extras sent by from reach the new activity.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the listing of drawer row position from the home screen. */
    public static <T extends Activity> T section(int position) {
        // Each call builds a new home screen, so sections never share one home activity.
        MainActivity home = home();
        rows((RecyclerView) home.findViewById(R.id.recy_drawer)).get(position).performClick();
        return next(home);
    }

    /** The rows a list shows, after a layout pass. */
    public static List<View> rows(RecyclerView list) {
        // Exact 1080 by 4000 specs force a layout pass. Only rows that fit into this height become
        // children and are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static void store(String node, Map<String, Object> record) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // push adds a child under a freshly generated key; no completion listener is passed.
        ref.child(node).push().updateChildren(record, null);
    }

    public static <T> List<T> read(String node, final Class<T> type) {
        final List<T> records = new ArrayList<>();
        // A single-value listener reads the node once. onCancelled does nothing, so a failed read
        // returns an empty list.
        FirebaseDatabase.getInstance().getReference().child(node)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            records.add(child.getValue(type));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        // Drains the main looper so the callback fills records before they are returned.
        idle();
        return records;
    }
}
