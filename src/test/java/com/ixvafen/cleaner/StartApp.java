/*
 * A tool, run in the NATIVE graphics mode so that drawing gives real pixels, rather than a check.
 * On each hop it builds the activity for the resolved intent, runs ten seconds of main-looper time
 * so that delayed hand-overs fire, and takes the next recorded start as the intent for the
 * following hop. The last screen reached is printed depth-first and drawn into a bitmap that is
 * saved as a PNG.
 */
package com.ixvafen.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import app.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its Android host here (not run by the plain test command):
 * mvn -B -ntp test -Dtest=StartApp [-Dactivity=.ui.activity.TermsActivity] [-Dextras=title=Hello]
 * [-DconfigUrl=http://127.0.0.1:8000/config.json]
 * Starts the launcher activity (or the named one), follows the screens it opens without clicking,
 * prints the texts on screen and writes target/start.png. The remote config is asked of this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before any screen is built, so that AdManager's fetch goes to the given address.
        AdManager.configUrl = System.getProperty("configUrl", "http://127.0.0.1:1/config.json");
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        // "title=Hello,x=1" gives two string extras; each pair is cut at its first '=', so a value
        // may hold '=' but not ',', and pairs without '=' are skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity activity = null;
        ComponentName target;
        // A screen the app does not hold, such as the system's permission prompt, ends the walk.
        for (int hop = 0; intent != null && (target = intent.resolveActivity(app.getPackageManager())) != null && hop < 5; hop++) {
            activity = Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root);
        // Each side is at least 1 pixel, so a view that was never laid out still gives a bitmap
        // that can be saved.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void print(View view) {
        // An invisible view hides its whole subtree, and empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
