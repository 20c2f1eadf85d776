/*
 * Resolves the first intent, then loops over a chain of started activities. Each pass builds one
 * activity with Robolectric, idles the main looper and takes the next started intent. The loop
 * stops when no intent is left or the intent has no explicit component. The last activity's decor
 * view is drawn into a bitmap over three frames and written as a PNG. Its visible view tree is
 * then printed recursively.
 */
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command, not a test: starts the manifest's launcher activity (or -Dactivity=, a class
 * name, whole or relative to the app's package, e.g. demo.CalculatorDemo), follows the
 * activities it starts, lets the main looper run -Dseconds= (default 3) each, then saves the last
 * screen as target/screen.png and prints its texts and ids.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /**
     * Class names given without this prefix are resolved against it.
     */
    private static final String APP = "com.meldatro.kotlinforandroidlearnbyexamples";
    /** Screens behind the Colors lock: Home opens Colors only after "Rate app", and the others only from Colors. */
    private static final List<String> LOCKED = List.of("main.Colors", "alert.Light", "alert.Police", "alert.Game",
            "demo.Party", "demo.Lights", "demo.ColorGame");

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        // A non-numeric -Dseconds makes parseLong throw before anything starts.
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(APP);
        } else {
            // A leading dot is dropped, so ".demo.Flash" and "demo.Flash" both become APP +
            // ".demo.Flash".
            String cls = name.startsWith(APP) ? name : APP + "." + name.replaceFirst("^\\.", "");
            // LOCKED is checked against the part after "APP.", so whole and relative names are
            // caught alike.
            if (LOCKED.contains(cls.substring(APP.length() + 1))) {
                throw new IllegalArgumentException(name + " is not opened directly: it is reached from Home's \"Colors\" tile after \"Rate app\"");
            }
            intent = new Intent().setClassName(APP, cls);
        }
        Activity activity = null;
        while (intent != null) {
            // A missing class fails here with ClassNotFoundException, and a class that is not an
            // activity fails with ClassCastException.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("started " + cls.getName());
            // Every activity gets the same idle time, so starts it posts with a delay shorter than
            // that are seen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, such as a share or view request, cannot be built here;
            // it is printed and the chain stops, so the saved screen is the one that asked.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("asked for " + intent);
                intent = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 pixel, because a bitmap cannot have a zero size and a view that
        // was not laid out has zero width and height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Frames as a window draws them, each at its own time: the first starts the views'
        // animations, the last shows them where they ended.
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        // With the default 3 seconds the pauses are 3000 ms after the first frame, 16 ms after the
        // second and none after the last.
        for (long pause : new long[] {seconds * 1000, 16, 0}) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            // Each frame starts from a transparent bitmap, so only the final draw shows.
            bitmap.eraseColor(0);
            root.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pause));
        }
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen of " + activity.getClass().getName() + " saved to " + png.getAbsolutePath());
        print(root, "");
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                // getResourceEntryName throws for ids that are not resources, and then the number
                // is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
