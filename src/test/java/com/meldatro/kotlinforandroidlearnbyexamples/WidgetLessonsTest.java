/*
 * Starts each lesson screen under Robolectric, optionally checks its action-bar title, and then
 * passes the screen, its play button id, the demo class name, the rows found in the content view
 * and the page list to Screens.lesson for the shared lesson checks. The lesson helper drives every
 * lesson test, and pair builds the common page list, which alternates html page names with source
 * file names. The fragment test hosts each fragment in a bare FragmentActivity and reads back the
 * text it shows. Each call starts its own screens, so the tests share no state.
 */
package com.meldatro.kotlinforandroidlearnbyexamples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.*;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Chrono;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Clock;
import com.meldatro.kotlinforandroidlearnbyexamples.time.TimePick;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.CustomToast;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.SimpleToast;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Login;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Register;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.send.SendFragment;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.share.ShareFragment;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.*;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class WidgetLessonsTest {
    /** Checks the title, then the lesson, whose rows are the views with id row. */
    private static void lesson(Class<? extends Activity> screen, String title, int fab, Class<?> demo, int row,
            String... pages) throws IOException {
        Activity lesson = Screens.start(screen);
        // A null title skips the title check, which is what every widget and toast lesson passes.
        if (title != null) {
            assertEquals(title, String.valueOf(lesson.getActionBar().getTitle()));
        }
        // Rows are found by walking the activity's content root and keeping only the views whose
        // id equals row, so a layout that reuses that id for other views adds extra rows.
        Screens.lesson(lesson, fab, demo.getName(), Screens.views(lesson.findViewById(android.R.id.content),
                v -> v.getId() == row), (Object[]) pages);
    }

    /**
     * Gives the usual four entries: the main page, "MainActivity.kt", the layout page and
     * "activity_main.xml". Lessons with a third file list all six entries themselves, as
     * toastAndUiLessons does.
     */
    private static String[] pair(String main, String xml) {
        return new String[] {main, "MainActivity.kt", xml, "activity_main.xml"};
    }

    @Test
    public void widgetLessons() throws IOException {
        // Widget lessons pass no title, so their action bar text is never compared.
        lesson(Button.class, null, R.id.play_button, ButtonDemo.class, R.id.tv_button,
                pair("buttonmain.html", "buttonxml.html"));
        lesson(Checkbox.class, null, R.id.play_check, CheckBoxDemo.class, R.id.tv_check,
                pair("checkmain.html", "checkxml.html"));
        lesson(EditText.class, null, R.id.play_edit, EditDemo.class, R.id.tv_edittext,
                pair("editTextmain.html", "editTextxml.html"));
        lesson(Multiautocmp.class, null, R.id.play_multi, Multicomplete.class, R.id.tv_multi,
                pair("multimain.html", "multixml.html"));
        lesson(Progressbar.class, null, R.id.play_progress, ProgressDemo.class, R.id.tv_progress,
                pair("promain.html", "proxml.html"));
        lesson(Radiobutton.class, null, R.id.play_radio, RadioDemo.class, R.id.tv_radio,
                pair("radiomain.html", "radioxml.html"));
        lesson(Switcher.class, null, R.id.play_switcher, SwitcherDemo.class, R.id.tv_switcher,
                pair("switchermain.html", "switcherxml.html"));
        lesson(TextSwitcher.class, null, R.id.play_txtSwitch, TextSwitcherDemo.class, R.id.tv_textswitcher,
                pair("txtswitchermain.html", "txtswitcherxml.html"));
        lesson(TextView.class, null, R.id.play_textview, TextViewDemo.class, R.id.tv_textview,
                pair("textviewmain.html", "textview.html"));
    }

    @Test
    public void timeLessons() throws IOException {
        // Time lessons expect the action-bar title to be the widget's own name, for example
        // "TimePicker".
        lesson(TimePick.class, "TimePicker", R.id.play_timepicker, TimePicker.class, R.id.tv_timepicker,
                pair("timemain.html", "timexml.html"));
        lesson(Clock.class, "TextClock", R.id.play_clock, TextClock.class, R.id.tv_clock,
                pair("clockmain.html", "clockxml.html"));
        lesson(Chrono.class, "Chronometer", R.id.play_chrono, Chronometer.class, R.id.tv_chrono,
                pair("chronomain.html", "chronoxml.html"));
    }

    @Test
    public void toastAndUiLessons() throws IOException {
        lesson(SimpleToast.class, null, R.id.play_stoast, SimpleToastDemo.class, R.id.tv_stoast,
                pair("stoastmain.html", "stoastxml.html"));
        // CustomToast has a third page pair for custom_layout.xml, so it cannot use pair and
        // spells out all six entries.
        lesson(CustomToast.class, null, R.id.play_customtoast, CustomToastDemo.class, R.id.tv_ctoast,
                "ctoastmain.html", "MainActivity.kt", "ctoastxml.html", "activity_main.xml",
                "ctoastrow.html", "custom_layout.xml");
        // Login and Register both end with the same bg.html and background.xml pair.
        lesson(Login.class, "Simple Login Page", R.id.play_login, LoginActivity.class, R.id.tv_login,
                "loginmain.html", "MainActivity.kt", "loginxml.html", "activity_main.xml",
                "bg.html", "background.xml");
        lesson(Register.class, "Simple Register Page", R.id.play_register, RegisterActivity.class,
                R.id.tv_register, "registermain.html", "MainActivity.kt", "registerxml.html",
                "activity_main.xml", "bg.html", "background.xml");
    }

    @Test
    public void buttonDemoToasts() {
        // Tapping the demo button must raise a toast, and Screens.toast supplies the text that is
        // compared.
        Screens.tap(Screens.start(ButtonDemo.class), R.id.demo_button);
        assertEquals("button clicked", Screens.toast());
    }

    @Test
    public void shareAndSendFragmentsShowTheirText() throws Exception {
        assertEquals("This is share Fragment", shown(new ShareFragment(), R.id.text_share));
        assertEquals("This is send Fragment", shown(new SendFragment(), R.id.text_send));
    }

    private static String shown(Fragment fragment, int textId) throws Exception {
        // setup() takes the host through create, start and resume, so a fragment committed to it
        // gets its view attached to a live window.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reads FragmentActivity's private mFragments field by reflection and uses it as the
        // FragmentManager that runs the replace. commitNow applies the transaction at once, so the
        // fragment's view exists before the lookup below.
        Field manager = FragmentActivity.class.getDeclaredField("mFragments");
        manager.setAccessible(true);
        ((FragmentManager) manager.get(host)).beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // Flushes any work the fragment posted while it was being created, so the text is read in
        // its final state.
        Screens.idle();
        android.widget.TextView text = host.findViewById(textId);
        // Fails with an assertion, rather than a NullPointerException, when the fragment's layout
        // has no view with textId.
        assertNotNull(text);
        return String.valueOf(text.getText());
    }
}
