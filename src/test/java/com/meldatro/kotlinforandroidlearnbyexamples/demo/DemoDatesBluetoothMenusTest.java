/*
 * Drives the date-picker, age, Bluetooth, browser and popup-menu demo screens under Robolectric
 * and checks the text, toasts and started intents they produce. pick opens a screen's
 * DatePickerDialog, sets a date, confirms it and reads the result view. yearsAgo builds birth
 * dates relative to today, so the age checks hold on whatever day the tests run. The Bluetooth
 * test depends on order: the shadow adapter's state must be set before the screen starts, because
 * the screen shows its greeting toast on start.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.start;
import static testing.Screens.started;
import static testing.Screens.tap;
import static testing.Screens.toast;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class DemoDatesBluetoothMenusTest {

    /** Taps the button, picks the date in the dialog it opens, presses OK; returns the text shown. */
    private static String pick(Activity a, int button, int shown, Calendar date) {
        tap(a, button);
        // Takes the most recently shown dialog, so the tap must have opened a DatePickerDialog;
        // any other dialog type makes the cast fail.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based and is passed through unchanged, because updateDate also
        // takes a zero-based month.
        d.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the OK click, so the result view is updated before it is read.
        idle();
        return ((TextView) a.findViewById(shown)).getText().toString();
    }

    private static Calendar yearsAgo(int years, int days) {
        // Starts from the current moment, then subtracts whole years and adds days. For example,
        // yearsAgo(30, 1) is thirty years ago plus one day, which is a birthday that falls
        // tomorrow.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    @Test
    public void cDatePickerShowsPickedDate() {
        CDatePicker a = start(CDatePicker.class);
        Calendar date = Calendar.getInstance();
        date.set(2021, Calendar.JANUARY, 5);
        // JANUARY is month 0, yet the screen shows "5/1/2021", so the display is day/month/year
        // with a one-based month.
        assertEquals("5/1/2021", pick(a, R.id.pick_date, R.id.picked_date, date));
    }

    @Test
    public void ageCalCountsWholeYears() {
        AgeCal a = start(AgeCal.class);
        // Trace: born exactly 30 years ago today gives 30; one day later (birthday tomorrow) gives
        // 29; one day earlier gives 30; 40 days later gives 29. Age counts only whole years and
        // goes up on the birthday itself.
        assertEquals("Age: 30", pick(a, R.id.pick_birth, R.id.age_text, yearsAgo(30, 0)));
        assertEquals("Age: 29", pick(a, R.id.pick_birth, R.id.age_text, yearsAgo(30, 1)));
        assertEquals("Age: 30", pick(a, R.id.pick_birth, R.id.age_text, yearsAgo(30, -1)));
        assertEquals("Age: 29", pick(a, R.id.pick_birth, R.id.age_text, yearsAgo(30, 40)));
    }

    @Test
    public void blueSwitchesAndAsksForVisibility() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Disabled before the screen starts, so the screen opens with the "Turn On Bluetooth
        // First!" toast.
        shadowOf(adapter).setEnabled(false);
        Blue a = start(Blue.class);
        assertEquals("Turn On Bluetooth First!", toast());
        // While Bluetooth is off, the switch does not turn it on itself. It starts an enable
        // request for a result, and the visibility button likewise starts a discoverable request.
        tap(a, R.id.blue_switch);
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, r.intent.getAction());
        tap(a, R.id.visible_btn);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE,
                shadowOf(a).getNextStartedActivityForResult().intent.getAction());

        // A fresh screen is started with the adapter on. The switch starts checked, and tapping it
        // turns the adapter off directly without starting any activity, which the final null check
        // confirms.
        shadowOf(adapter).setEnabled(true);
        a = start(Blue.class);
        assertEquals("Bluetooth Is Already On!", toast());
        assertTrue(((Switch) a.findViewById(R.id.blue_switch)).isChecked());
        tap(a, R.id.blue_switch);
        assertFalse(adapter.isEnabled());
        assertEquals("Bluetooth Turned Off!", toast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void browserDemoOpensWebAddress() {
        BrowserDemo a = start(BrowserDemo.class);
        tap(a, R.id.open_browser);
        Intent intent = started(a);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the scheme is checked, so any https address passes.
        assertEquals("https", intent.getData().getScheme());
    }

    @Test
    public void popUpMenuDemoToastsPickedItem() {
        PopUpMenuDemo a = start(PopUpMenuDemo.class);
        tap(a, R.id.popup_button);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Parallel arrays: words[i] is the name the toast must give for ids[i]. Only the first
        // word is capitalised.
        int[] ids = {R.id.profile, R.id.search, R.id.setting, R.id.logout};
        String[] words = {"Profile", "search", "setting", "logout"};
        for (int i = 0; i < ids.length; i++) {
            // Calls the item as if it were chosen, which goes through the popup's item listener
            // without touching any view.
            popup.getMenu().performIdentifierAction(ids[i], 0);
            assertEquals("item " + words[i] + " is clicked", toast());
        }
    }
}
