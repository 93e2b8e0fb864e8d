package com.welritia.bidwhistoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the app under Robolectric as Android would, the Application
 * first, then the launcher activity from the manifest and every activity it starts, letting the
 * splash's delays pass (a first run ends on the sign-in screen); then prints the screen showing,
 * its texts and buttons, and saves it as
 * target/start-screen.png.
 * mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = fromLauncher(20);
        System.out.println(describe(screen));
        File png = new File("target/start-screen.png");
        screenshot(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Starts the app as a player who signed in before (the id the sign-in stores, unless one is
     * stored already): the launcher then ends on the main menu.
     */
    public static Activity launch(int seconds) throws Exception {
        if (PreferenceManager.getUniqueId().isEmpty()) {
            PreferenceManager.setUniqueId("U1000");
            PreferenceManager.commitChanges();
        }
        return fromLauncher(seconds);
    }

    /**
     * Starts the launcher activity and follows the activities started after it for the given
     * seconds of app time; returns the one showing at the end.
     */
    static Activity fromLauncher(int seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        registerSounds(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> current = start(intent);
        for (int step = 0; step < seconds * 10; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Work handed to executor threads posts back to the main looper.
            Thread.sleep(5);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
        }
        ShadowLooper.idleMainLooper();
        return current.get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** MediaPlayer.create finds a raw sound only once it is registered. */
    private static void registerSounds(Application app) throws Exception {
        for (Field field : Class.forName(app.getPackageName() + ".R$raw").getFields()) {
            String uri = "android.resource://" + app.getPackageName() + "/" + field.getInt(null);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    /** The activity's name, then each visible text and button in screen order. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Showing: " + activity.getClass().getSimpleName() + "\n");
        walk(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static String describe2(View v) { StringBuilder b = new StringBuilder(); walk(v, b); return b.toString(); }

    private static void walk(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        boolean button = view.isClickable() || view.hasOnClickListeners();
        if (button && (view instanceof ImageView || view instanceof TextView || !text.isEmpty())) {
            out.append("  [button] ").append(name(view)).append(text.isEmpty() ? "" : " \"" + text + "\"").append('\n');
        } else if (!text.isEmpty()) {
            out.append("  ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), out);
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
