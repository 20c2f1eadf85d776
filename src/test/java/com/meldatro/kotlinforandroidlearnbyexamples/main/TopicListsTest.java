/*
 * Walks every topic list screen in TOPICS. Each row's play button must start its demo, and a tap
 * on the row itself must start its lesson, both checked as class names relative to P. The star
 * test uses the last row of each list: it stars the row, reopens the screen to see the star kept,
 * and checks that row 0 stays unstarred. The last test checks that Color Game and Age Calculator,
 * both at index 2, keep separate favourites. Colors is opened through StartTest.openColors, every
 * other screen directly.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.start;
import static testing.Screens.startedClass;
import static testing.Screens.toast;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.StartTest;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class TopicListsTest {
    private static final String P = "com.meldatro.kotlinforandroidlearnbyexamples.";
    /** Screen, list id, then rows "title>play target>row target". */
    private static final Object[][] TOPICS = {
        {Widgets.class, R.id.widgets_List, "TextView>demo.TextViewDemo>widgets.TextView",
            "EditText>demo.EditDemo>widgets.EditText", "Button>demo.ButtonDemo>widgets.Button",
            "Switch Button>demo.SwitcherDemo>widgets.Switcher", "Radio Button>demo.RadioDemo>widgets.Radiobutton",
            "Progress Bar>demo.ProgressDemo>widgets.Progressbar", "Check Box>demo.CheckBoxDemo>widgets.Checkbox",
            "MultiAutoComplete Text>demo.Multicomplete>widgets.Multiautocmp",
            "TextSwitcher>demo.TextSwitcherDemo>widgets.TextSwitcher"},
        {Image.class, R.id.image_list, "ImageView>demo.ImageViewDemo>image.ImageView",
            "ImageSwitcher>demo.ImageSwitcherDemo>image.ImageSwitcher",
            "Simple Image Filters>demo.ImageEditorDemo>image.ImageEditor", "ImageSlider>demo.ImageSliderDemo>image.ImageSlider"},
        {ToastList.class, R.id.toast_list, "Simple Toast>demo.SimpleToastDemo>toast.SimpleToast",
            "Custom Toast>demo.CustomToastDemo>toast.CustomToast"},
        {Container.class, R.id.container_list, "Simple ListView>demo.SList>container.SListView",
            "Custom ListView>demo.Clist>container.ClistView", "RecyclerView With CardView>demo.Recyclerview>container.Recycler"},
        {Alert.class, R.id.alert_list, "Simple Alert Dialog>demo.SAlertDialog>alert.SimpleAlert",
            "Custom Alert Dialog>demo.CustomAlertDialog>alert.CustomAlert"},
        {Date.class, R.id.date_list, "Simple DatePicker>demo.DatePicker>date.DatePicke",
            "Custom DatePicker>demo.CDatePicker>date.CDate", "Age Calculator>demo.AgeCal>date.Age"},
        {Time.class, R.id.time_list, "Time Picker>demo.TimePicker>time.TimePick", "Text Clock>demo.TextClock>time.Clock",
            "Chronometer>demo.Chronometer>time.Chrono"},
        {Implicit.class, R.id.implicit_list, "Map>demo.MapDemo>implicit.Map", "Phone Call>demo.CallDemo>implicit.Call",
            "Camera>alert.CameraApp>alert.CameraApp", "Internet Browser>demo.BrowserDemo>implicit.Browser",
            "Email>demo.MailDemo>implicit.Mail", "Pick Image From Gallery>demo.GalleryDemo>image.Gallery"},
        {ExplicitIntent.class, R.id.intent_list, "Navigating Between Activities>demo.FirstActivity>main.Explicit",
            "Moving Data Between Activities>demo.Entry>intent.PassingIntent", "Splash Screen>demo.SplashActivity>intent.SplashScreen"},
        {CameraApp.class, R.id.camera_app_list, "Capture Image>demo.Cam>main.Camera", "Capture Video>demo.Video>alert.Video"},
        {Menu.class, R.id.menu_list, "Option Menu>demo.MenuDemo>menu.OptionMenu", "PopUp Menu>demo.PopUpMenuDemo>menu.PopUpMenu"},
        {Bluetooth.class, R.id.blue_list, "Activation/Visibility>demo.Blue>blue.BluetoothState", "Paired devices>demo.Paired>blue.Pairing"},
        {Design.class, R.id.design_list, "Simple Register Page>demo.RegisterActivity>ui.Register",
            "Simple Login Page>demo.LoginActivity>ui.Login"},
        {Colors.class, R.id.color_list, "Party Lights>demo.Party>alert.Light", "Police Lights>demo.Lights>alert.Police",
            "Color Game>demo.ColorGame>alert.Game"},
    };

    /** Row i of the list: its i-th clickable view. */
    static View row(Activity a, int list, int i) {
        // Rows are the clickable views under the list in display order, so only rows laid out at
        // this moment can be reached.
        return Screens.rows(a.findViewById(list)).get(i);
    }

    private static int favIcon(Activity a, int list, int i) {
        // Reads the drawable resource behind the row's fav ImageView: R.drawable.favorite or
        // R.drawable.favorite_black.
        return shadowOf(((ImageView) row(a, list, i).findViewById(R.id.fav)).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] topic) {
        // Colors goes through StartTest.openColors instead of being started directly.
        return topic[0] == Colors.class ? StartTest.openColors() : start((Class<? extends Activity>) topic[0]);
    }

    @Test
    public void playOpensDemoAndRowOpensLesson() {
        for (Object[] topic : TOPICS) {
            Activity a = open(topic);
            int list = (Integer) topic[1];
            // Columns 0 and 1 are the screen and the list id, so a topic has two more columns than
            // rows: Widgets has 11 columns and 9 rows.
            assertEquals(topic[0] + " rows", topic.length - 2, ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount());
            for (int i = 0; i < topic.length - 2; i++) {
                // For example, "Button>demo.ButtonDemo>widgets.Button" splits into the label, the
                // demo class and the lesson class.
                String[] r = ((String) topic[i + 2]).split(">");
                row(a, list, i).findViewById(R.id.play).performClick();
                // startedClass removes the intent it reads, so the row click that follows is
                // checked against its own intent.
                assertEquals(r[0] + " play", P + r[1], startedClass(a));
                row(a, list, i).performClick();
                assertEquals(r[0] + " row", P + r[2], startedClass(a));
            }
        }
    }

    @Test
    public void starStoresFavouriteAcrossRestartAndSecondTapClearsIt() {
        for (Object[] topic : TOPICS) {
            int list = (Integer) topic[1];
            // Index of the last row: Toast has 4 columns, so rows 0 and 1, and last is 1.
            int last = topic.length - 3;
            String name = ((String) topic[topic.length - 1]).split(">")[0];
            Activity a = open(topic);
            assertEquals(name, R.drawable.favorite, favIcon(a, list, last));
            row(a, list, last).findViewById(R.id.fav).performClick();
            assertEquals(name + " added to favorites", toast());
            assertEquals(name, R.drawable.favorite_black, favIcon(a, list, last));
            Activity again = open(topic);
            assertEquals(name + " after restart", R.drawable.favorite_black, favIcon(again, list, last));
            // Every list has at least two rows, so row 0 is always a different row from the
            // starred one.
            assertEquals(name + " other row", R.drawable.favorite, favIcon(again, list, 0));
            row(again, list, last).findViewById(R.id.fav).performClick();
            assertEquals(name + " removed from favorites", toast());
            assertEquals(name, R.drawable.favorite, favIcon(again, list, last));
            // A fresh instance showing the empty star proves the removal was stored.
            assertEquals(name + " cleared", R.drawable.favorite, favIcon(open(topic), list, last));
        }
    }

    @Test
    public void ageCalculatorAndColorGameKeepSeparateFavourites() {
        // Color Game on Colors and Age Calculator on Date are both at index 2 of their lists.
        row(StartTest.openColors(), R.id.color_list, 2).findViewById(R.id.fav).performClick();
        assertEquals("Color Game added to favorites", toast());
        assertEquals(R.drawable.favorite, favIcon(start(Date.class), R.id.date_list, 2));
        // Unstarring Color Game first, so the next step starts with nothing starred.
        row(StartTest.openColors(), R.id.color_list, 2).findViewById(R.id.fav).performClick();
        assertEquals("Color Game removed from favorites", toast());
        row(start(Date.class), R.id.date_list, 2).findViewById(R.id.fav).performClick();
        assertEquals("Age Calculator added to favorites", toast());
        // Starring Age Calculator must leave Color Game unstarred, the reverse of the first check.
        assertEquals(R.drawable.favorite, favIcon(StartTest.openColors(), R.id.color_list, 2));
        assertEquals(R.drawable.favorite_black, favIcon(start(Date.class), R.id.date_list, 2));
    }
}
