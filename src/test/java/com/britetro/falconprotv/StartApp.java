/*
 * A manual Robolectric run rather than a real assertion test: it opens the app, renders the
 * resulting window into a bitmap with native graphics, and writes the image and the visible texts
 * to files. launch prepares the device, drives the main looper for a wall-clock period and answers
 * the last permission request. texts walks the view tree and then the shown toasts, and start only
 * writes the results.
 */
package com.britetro.falconprotv;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a user opens it, from the manifest's launcher activity, on a phone or a TV:
 * {@code mvn -B test -Dtest=StartApp -Dstart.device=phone|tv [-Dstart.seconds=5]}. It leaves
 * target/start/DEVICE/screen.png and texts.txt and prints where they are. Skipped unless start.device is set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String device = System.getProperty("start.device");
        // Assume turns a missing property into a skipped test instead of a failure.
        Assume.assumeTrue("start with -Dstart.device=phone or -Dstart.device=tv", device != null);
        // Any value other than tv gets the phone setup; the value also names the output folder,
        // and start.seconds defaults to 5.
        Activity activity = launch(device.equals("tv"), Long.getLong("start.seconds", 5L));

        File dir = new File("target/start/" + device);
        // The result is ignored; if the folder cannot be made, the FileOutputStream below throws.
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's size after setup; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File texts = new File(dir, "texts.txt");
        try (PrintWriter out = new PrintWriter(texts, "UTF-8")) {
            // The first line names the activity, the device and the application class; each text
            // then gets one line.
            out.println(activity.getClass().getName() + " on " + device + " (" + activity.getApplication().getClass().getName() + ")");
            for (String text : texts(activity)) {
                out.println(text);
            }
        }
        System.out.println("StartApp: " + activity.getClass().getSimpleName() + " on " + device + "\n  screen: "
                + png.getAbsolutePath() + "\n  texts:  " + texts.getAbsolutePath());
    }

    /** Opens the launcher activity of the manifest (the leanback one on a TV), lets the main looper run and grants the permissions asked for. */
    static Activity launch(boolean tv, long seconds) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (tv) {
            // The leading + adds these qualifiers to the current ones, before the package manager
            // and the launch intent are read.
            RuntimeEnvironment.setQualifiers("+w960dp-h540dp-land-television");
            // Sets both the leanback feature and the television UI mode, so code that checks for a
            // TV by either route sees one.
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
            shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        }
        PackageManager pm = app.getPackageManager();
        // The TV path needs a leanback launcher activity in the manifest; a null intent fails the
        // assert below.
        Intent launch = tv ? pm.getLeanbackLaunchIntentForPackage(app.getPackageName()) : pm.getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // Loads the component class named in the intent, so Robolectric can build that activity
        // with the same intent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Wall-clock loop: posted main-looper work is run again and again, with 50 ms sleeps that
        // let background threads post results; the default of 5 seconds gives at most about 100
        // rounds.
        long until = System.currentTimeMillis() + 1000L * seconds;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) { // the user grants what the app asks for
            shadowOf((Application) app).grantPermissions(request.requestedPermissions);
            // A zero-filled int array means PERMISSION_GRANTED, which is 0, for every requested
            // permission.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
        // Runs whatever the permission-result handler posted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts the screen shows (an empty field shows its hint, in brackets), then those of the toasts shown. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        // Takes the application's toasts in the order shown; toasts with a custom view are walked,
        // and plain-text toasts are read from the shadow.
        for (Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                collect(toast.getView(), texts, false);
            } else {
                // Read by reflection from Robolectric's shadow field; String.valueOf turns a null
                // into "null".
                texts.add(String.valueOf((Object) ReflectionHelpers.getField(shadowOf(toast), "text")));
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean attached) {
        // Attached views use isShown, which also needs every ancestor to be visible; a toast view
        // is not attached, so only each view's own visibility counts there.
        if (attached ? !view.isShown() : view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text is added as it is; an empty EditText with a hint adds [hint], and
            // other empty TextViews add nothing.
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text instanceof EditText && text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child-index order, so a container's texts come before those of its
            // later siblings.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, attached);
            }
        }
    }
}
