/*
 * Resolves the launcher activity from the manifest at run time, drives it through setup() so its
 * views are laid out, then reads the drawer's bound rows and draws the decor view into a bitmap.
 * The size and drawing steps rely on that layout having run first. At xhdpi (2x) the 360x640dp
 * qualifier gives a 720x1280-pixel screen.
 */
package com.torlaza;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: Robolectric, as the host, creates the
 * manifest's Application and starts its launcher activity; this prints the rows of the home
 * screen's drawer and writes the screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the views are attached
        // and measured before they are read.
        android.app.Activity activity = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch)
                .setup().get();
        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Launcher: " + activity.getClass().getName());

        RecyclerView drawer = activity.findViewById(R.id.recy_drawer);
        // Only rows the RecyclerView has laid out are children here, so rows below the visible
        // area are not printed.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView title = drawer.getChildAt(i).findViewById(R.id.titleText);
            System.out.println("Drawer row " + (i + 1) + ": " + title.getText());
        }

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, which a decor
        // view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException unless the target folder already exists.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + png.getPath());
    }
}
