package com.bramedor.learntrading.run;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Not a test (no *Test suffix, surefire skips it): started by {@link RunApp#main}. Starts the
 * activity that the manifest declares as MAIN/LAUNCHER through the manifest's application class,
 * lets the main looper run (-Dapp.wait seconds a step), follows each screen that the app starts,
 * performs the clicks named in -Dapp.clicks=id1,id2 on the screen then shown, and writes a PNG
 * after each step to -Dapp.out (a directory).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private final File out = new File(System.getProperty("app.out", "target/run-app"));
    private final Duration wait = Duration.ofSeconds(Long.getLong("app.wait", 5));
    private int step;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        assertFalse("no MAIN/LAUNCHER activity in the manifest", found.isEmpty());
        intent.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = start(intent);
        for (String id : System.getProperty("app.clicks", "").split(",")) {
            if (id.isBlank()) continue;
            int resId = activity.getResources().getIdentifier(id.trim(), "id", activity.getPackageName());
            View v = activity.findViewById(resId);
            if (v == null) throw new IllegalArgumentException("no view with id " + id + " on " + activity);
            v.performClick();
            shot(activity, "click-" + id.trim());
            activity = follow(activity);
        }
    }

    /** Starts the activity of the intent, runs its looper and follows the screens it opens. */
    private Activity start(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        System.out.println("[run-app] starting " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shot(activity, cls.getSimpleName());
        return follow(activity);
    }

    private Activity follow(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        shot(activity, activity.getClass().getSimpleName() + "-after-" + wait.getSeconds() + "s");
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent() != null ? start(next) : activity;
    }

    private void shot(Activity activity, String what) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, String.format("%02d-%s.png", step++, what));
        out.mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[run-app] wrote " + png.getAbsolutePath());
    }
}
