package com.lanridex.gartetia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the backend stand-in, lets Robolectric create the real
 * Application, launches the activity named by -Dactivity (MainActivity by default), follows it to
 * the activity it hands over to when it finishes at once (the wizard on a first launch), prints
 * the visible texts of that screen and saves it as target/screenshot-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void startTheBackend() {
        TestBackend.get();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // A name with a dot is a full class name; otherwise it is looked up in the app's activity
        // package.
        Class<? extends Activity> type = Class.forName(name.contains(".") ? name
                : "com.lanridex.gartetia.activity." + name).asSubclass(Activity.class);
        System.out.println("Application started: " + Application.instance.getClass().getName());
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Lets posted work run, such as a finish and hand-over done after onCreate.
        ShadowLooper.idleMainLooper();
        // an activity that hands over at once (MainActivity opens the wizard on a first launch)
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Followed only when the first activity finished; one that stays is shown itself.
        if (activity.isFinishing() && next != null) {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so the next activity gets its extras.
            activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + type.getSimpleName() + ":");
        printTexts(root);
        // No window lays the view out under Robolectric, so it is sized by hand to the bitmap's
        // 1080×1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Real pixels need the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the target directory must already exist or the stream
        // fails.
        String file = "target/screenshot-" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped with everything inside them.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
