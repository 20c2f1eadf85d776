/*
 * Robolectric tests of the app's entry path: the splash delay, the Home grid of 22 tiles, the
 * locked Colors tile that opens after "Rate app", and the quit dialog shown on back. tiles,
 * openColors, fromColors and storeResolvable are shared so that LessonsTest can reach the screens
 * behind Colors. After each tap the tests read the intent it produced through Screens.started.
 */
package com.meldatro.kotlinforandroidlearnbyexamples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleFor;
import static testing.Screens.start;
import static testing.Screens.started;
import static testing.Screens.startedClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Colors;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Splash;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Store page prefix; the app's package name is appended to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The class each tile should start, in grid order and relative to the app package. Colors,
     * tile 21, is not listed and is checked separately in colorsTileOpensAfterRating.
     */
    private static final String[] TILES = {"main.Widgets", "main.Image", "main.ToastList", "main.Calculator",
        "main.Container", "main.Alert", "main.Date", "main.Time", "main.Implicit", "main.ExplicitIntent",
        "alert.CameraApp", "main.Menu", "main.Notification", "main.Bluetooth", "main.Wifi", "main.Design",
        "date.Pdf", "main.Music", "main.SQLite", "main.Speak", "main.FlashLight"};

    /** The tiles (clickable views holding a tv_tile) in the Home grid, in order. */
    private static List<View> tiles(Home home) {
        // Keeps only clickable views that contain a tv_tile, so other views inside the recycler
        // are skipped.
        return Screens.views(home.findViewById(R.id.nav_host_fragment).findViewById(R.id.recyclerview),
                v -> v.hasOnClickListeners() && v.findViewById(R.id.tv_tile) != null);
    }

    /** Lets the app resolve a VIEW of this package's store page. */
    public static void storeResolvable(Activity a) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // A made-up handler. Without a resolvable activity for this VIEW intent, the neutral
        // button in backAsksBeforeQuitting starts nothing.
        info.activityInfo.packageName = "store.app";
        info.activityInfo.name = "store.app.Details";
        Intent view = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(STORE + a.getPackageName()));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(view, info);
    }

    /** Opens Colors as a user does: its Home tile, and while it is locked "Rate app" first. */
    public static Colors openColors() {
        Home home = start(Home.class);
        // Index 21 is the Colors tile, the last of the 22.
        View tile = tiles(home).get(21);
        tile.performClick();
        Intent colors = started(home);
        // No intent means the lock dialog came up. Pressing "Rate app" unlocks the tile, and the
        // store intent from that press is read before the tile is tapped again.
        if (colors == null) {
            press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
            started(home);
            tile.performClick();
            colors = started(home);
        }
        return start(Colors.class, colors);
    }

    /** Opens Colors, taps row i (or its play icon) and starts the screen that the tap asked for. */
    public static Activity fromColors(int i, boolean play) throws ClassNotFoundException {
        Colors colors = openColors();
        // Row i of the color list. When play is true, the tap goes to the row's play view instead
        // of the row.
        View row = Screens.rows(colors.findViewById(R.id.color_list)).get(i);
        (play ? row.findViewById(R.id.play) : row).performClick();
        Intent intent = started(colors);
        // Loads the started class by its component name and starts it with the same intent, so it
        // gets the same extras.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void splashOpensHomeAfterTwoSeconds() {
        long created = SystemClock.uptimeMillis();
        Splash splash = start(Splash.class);
        // Waits until 1400 ms after creation, counting the time that starting the splash took. No
        // screen should have started yet.
        idleFor(created + 1400 - SystemClock.uptimeMillis());
        assertNull(started(splash));
        // Reaches 2100 ms, past the two-second delay.
        idleFor(700);
        assertEquals(Home.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
        created = SystemClock.uptimeMillis();
        // A second splash is left with back at 1000 ms and destroyed. Then 2000 ms pass with no
        // start, which shows the pending start is dropped once the splash goes away.
        ActivityController<Splash> left = Screens.controller(Splash.class);
        idleFor(created + 1000 - SystemClock.uptimeMillis());
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idleFor(2000);
        assertNull(started(left.get()));
    }

    @Test
    public void homeGridOpensEachTopic() {
        Home home = start(Home.class);
        assertEquals("Home", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        // Home is the top screen, so navigating up does nothing.
        assertFalse(home.onNavigateUp());
        List<View> tiles = tiles(home);
        assertEquals(22, tiles.size());
        assertEquals("Colors", ((TextView) tiles.get(21).findViewById(R.id.tv_tile)).getText().toString());
        // Taps every tile except Colors and checks the class each one starts.
        for (int i = 0; i < TILES.length; i++) {
            tiles.get(i).performClick();
            assertEquals("tile " + i, "com.meldatro.kotlinforandroidlearnbyexamples." + TILES[i], startedClass(home));
        }
    }

    @Test
    public void colorsTileOpensAfterRating() {
        Home home = start(Home.class);
        View colors = tiles(home).get(21);
        colors.performClick();
        AlertDialog lock = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Item closed", shadowOf(lock).getTitle().toString());
        // The negative button only closes the lock, and nothing is started.
        press(lock, AlertDialog.BUTTON_NEGATIVE);
        assertNull(started(home));
        colors.performClick();
        lock = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate app", lock.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // "Rate app" sends a VIEW of this app's store page, and after that the tile opens Colors
        // directly.
        press(lock, AlertDialog.BUTTON_POSITIVE);
        Intent rate = started(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + home.getPackageName(), rate.getDataString());
        colors.performClick();
        assertEquals(Colors.class.getName(), startedClass(home));
    }

    @Test
    public void backAsksBeforeQuitting() {
        Home home = start(Home.class);
        home.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit", shadowOf(quit).getTitle().toString());
        assertEquals("Do you want to quit this app ?", shadowOf(quit).getMessage().toString());
        press(quit, AlertDialog.BUTTON_NEGATIVE);
        // The neutral button, with no store handler resolvable, leaves the app open and starts
        // nothing.
        home.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(home.isFinishing());
        assertNull(started(home));
        storeResolvable(home);
        home.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(STORE + home.getPackageName(), started(home).getDataString());
        home.onBackPressed();
        // The positive button quits, so the activity is finishing.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
