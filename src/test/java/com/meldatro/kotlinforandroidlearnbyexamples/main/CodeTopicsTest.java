/*
 * Drives each lesson screen described in TOPICS through its floating button, its code rows and its
 * favourite star. The first test reads each row's label and gathers the page and title pairs. It
 * hands them to Screens.lesson, which checks the intents the FAB and rows start. The second test
 * stars the screen from its toolbar menu and checks the toast and the icon. It reopens the screen
 * to see the star kept, then unstars and reopens once more. Topics whose name column is null skip
 * the star test.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.start;
import static testing.Screens.toast;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class CodeTopicsTest {
    private static final String P = "com.meldatro.kotlinforandroidlearnbyexamples.";
    /**
     * Labels shared by many rows, already ending in the ">" that separates a row's label from its
     * page name.
     */
    private static final String MAIN = "MainActivity.kt>", XML = "activity_main.xml>";
    /** Screen, FAB id, demo, favourite name (or null), list id, then rows "row text>http>bar". */
    private static final Object[][] TOPICS = {
        {Calculator.class, R.id.play_calculator, "demo.CalculatorDemo", "Calculator", R.id.calculator_list,
            MAIN + "calculatormain.html>MainActivity.kt", XML + "calculatorxml.html>activity_main.xml",
            "values/styles.xml + colors.xml>styles.html>styles/colors.xml", "Implementation>implement.html>build.gradle"},
        {Camera.class, R.id.play_camera, "demo.Cam", null, R.id.camera_list,
            MAIN + "cammain.html>MainActivity.kt", XML + "camxml.html>activity_main.xml"},
        {Explicit.class, R.id.play_explicit, "demo.FirstActivity", null, R.id.explicit_list,
            "FirstActivity.kt>firstmain.html>MainActivity.kt", "activity_first.xml>firstxml.html>activity_main.xml",
            "SecondActivity.kt>secondmain.html>MainActivity.kt", "activity_second.xml>secondxml.html>activity_main.xml"},
        {Notification.class, R.id.play_notification, "demo.NotificationDemo", "Notification", R.id.notification_list,
            MAIN + "notifymain.html>MainActivity.kt", XML + "notifyxml.html>activity_main.xml"},
        {SQLite.class, R.id.play_sqlite, "demo.Database", "SQLite Database", R.id.sqlite_list,
            MAIN + "datamain.html>MainActivity.kt", XML + "dataxml.html>activity_main.xml",
            "DatabaseHelper.kt>dbhelper.html>DatabaseHelper.kt", "Model.kt>datamodel.html>Model.kt",
            "data_row.xml>datarow.html>data_row.xml"},
        {Speak.class, R.id.play_speech, "demo.Speech", "Text To Speech", R.id.speech_list,
            MAIN + "speakmain.html>MainActivity.kt", XML + "speakxml.html>activity_main.xml"},
        {Music.class, R.id.play_music, "demo.MusicDemo", "Music Player", R.id.music_list,
            MAIN + "musicmain.html>MainActivity.kt", XML + "musicxml.html>activity_main.xml",
            "SongModel.kt>songmodel.html>SongModel.kt", "song_row.xml>songrow.html>song_row.xml",
            "AndroidManifest.xml>musicmanifest.html>AndroidManifest.xml"},
        {FlashLight.class, R.id.play_flash, "demo.Flash", "FlashLight", R.id.flash_list,
            MAIN + "flashmain.html>MainActivity.kt", XML + "flashxml.html>activity_main.xml",
            "AndroidManifest.xml>manify.html>AndroidManifest.xml"},
        {Wifi.class, R.id.play_wifi, "demo.WifiDemo", "Wifi"},
    };

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] topic) {
        // The table is Object[][], so the screen class in column 0 must be cast back, which is why
        // the unchecked warning is suppressed.
        return start((Class<? extends Activity>) topic[0]);
    }

    private static Toolbar toolbar(Activity a) {
        // Searches the whole decor view and takes the first Toolbar, so the lookup needs no id.
        return (Toolbar) Screens.views(a.getWindow().getDecorView(), Toolbar.class::isInstance).get(0);
    }

    private static MenuItem favItem(Activity a) {
        // Queued main-looper work runs first, so the menu and any icon change made after a click
        // are in place before the item is read.
        idle();
        return toolbar(a).getMenu().findItem(R.id.add);
    }

    private static void star(Activity a) {
        // Runs the star item's action as a tap would; the idle afterwards lets the toast and the
        // icon change happen.
        toolbar(a).getMenu().performIdentifierAction(R.id.add, 0);
        idle();
    }

    private static int icon(MenuItem item) {
        // Icons are compared by the drawable resource they were created from, R.drawable.favorite
        // or R.drawable.favorite_black.
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void fabOpensDemoAndRowsOpenTheirCode() throws IOException {
        for (Object[] topic : TOPICS) {
            Activity a = open(topic);
            // A topic with fewer than five columns has no list id: Wifi has four, gets no rows and
            // no pages, so only its FAB is checked.
            List<View> rows = topic.length < 5 ? List.of() : Screens.rows(a.findViewById((Integer) topic[4]));
            List<String> pages = new ArrayList<>();
            // Row columns start at index 5 and match rows in order. For example,
            // "Implementation>implement.html>build.gradle" splits into the label, the asset page
            // and the title.
            for (int i = 5; i < topic.length; i++) {
                String[] r = ((String) topic[i]).split(">");
                // A row's label is the first TextView found inside that row.
                assertEquals(r[0], ((TextView) Screens.views(rows.get(i - 5), TextView.class::isInstance).get(0)).getText().toString());
                pages.addAll(List.of(r[1], r[2]));
            }
            // P makes the demo name whole, so "demo.CalculatorDemo" becomes the full class name
            // that startedClass reports.
            Screens.lesson(a, (Integer) topic[1], P + topic[2], rows, pages.toArray());
        }
    }

    @Test
    public void menuStarStoresScreenFavouriteAcrossRestart() {
        for (Object[] topic : TOPICS) {
            String name = (String) topic[3];
            if (name == null) {
                continue;
            }
            Activity a = open(topic);
            // The topic name doubles as the assertion message, telling which topic failed.
            assertEquals(name, R.drawable.favorite, icon(favItem(a)));
            star(a);
            assertEquals(name + " added to favorites", toast());
            assertEquals(name, R.drawable.favorite_black, icon(favItem(a)));
            // A new activity instance can only show the filled star if the choice was stored, not
            // kept in the first instance.
            Activity again = open(topic);
            assertEquals(name + " after restart", R.drawable.favorite_black, icon(favItem(again)));
            star(again);
            assertEquals(name + " removed from favorites", toast());
            assertEquals(name, R.drawable.favorite, icon(favItem(again)));
            // A third instance showing the empty star proves the removal was stored as well.
            assertEquals(name + " cleared", R.drawable.favorite, icon(favItem(open(topic))));
        }
    }
}
