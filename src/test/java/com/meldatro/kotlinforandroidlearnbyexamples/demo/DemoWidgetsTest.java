/*
 * Covers the simple widget demos. Each test starts a screen, performs one interaction (menu
 * action, typing, a tap, setting a picker, or waiting), and asserts the resulting toast,
 * visibility, text or colour. The autocomplete and party tests depend on work delivered
 * asynchronously, so they sleep and drain the main looper in bounded loops. The splash test
 * instead advances the looper clock to check the exact delay.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.StartTest;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class DemoWidgetsTest {

    @Test
    public void menuItemsToast() {
        MenuDemo menu = Screens.start(MenuDemo.class);
        // performIdentifierAction dispatches the item to the activity's selection handler. names
        // and ids are parallel arrays, so index i pairs an item id with its expected toast text.
        android.view.Menu options = shadowOf(menu).getOptionsMenu();
        assertEquals(4, options.size());
        String[] names = {"Profile", "search", "setting", "logout"};
        int[] ids = {R.id.profile, R.id.search, R.id.setting, R.id.logout};
        for (int i = 0; i < ids.length; i++) {
            options.performIdentifierAction(ids[i], 0);
            assertEquals("item " + names[i] + " is clicked", Screens.toast());
        }
    }

    @Test
    public void multicompleteSuggestsAfterComma() throws InterruptedException {
        Multicomplete demo = Screens.start(Multicomplete.class);
        MultiAutoCompleteTextView field = demo.findViewById(R.id.multicmp);
        ListAdapter adapter = field.getAdapter();
        // With no text typed, the adapter is expected to hold all 10 suggestions.
        assertEquals(10, adapter.getCount());
        field.setText("Red, ");
        // "Red, " is 5 characters, so the cursor sits at its end and the appended "Gr" becomes the
        // token after the comma that gets filtered.
        field.setSelection(5);
        field.append("Gr");
        // Filtering runs its matching on a worker thread, so this polls up to 200 times with 10 ms
        // sleeps, about two seconds, until two matches remain. Green and Gray are then expected in
        // that order.
        for (int i = 0; i < 200 && adapter.getCount() != 2; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertEquals("Green", adapter.getItem(0));
        assertEquals("Gray", adapter.getItem(1));
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void progressShowAndHide() {
        ProgressDemo demo = Screens.start(ProgressDemo.class);
        View bar = demo.findViewById(R.id.progressBar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        Screens.tap(demo, R.id.show);
        assertEquals(View.VISIBLE, bar.getVisibility());
        Screens.tap(demo, R.id.hide);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void radioToastsChoice() {
        RadioDemo demo = Screens.start(RadioDemo.class);
        Screens.tap(demo, R.id.kotlin);
        assertEquals("you selected kotlin", Screens.toast());
        Screens.tap(demo, R.id.java);
        assertEquals("you selected java", Screens.toast());
    }

    @Test
    public void simpleToastsShortAndLong() {
        SimpleToastDemo demo = Screens.start(SimpleToastDemo.class);
        Screens.tap(demo, R.id.short_toast_btn);
        assertEquals("this is the short Toast, it appears only for a few moments", Screens.toast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        Screens.tap(demo, R.id.long_toast_btn);
        assertEquals("this is the long Toast, it appears for a long time", Screens.toast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void switcherToastsState() {
        SwitcherDemo demo = Screens.start(SwitcherDemo.class);
        // The first tap turns the switch on and the second turns it off, with one toast for each
        // state.
        Screens.tap(demo, R.id.switch_btn);
        assertEquals("Switched on", Screens.toast());
        Screens.tap(demo, R.id.switch_btn);
        assertEquals("Switched off", Screens.toast());
    }

    @Test
    public void textClockTapToasts() {
        TextClock demo = Screens.start(TextClock.class);
        Screens.tap(demo, R.id.textclock);
        assertEquals("this is the current time", Screens.toast());
    }

    @Test
    public void textSwitcherStepsAndClamps() {
        TextSwitcherDemo demo = Screens.start(TextSwitcherDemo.class);
        TextSwitcher switcher = demo.findViewById(R.id.txtSwitcher);
        Screens.tap(demo, R.id.previous);
        // Previous at the start must leave the switcher with no text, so the shown index never
        // goes below the first entry.
        assertEquals("", ((TextView) switcher.getCurrentView()).getText().toString());
        Screens.tap(demo, R.id.next);
        assertEquals("Java", ((TextView) switcher.getCurrentView()).getText().toString());
        Screens.tap(demo, R.id.next);
        // One Next followed by one Previous must land back on Java.
        Screens.tap(demo, R.id.previous);
        assertEquals("Java", ((TextView) switcher.getCurrentView()).getText().toString());
        for (int i = 0; i < 9; i++) {
            Screens.tap(demo, R.id.next);
        }
        // After eleven Next taps and one Previous in total, the test expects the switcher to rest
        // on Go.
        assertEquals("Go", ((TextView) switcher.getCurrentView()).getText().toString());
    }

    @Test
    public void timePickerToastsTime() {
        TimePicker demo = Screens.start(TimePicker.class);
        android.widget.TimePicker picker = demo.findViewById(R.id.timepicker);
        // Each setter fires the change listener, so the last toast reflects 14 and 5. The minute
        // is printed without zero padding, giving 14:5.
        picker.setHour(14);
        picker.setMinute(5);
        assertEquals("you set time as: 14:5", Screens.toast());
    }

    @Test
    public void partyCyclesLightColours() throws Exception {
        // The cast shows that fromColors with these arguments yields the Party screen.
        Party party = (Party) StartTest.fromColors(0, true);
        View light = party.findViewById(R.id.light);
        // The fourteen colours the light is expected to step through, in this order.
        List<Integer> palette = Arrays.asList(0xFFF44336, 0xFFE91E63, 0xFFFF4800, 0xFFD9FF00, 0xFF9C27B0, 0xFF673AB7,
                0xFF83FF16, 0xFFFF0017, 0xFF64E6B8, 0xFFCDDC39, 0xFFFF5722, 0xFF3F51B5, 0xFF2196F3, 0xFF4CAF50);
        List<Integer> seen = new ArrayList<>();
        // Allows up to ten real seconds. Each pass sleeps, then runs queued main-looper tasks one
        // at a time and records the light's background colour after each task, until three colours
        // are seen.
        long end = System.currentTimeMillis() + 10000;
        while (seen.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                seen.add(((ColorDrawable) light.getBackground()).getColor());
            }
        }
        // Consecutive colours must follow the palette order, wrapping with % 14. For example, if
        // the first seen colour is at index 13, the next two must be at indexes 0 and 1.
        int first = palette.indexOf(seen.get(0));
        assertEquals(palette.get((first + 1) % 14), seen.get(1));
        assertEquals(palette.get((first + 2) % 14), seen.get(2));
    }

    @Test
    public void splashOpensStartAfterTwoSeconds() {
        SplashActivity splash = Screens.start(SplashActivity.class);
        // At 1900 ms nothing has started. Another 100 ms, 2000 ms in all, must start Start, hide
        // the splash image with GONE, and finish the splash screen.
        Screens.idleFor(1900);
        assertNull(Screens.started(splash));
        Screens.idleFor(100);
        assertEquals(Start.class.getName(), Screens.startedClass(splash));
        assertEquals(View.GONE, splash.findViewById(R.id.iv_splash).getVisibility());
        assertTrue(splash.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void layoutOnlyScreensShowTheirViews() {
        // Each pair is a screen class and the view type whose single instance inside its content
        // view shows that the layout was inflated.
        Object[][] screens = {{Start.class, LinearLayout.class}, {PdfDemo.class, LinearLayout.class},
            {TextViewDemo.class, TextView.class}, {ImageViewDemo.class, ImageView.class}, {Tools.class, TextView.class}};
        for (Object[] s : screens) {
            View content = Screens.start((Class<? extends Activity>) s[0]).findViewById(android.R.id.content);
            // The message prefix names the screen class, so a failure points to the screen that
            // broke.
            assertEquals(s[0] + " views", 1, Screens.views(content, ((Class<?>) s[1])::isInstance).size());
        }
    }
}
