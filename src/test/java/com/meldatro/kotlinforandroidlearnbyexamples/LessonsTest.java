/*
 * Robolectric tests that walk every lesson screen. Each test passes one array per lesson to check,
 * which starts the lesson or takes an already started activity. check gives Screens.lesson the fab
 * id, the demo class name, the list's rows and the remaining page/title pairs, and returns the
 * intent Screens.lesson gave back for the last lesson. Lessons behind the Colors screen are
 * reached through StartTest.fromColors, which goes through the Home grid first. The Pdf lesson
 * ends with a row that starts Assets, and that intent is then checked on its own.
 */
package com.meldatro.kotlinforandroidlearnbyexamples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.Screens.start;

import android.app.Activity;
import android.content.Intent;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.CustomAlert;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.SimpleAlert;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.BluetoothState;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.Pairing;
import com.meldatro.kotlinforandroidlearnbyexamples.container.ClistView;
import com.meldatro.kotlinforandroidlearnbyexamples.container.Recycler;
import com.meldatro.kotlinforandroidlearnbyexamples.container.SListView;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Age;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Assets;
import com.meldatro.kotlinforandroidlearnbyexamples.date.CDate;
import com.meldatro.kotlinforandroidlearnbyexamples.date.DatePicke;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Pdf;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.*;
import com.meldatro.kotlinforandroidlearnbyexamples.image.Gallery;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageEditor;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageSlider;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageSwitcher;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageView;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Browser;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Call;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Mail;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Map;
import com.meldatro.kotlinforandroidlearnbyexamples.intent.PassingIntent;
import com.meldatro.kotlinforandroidlearnbyexamples.intent.SplashScreen;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.OptionMenu;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.PopUpMenu;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** Each lesson: the FAB opens its demo, row i opens KotlinCode with its page ("http") and title ("bar"). */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Titles shared by most rows: the main source file and its layout file.
     */
    private static final String M = "MainActivity.kt", X = "activity_main.xml";

    /** Each entry: screen (or the started screen), fab id, demo, list id, then http/bar pairs (a class instead of http: row starts it). */
    @SuppressWarnings("unchecked")
    private static Intent check(Object[]... screens) throws Exception {
        // Stays null when check is called with no arrays.
        Intent last = null;
        for (Object[] s : screens) {
            // A Class is started fresh, while an Activity is used as it is, as with the screens
            // opened from Colors.
            Activity a = s[0] instanceof Activity ? (Activity) s[0] : start((Class<Activity>) s[0]);
            // Index 1 holds the fab id, 2 the demo class (passed by name) and 3 the list whose
            // rows are collected. Everything from index 4 on is passed through as the pairs.
            last = Screens.lesson(a, (Integer) s[1], ((Class<?>) s[2]).getName(),
                    Screens.rows(a.findViewById((Integer) s[3])), Arrays.copyOfRange(s, 4, s.length));
        }
        return last;
    }

    @Test
    public void alertLessons() throws Exception {
        // The light, police and game lessons come from Colors rows 0 to 2, tapped on the row
        // rather than the play icon. The alert package's Video is written in full to tell it apart
        // from the Video used as its demo.
        check(new Object[] {SimpleAlert.class, R.id.play_salert, SAlertDialog.class, R.id.salert_list,
                        "alertmain.html", M, "alertxml.html", X},
                new Object[] {CustomAlert.class, R.id.play_calert, CustomAlertDialog.class, R.id.calert_list,
                        "calertmain.html", M, "calertxml.html", X, "calert.html", "custom_layout.xml"},
                new Object[] {StartTest.fromColors(0, false), R.id.play_light, Party.class, R.id.light_list,
                        "lightmain.html", M, "lightxml.html", X},
                new Object[] {StartTest.fromColors(1, false), R.id.play_police, Lights.class, R.id.police_list,
                        "policemain.html", M, "policexml.html", X},
                new Object[] {StartTest.fromColors(2, false), R.id.play_game, ColorGame.class, R.id.game_list,
                        "gamemain.html", M, "gamexml.html", X},
                new Object[] {com.meldatro.kotlinforandroidlearnbyexamples.alert.Video.class, R.id.play_video,
                        Video.class, R.id.video_list, "videomain.html", M, "videoxml.html", X});
    }

    @Test
    public void imageLessons() throws Exception {
        check(new Object[] {ImageView.class, R.id.play_imageview, ImageViewDemo.class, R.id.imageview_list,
                        "imageviewmain.html", M, "imageviewxml.html", X},
                new Object[] {ImageSwitcher.class, R.id.play_imgswitcher, ImageSwitcherDemo.class,
                        R.id.imgswitcher_list, "imageswitchermain.html", M, "imgswitcherxml.html", X},
                new Object[] {ImageEditor.class, R.id.play_imgeditor, ImageEditorDemo.class, R.id.imgeditor_list,
                        "imgeditormain.html", M, "imgeditorxml.html", X},
                new Object[] {ImageSlider.class, R.id.play_imgslider, ImageSliderDemo.class, R.id.imageslider_list,
                        "imgslidermain.html", M, "imgsliderxml.html", X},
                new Object[] {Gallery.class, R.id.play_gallery, GalleryDemo.class, R.id.gallery_list,
                        "gallerymain.html", M, "galleryxml.html", X});
    }

    @Test
    public void containerLessons() throws Exception {
        // Lessons may have more than two rows: ClistView has four and Recycler has five, each
        // checked in list order.
        check(new Object[] {SListView.class, R.id.play_slist, SList.class, R.id.slist_list,
                        "slistmain.html", M, "slistxml.html", X},
                new Object[] {ClistView.class, R.id.play_clist, Clist.class, R.id.clist_list,
                        "clistmain.html", M, "cmodel.html", "Model.kt", "clistxml.html", X, "clistrow.html", "row.xml"},
                new Object[] {Recycler.class, R.id.play_recycler, Recyclerview.class, R.id.recycler_list,
                        "recyclermain.html", M, "recyclermodel.html", "model.kt", "recyclerxml.html", X,
                        "recyclerrow.html", "row.xml", "impl.html", "build.gradle"});
    }

    @Test
    public void dateLessonsAndPdfAssets() throws Exception {
        // Pdf's last pair is Assets with null, so that row starts Assets and check returns the
        // intent it produced.
        Intent assets = check(new Object[] {DatePicke.class, R.id.play_datepicker, DatePicker.class,
                        R.id.datepicker_list, "datemain.html", M, "datexml.html", X},
                new Object[] {CDate.class, R.id.play_cdate, CDatePicker.class, R.id.cdate_list,
                        "cdatemain.html", M, "cdatexml.html", X},
                new Object[] {Age.class, R.id.play_age, AgeCal.class, R.id.age_list,
                        "agemain.html", M, "agexml.html", X},
                new Object[] {Pdf.class, R.id.play_pdf, PdfDemo.class, R.id.pdf_list,
                        "pdfmain.html", M, "pdfxml.html", X, "pdfimpl.html", "build.gradle", Assets.class, null});
        // The Assets intent carries no extras, unlike the code rows with their page and title.
        assertNull(assets.getExtras());
        // Starting Assets with that same intent must give a screen titled "assets".
        assertEquals("assets", start(Assets.class, assets).getActionBar().getTitle().toString());
    }

    @Test
    public void implicitLessons() throws Exception {
        check(new Object[] {Map.class, R.id.play_map, MapDemo.class, R.id.map_list, "mapmain.html", M, "mapxml.html", X},
                new Object[] {Call.class, R.id.play_call, CallDemo.class, R.id.call_list,
                        "callmain.html", M, "callxml.html", X},
                new Object[] {Browser.class, R.id.play_browser, BrowserDemo.class, R.id.browser_list,
                        "browsermain.html", M, "browserxml.html", X},
                new Object[] {Mail.class, R.id.play_mail, MailDemo.class, R.id.mail_list,
                        "mailmain.html", M, "mailxml.html", X});
    }

    @Test
    public void intentLessons() throws Exception {
        // Each intent lesson has four rows, made of two main and layout page pairs.
        check(new Object[] {PassingIntent.class, R.id.play_passing, Entry.class, R.id.passing_list,
                        "entrymain.html", M, "entryxml.html", X, "displaymain.html", M, "displayxml.html", X},
                new Object[] {SplashScreen.class, R.id.play_splash, SplashActivity.class, R.id.splash_list,
                        "splashmain.html", M, "splashxml.html", X, "startmain.html", M, "startxml.html", X});
    }

    @Test
    public void bluetoothLessons() throws Exception {
        // Both Bluetooth lessons end with the same manifest page.
        check(new Object[] {BluetoothState.class, R.id.play_state, Blue.class, R.id.state_list,
                        "bluemain.html", M, "bluexml.html", X, "bluemanifest.html", "AndroidManifest.xml"},
                new Object[] {Pairing.class, R.id.play_pair, Paired.class, R.id.pair_list,
                        "pairmain.html", M, "pairxml.html", X, "bluemanifest.html", "AndroidManifest.xml"});
    }

    @Test
    public void menuLessons() throws Exception {
        // PopUpMenu's three row titles match the three MenuEntry names its onCreate builds.
        check(new Object[] {OptionMenu.class, R.id.play_optionmenu, MenuDemo.class, R.id.optionmenu_list,
                        "omenumain.html", M, "omenuxml.html", X, "omenu.html", "menu.xml"},
                new Object[] {PopUpMenu.class, R.id.play_popupmenu, PopUpMenuDemo.class, R.id.popupmenu_list,
                        "menumain.html", M, "menuxml.html", X, "menu.html", "menu.xml"});
    }
}
