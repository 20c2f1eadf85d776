/*
 * Static Robolectric helpers shared by the tests. start builds an activity through setup(), and
 * idle runs queued main-looper work. started and startedClass remove and return the next intent an
 * activity asked for. views and rows walk a view tree depth-first. lesson combines these to check
 * a lesson screen's FAB and every row.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: start a screen, tap a view, run the looper, find views, check a lesson, read what the screen did. */
public final class Screens {
    /**
     * Holds only static helpers, so no instance is made.
     */
    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        // Returns the controller, so a caller can drive later lifecycle steps itself.
        return Robolectric.buildActivity(screen).setup();
    }

    /** Taps the view with that id and lets posted work run. */
    public static View tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Lets work the click posted, such as a toast or a started screen, run before the caller
        // checks it.
        idle();
        return view;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static String toast() {
        // Text of the most recent toast, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the screen asked to start, or null. */
    public static Intent started(Activity activity) {
        // Each call removes the intent it returns, so two calls give two successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the next activity the screen started. */
    public static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Also null for an intent without a component, such as a share or view request.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The views under root that match, in order, not looking inside a match. */
    public static List<View> views(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        // A matching view is returned without its children, so clickable views inside a row are
        // not counted as rows of their own.
        if (match.test(root)) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), match));
            }
        }
        return found;
    }

    /** The rows of a list: its clickable views, in order. */
    public static List<View> rows(View list) {
        return views(list, View::hasOnClickListeners);
    }

    /**
     * A lesson: its FAB opens the demo, and row i opens KotlinCode with the asset page pages[2i] ("http") and
     * the title pages[2i+1] ("bar"), or, where pages[2i] is a class, starts that class. Returns the last row's intent.
     */
    public static Intent lesson(Activity lesson, int fab, String demo, List<View> rows, Object... pages)
            throws IOException {
        tap(lesson, fab);
        assertEquals(lesson + " FAB", demo, startedClass(lesson));
        // pages holds two entries per row, so 8 pages mean 4 rows.
        assertEquals(lesson + " rows", pages.length / 2, rows.size());
        Intent last = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).performClick();
            last = started(lesson);
            Object page = pages[2 * i];
            String where = lesson + " row " + i;
            // A Class in pages means the row starts that class and carries no "http" extra; a
            // String means KotlinCode with that page.
            assertEquals(where, (page instanceof Class ? (Class<?>) page : KotlinCode.class).getName(),
                    last.getComponent().getClassName());
            assertEquals(where, page instanceof Class ? null : page, last.getStringExtra("http"));
            assertEquals(where, pages[2 * i + 1], last.getStringExtra("bar"));
            if (page instanceof String) {
                // Opening the asset proves the page exists; an IOException fails the test
                // otherwise.
                lesson.getAssets().open((String) page).close();
            }
        }
        return last;
    }
}
