/*
 * Checks the custom-adapter list, the colour game, the image switcher and the image pager demos.
 * Each test starts a screen, drives it with taps, item clicks or page changes, and then compares
 * texts, toasts or the resource ids drawables were created from. The colour game runs a countdown,
 * so its test polls the timer text with short sleeps and looper idles. An @After hook then
 * interrupts any thread still running game code, so it cannot keep running into later tests.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.start;
import static testing.Screens.tap;
import static testing.Screens.toast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.StartTest;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoListsTest {
    /**
     * Maps each colour name the game can pick as its answer to that tile's view id, so answerColor
     * can be turned into a view to tap.
     */
    private static final Map<String, Integer> TILES = Map.of(
            "red", R.id.red, "blue", R.id.blue, "yellow", R.id.yellow, "green", R.id.green);
    /**
     * Colour strings the answer tile is expected to show while highlighted, keyed by the same
     * names as TILES and parsed with Color.parseColor.
     */
    private static final Map<String, String> BRIGHT = Map.of(
            "red", "#FF0F0F", "blue", "#1499FF", "yellow", "#FFEB3B", "green", "#0DFF18");

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id a drawable was inflated from, or 0 for no drawable, so a missing
     * image never equals a real resource id.
     */
    private static int res(Drawable d) {
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    @After
    public void stopColorGameTimer() {
        // Every live thread is scanned, and any frame whose class name starts with ColorGame's
        // name also matches nested and anonymous classes such as ColorGame$1. The thread running
        // it is interrupted so it stops after the test.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().startsWith(ColorGame.class.getName())) {
                    t.interrupt();
                }
            }
        }
    }

    @Test
    public void clistRowsAndClicks() {
        Clist a = start(Clist.class);
        ListView list = a.findViewById(R.id.foodList);
        ListAdapter adapter = list.getAdapter();
        assertEquals(5, adapter.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("Pizza", ((TextView) row.findViewById(R.id.tv_food)).getText().toString());
        // Passing row back as convertView checks that the adapter reuses it: the same object must
        // come back, now rebound to position 4.
        assertSame(row, adapter.getView(4, row, list));
        assertEquals("Chicken", ((TextView) row.findViewById(R.id.tv_food)).getText().toString());
        // The food image is compared by the resource id its background was created from, not by
        // pixels.
        assertEquals(R.drawable.icon5, res(row.findViewById(R.id.iv_food).getBackground()));
        shadowOf(list).performItemClick(2);
        assertEquals("you selected ham-burger", toast());
        shadowOf(list).performItemClick(4);
        assertEquals("you selected chicken", toast());
    }

    @Test
    public void colorGameScoresTiles() throws Exception {
        // The cast shows that fromColors with these arguments yields the ColorGame screen.
        ColorGame a = (ColorGame) StartTest.fromColors(2, true);
        tap(a, R.id.play_btn);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.play_btn).getVisibility());
        assertEquals("0", text(a, R.id.score));
        View answer = a.findViewById(TILES.get(a.answerColor));
        assertEquals(Color.parseColor(BRIGHT.get(a.answerColor)), ((ColorDrawable) answer.getBackground()).getColor());
        // Polls at most 50 times with 20 ms sleeps, about one second, and idles the looper so the
        // timer's posted update is applied. It stops early once the text reads 20.
        for (int i = 0; i < 50 && !text(a, R.id.timer).equals("Time Left: 20"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("Time Left: 20", text(a, R.id.timer));
        // The right tile raises the score from 0 to 1; the wrong tile then toasts and drops the
        // score back to 0.
        tap(a, TILES.get(a.answerColor));
        assertEquals("1", text(a, R.id.score));
        // Any colour other than the answer will do: red, unless red is the answer, in which case
        // blue.
        String wrong = a.answerColor.equals("red") ? "blue" : "red";
        tap(a, TILES.get(wrong));
        assertEquals("you touched the wrong color", toast());
        assertEquals("0", text(a, R.id.score));
    }

    /**
     * An ImageSwitcher holds two ImageViews, current and next, so both are checked for the icon
     * and not only the one on screen.
     */
    private static boolean shows(ImageSwitcher switcher, int icon) {
        boolean found = false;
        for (int i = 0; i < switcher.getChildCount(); i++) {
            found |= res(((ImageView) switcher.getChildAt(i)).getDrawable()) == icon;
        }
        return found;
    }

    @Test
    public void imageSwitcherStepsWithinBounds() {
        ImageSwitcherDemo a = start(ImageSwitcherDemo.class);
        ImageSwitcher switcher = a.findViewById(R.id.image_switcher);
        // Previous at the start must show no icon1, and the first Next must show icon1, so the
        // shown index starts before the first image.
        tap(a, R.id.btn_previous);
        assertFalse(shows(switcher, R.drawable.icon1));
        tap(a, R.id.btn_next);
        assertTrue(shows(switcher, R.drawable.icon1));
        for (int i = 0; i < 4; i++) {
            tap(a, R.id.btn_next);
        }
        assertTrue(shows(switcher, R.drawable.icon4));
        tap(a, R.id.btn_previous);
        assertTrue(shows(switcher, R.drawable.icon3));
    }

    @Test
    public void imageSliderPagesThroughFiveIcons() {
        ImageSliderDemo a = start(ImageSliderDemo.class);
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        // Passing false skips the smooth scroll, so after one idle the fifth page is laid out. The
        // pager also keeps neighbour pages as children, so all of them are searched.
        pager.setCurrentItem(4, false);
        idle();
        boolean found = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            found |= res(((ImageView) pager.getChildAt(i)).getDrawable()) == R.drawable.icon5;
        }
        assertTrue(found);
    }
}
