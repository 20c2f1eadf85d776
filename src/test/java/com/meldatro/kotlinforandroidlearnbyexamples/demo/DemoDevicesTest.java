/*
 * Covers the alarm, chronometer, flashlight and colour-swapping demo screens, with the alarm,
 * notification, package and camera services replaced by Robolectric shadows. pickTime and setAlarm
 * build on each other: the schedule test relies on the screen keeping the picked time until
 * set_alarm is tapped. The flash and lights tests let real background threads run, so they wait
 * with joins or sleeps and idle the main looper in between, which lets posted view updates land
 * before values are checked.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleFor;
import static testing.Screens.start;
import static testing.Screens.tap;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.StartTest;

import java.util.Calendar;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DemoDevicesTest {
    /**
     * Opens the time dialog, sets a 24-hour hour and minute, confirms with OK and returns the
     * label the screen writes into timeTV.
     */
    private static String pickTime(Alarm a, int hour, int minute) {
        tap(a, R.id.pick_time);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return ((TextView) a.findViewById(R.id.timeTV)).getText().toString();
    }

    private static ScheduledAlarm setAlarm(Alarm a) {
        tap(a, R.id.set_alarm);
        // peekNextScheduledAlarm returns the next alarm without removing it, and it is null when
        // the tap scheduled nothing.
        return shadowOf(a.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    }

    @Test
    public void alarmLabelsPickedTime() {
        Alarm a = start(Alarm.class);
        // Traces the 12-hour label: hour 0 shows as 12 AM, hour 12 as 12 PM and hour 15 as 3 PM.
        // Minutes are padded to two digits and the hour is not.
        assertEquals("12:05 AM", pickTime(a, 0, 5));
        assertEquals("12:05 PM", pickTime(a, 12, 5));
        assertEquals("3:07 PM", pickTime(a, 15, 7));
    }

    @Test
    public void alarmSchedulesWeeklyBroadcast() {
        Alarm a = start(Alarm.class);
        pickTime(a, 15, 7);
        ScheduledAlarm alarm = setAlarm(a);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm repeats every seven days, not daily.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Expects the trigger to be today at 15:07:00 with seconds cleared. It is compared with
        // today's day of year, so the check expects no move to tomorrow.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(15, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(7, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
        // The alarm's PendingIntent must target AlarmReceiver, which is what the fire test below
        // depends on.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void firedAlarmPostsNotification() {
        Alarm a = start(Alarm.class);
        // No time is picked first, because this test only follows the firing path and not the
        // trigger time.
        ScheduledAlarm alarm = setAlarm(a);
        shadowOf(a.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        idle();
        // The fired alarm must post notification id 2 with text "Alarm". It must carry the ongoing
        // flag, and its content intent must reopen the Alarm screen.
        Notification n = shadowOf(a.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("Alarm", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(Alarm.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void chronometerButtonsGateEachOther() {
        Chronometer a = start(Chronometer.class);
        View startBtn = a.findViewById(R.id.start);
        View reset = a.findViewById(R.id.reset);
        android.widget.Chronometer clock = a.findViewById(R.id.chronometer);
        tap(a, R.id.start);
        // While the chronometer runs, both start and reset refuse clicks, so only stop can act.
        assertFalse(startBtn.isClickable() || reset.isClickable());
        // Lets 2000 ms pass through Screens.idleFor, so the clock has run before it is stopped.
        idleFor(2000);
        tap(a, R.id.stop);
        assertTrue(reset.isClickable());
        tap(a, R.id.reset);
        // Reset puts the display back to "00:00" and makes start clickable again.
        assertEquals("00:00", clock.getText().toString());
        assertTrue(startBtn.isClickable());
        tap(a, R.id.start);
        // Restarting after a reset sets the base to the current elapsedRealtime, so counting
        // begins from zero. The equality needs no time to pass between the tap and the check.
        assertEquals(SystemClock.elapsedRealtime(), clock.getBase());
    }

    @Test
    public void flashAsksCameraThenSwitchDrivesTorch() throws InterruptedException {
        // The flash feature and camera "0" must be registered before the screen starts, because
        // the screen asks for the camera permission on start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Flash a = start(Flash.class);
        PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        // Delivers a granted result for request code 1 directly, standing in for the system's
        // reply to the permission prompt.
        a.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Switch flash = a.findViewById(R.id.flash);
        // Each click on the switch toggles the torch on camera "0", first on and then off.
        flash.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        flash.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // Takes a snapshot of live threads before tapping blink. Any thread seen afterwards that
        // was not in this set is treated as the blink pattern's worker.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        long tapped = System.nanoTime();
        a.findViewById(R.id.blink).performClick();
        // The click must return within one second, so the blink pattern must not hold up the
        // calling thread.
        assertTrue(System.nanoTime() - tapped < 1_000_000_000L);
        for (Thread pattern : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(pattern)) {
                // Each new thread is joined for up to 5 s. Afterwards the torch must be off, so
                // the pattern has to end with the light off.
                pattern.join(5000);
            }
        }
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    private static int color(View v) {
        // Returns the colour of a plain ColorDrawable background. Any other background reads as 0,
        // so waitFor keeps polling.
        return v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor() : 0;
    }

    private static void waitFor(View v, int c) throws InterruptedException {
        // Polls up to 100 times at 20 ms each, about two seconds, idling the main looper each
        // round so posted colour changes apply. The final assert reports the last colour seen.
        for (int i = 0; i < 100 && color(v) != c; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(c, color(v));
    }

    @Test
    public void lightsSwapColours() throws Exception {
        Lights a = (Lights) StartTest.fromColors(1, true);
        View red = a.findViewById(R.id.red);
        View blue = a.findViewById(R.id.blue);
        // The red view first turns blue while the blue view turns red, and then both swap back,
        // which shows repeated alternation rather than a single change.
        waitFor(red, Color.BLUE);
        assertEquals(Color.RED, color(blue));
        waitFor(red, Color.RED);
        assertEquals(Color.BLUE, color(blue));
    }
}
