/*
 * Maps a topic label string to the screen that demonstrates it and starts that screen from the
 * adapter's context. launchActivity holds the whole table as a run of independent equality tests,
 * one per label. All 54 labels are distinct, so one call starts at most one activity, and an
 * unknown label starts none. The class also works as a one-argument Kotlin function: invoke
 * forwards to launchActivity and returns Unit. TopicItemClick supplies the timeName of the clicked
 * favorites row.
 */
package app.listeners2;

import android.content.Intent;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.CustomAlert;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Game;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Light;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Police;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.SimpleAlert;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Video;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.BluetoothState;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.Pairing;
import com.meldatro.kotlinforandroidlearnbyexamples.container.ClistView;
import com.meldatro.kotlinforandroidlearnbyexamples.container.Recycler;
import com.meldatro.kotlinforandroidlearnbyexamples.container.SListView;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Age;
import com.meldatro.kotlinforandroidlearnbyexamples.date.CDate;
import com.meldatro.kotlinforandroidlearnbyexamples.date.DatePicke;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Pdf;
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
import com.meldatro.kotlinforandroidlearnbyexamples.main.Calculator;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Camera;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Explicit;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Favourite;
import com.meldatro.kotlinforandroidlearnbyexamples.main.FlashLight;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Music;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Notification;
import com.meldatro.kotlinforandroidlearnbyexamples.main.SQLite;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Speak;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Wifi;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.OptionMenu;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.PopUpMenu;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Chrono;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Clock;
import com.meldatro.kotlinforandroidlearnbyexamples.time.TimePick;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.CustomToast;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.SimpleToast;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Login;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Register;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Button;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Checkbox;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.EditText;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Multiautocmp;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Progressbar;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Radiobutton;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Switcher;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.TextSwitcher;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Declared as a Kotlin lambda of arity one, so it can be passed where a label-to-Unit function is
 * expected as well as called directly.
 */
public final class TopicLauncher extends Lambda implements Function1 {

    /**
     * Provides the context used both to build each Intent and to start it.
     */
    public final Favourite.FavouriteAdapter owner;

    /**
     * Labels must match character for character, including case and spacing; "Paired devices"
     * matches, but "Paired Devices" falls through every test.
     */
    public final void launchActivity(String txt) {
        // A null label is rejected before any comparison, so nothing is started.
        if (txt == null) {
            Intrinsics.checkParameterIsNotNull(txt, "txt");
            throw null;
        }
        // Shared by all branches; a matching branch builds a fresh explicit Intent that names its
        // target class.
        Intent intent;
        // Intrinsics.areEqual is a null-safe equals, although txt is already non-null here.
        // TextView, Button, EditText and ImageView below are the app's own imported classes, not
        // the Android widgets of the same names.
        if (Intrinsics.areEqual(txt, "TextView")) {
            intent = new Intent(this.owner.context, TextView.class);
            this.owner.context.startActivity(intent);
        }

        // The tests are not chained with else, so the remaining comparisons still run after a
        // match; with distinct labels they only cost string compares.
        if (Intrinsics.areEqual(txt, "Button")) {
            intent = new Intent(this.owner.context, Button.class);
            this.owner.context.startActivity(intent);
        }

        // Label and class name differ here: "Switch Button" opens Switcher.
        if (Intrinsics.areEqual(txt, "Switch Button")) {
            intent = new Intent(this.owner.context, Switcher.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "EditText")) {
            intent = new Intent(this.owner.context, EditText.class);
            this.owner.context.startActivity(intent);
        }

        // Two-word labels map to one-word classes, for example "Radio Button" to Radiobutton and
        // "Progress Bar" to Progressbar.
        if (Intrinsics.areEqual(txt, "Radio Button")) {
            intent = new Intent(this.owner.context, Radiobutton.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Progress Bar")) {
            intent = new Intent(this.owner.context, Progressbar.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Check Box")) {
            intent = new Intent(this.owner.context, Checkbox.class);
            this.owner.context.startActivity(intent);
        }

        // "MultiAutoComplete Text" opens Multiautocmp.
        if (Intrinsics.areEqual(txt, "MultiAutoComplete Text")) {
            intent = new Intent(this.owner.context, Multiautocmp.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "TextSwitcher")) {
            intent = new Intent(this.owner.context, TextSwitcher.class);
            this.owner.context.startActivity(intent);
        }

        // This resolves to the imported ImageView from the app's image package.
        if (Intrinsics.areEqual(txt, "ImageView")) {
            intent = new Intent(this.owner.context, ImageView.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "ImageSwitcher")) {
            intent = new Intent(this.owner.context, ImageSwitcher.class);
            this.owner.context.startActivity(intent);
        }

        // "Simple Image Filters" opens ImageEditor.
        if (Intrinsics.areEqual(txt, "Simple Image Filters")) {
            intent = new Intent(this.owner.context, ImageEditor.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "ImageSlider")) {
            intent = new Intent(this.owner.context, ImageSlider.class);
            this.owner.context.startActivity(intent);
        }

        // Both toast topics open classes from the toast package, not the demo classes that
        // ToastDemoClick starts.
        if (Intrinsics.areEqual(txt, "Simple Toast")) {
            intent = new Intent(this.owner.context, SimpleToast.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Custom Toast")) {
            intent = new Intent(this.owner.context, CustomToast.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Calculator")) {
            intent = new Intent(this.owner.context, Calculator.class);
            this.owner.context.startActivity(intent);
        }

        // The two list topics open SListView and ClistView from the container package.
        if (Intrinsics.areEqual(txt, "Simple ListView")) {
            intent = new Intent(this.owner.context, SListView.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Custom ListView")) {
            intent = new Intent(this.owner.context, ClistView.class);
            this.owner.context.startActivity(intent);
        }

        // "RecyclerView With CardView" opens Recycler.
        if (Intrinsics.areEqual(txt, "RecyclerView With CardView")) {
            intent = new Intent(this.owner.context, Recycler.class);
            this.owner.context.startActivity(intent);
        }

        // Both dialog topics open classes from the alert package.
        if (Intrinsics.areEqual(txt, "Simple Alert Dialog")) {
            intent = new Intent(this.owner.context, SimpleAlert.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Custom Alert Dialog")) {
            intent = new Intent(this.owner.context, CustomAlert.class);
            this.owner.context.startActivity(intent);
        }

        // "Simple DatePicker" opens DatePicke, and the next test sends "Custom DatePicker" to
        // CDate.
        if (Intrinsics.areEqual(txt, "Simple DatePicker")) {
            intent = new Intent(this.owner.context, DatePicke.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Custom DatePicker")) {
            intent = new Intent(this.owner.context, CDate.class);
            this.owner.context.startActivity(intent);
        }

        // "Time Picker" opens TimePick from the time package.
        if (Intrinsics.areEqual(txt, "Time Picker")) {
            intent = new Intent(this.owner.context, TimePick.class);
            this.owner.context.startActivity(intent);
        }

        // "Text Clock" opens Clock, and "Chronometer" below opens Chrono.
        if (Intrinsics.areEqual(txt, "Text Clock")) {
            intent = new Intent(this.owner.context, Clock.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Chronometer")) {
            intent = new Intent(this.owner.context, Chrono.class);
            this.owner.context.startActivity(intent);
        }

        // Map here is the app's class from the implicit package, as are Call, Browser and Mail
        // below.
        if (Intrinsics.areEqual(txt, "Map")) {
            intent = new Intent(this.owner.context, Map.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Phone Call")) {
            intent = new Intent(this.owner.context, Call.class);
            this.owner.context.startActivity(intent);
        }

        // "Camera" opens CameraApp from the alert package, while "Capture Image" further down
        // opens Camera from the main package; swapping the labels would swap the screens.
        if (Intrinsics.areEqual(txt, "Camera")) {
            intent = new Intent(this.owner.context, CameraApp.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Internet Browser")) {
            intent = new Intent(this.owner.context, Browser.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Email")) {
            intent = new Intent(this.owner.context, Mail.class);
            this.owner.context.startActivity(intent);
        }

        // "Pick Image From Gallery" opens Gallery from the image package.
        if (Intrinsics.areEqual(txt, "Pick Image From Gallery")) {
            intent = new Intent(this.owner.context, Gallery.class);
            this.owner.context.startActivity(intent);
        }

        // "Navigating Between Activities" opens Explicit.
        if (Intrinsics.areEqual(txt, "Navigating Between Activities")) {
            intent = new Intent(this.owner.context, Explicit.class);
            this.owner.context.startActivity(intent);
        }

        // "Moving Data Between Activities" opens PassingIntent from the intent package.
        if (Intrinsics.areEqual(txt, "Moving Data Between Activities")) {
            intent = new Intent(this.owner.context, PassingIntent.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Splash Screen")) {
            intent = new Intent(this.owner.context, SplashScreen.class);
            this.owner.context.startActivity(intent);
        }

        // This Camera is the main-package class whose adapter CameraMenuClick uses.
        if (Intrinsics.areEqual(txt, "Capture Image")) {
            intent = new Intent(this.owner.context, Camera.class);
            this.owner.context.startActivity(intent);
        }

        // "Capture Video" opens Video from the alert package.
        if (Intrinsics.areEqual(txt, "Capture Video")) {
            intent = new Intent(this.owner.context, Video.class);
            this.owner.context.startActivity(intent);
        }

        // The two menu topics open OptionMenu and PopUpMenu from the menu package.
        if (Intrinsics.areEqual(txt, "Option Menu")) {
            intent = new Intent(this.owner.context, OptionMenu.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "PopUp Menu")) {
            intent = new Intent(this.owner.context, PopUpMenu.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Notification")) {
            intent = new Intent(this.owner.context, Notification.class);
            this.owner.context.startActivity(intent);
        }

        // "Activation/Visibility" opens BluetoothState; the slash is part of the label and must be
        // present for a match.
        if (Intrinsics.areEqual(txt, "Activation/Visibility")) {
            intent = new Intent(this.owner.context, BluetoothState.class);
            this.owner.context.startActivity(intent);
        }

        // The label has a lowercase "devices" and opens Pairing.
        if (Intrinsics.areEqual(txt, "Paired devices")) {
            intent = new Intent(this.owner.context, Pairing.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Wifi")) {
            intent = new Intent(this.owner.context, Wifi.class);
            this.owner.context.startActivity(intent);
        }

        // The register and login topics open Register and Login from the ui package.
        if (Intrinsics.areEqual(txt, "Simple Register Page")) {
            intent = new Intent(this.owner.context, Register.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Simple Login Page")) {
            intent = new Intent(this.owner.context, Login.class);
            this.owner.context.startActivity(intent);
        }

        // "Pdf Reader" opens Pdf, which comes from the date package.
        if (Intrinsics.areEqual(txt, "Pdf Reader")) {
            intent = new Intent(this.owner.context, Pdf.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Music Player")) {
            intent = new Intent(this.owner.context, Music.class);
            this.owner.context.startActivity(intent);
        }

        // "SQLite Database" opens SQLite, and "Text To Speech" below opens Speak.
        if (Intrinsics.areEqual(txt, "SQLite Database")) {
            intent = new Intent(this.owner.context, SQLite.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Text To Speech")) {
            intent = new Intent(this.owner.context, Speak.class);
            this.owner.context.startActivity(intent);
        }

        // "Party Lights" opens Light, and "Police Lights" further down opens Police, both from the
        // alert package.
        if (Intrinsics.areEqual(txt, "Party Lights")) {
            intent = new Intent(this.owner.context, Light.class);
            this.owner.context.startActivity(intent);
        }

        // This FlashLight is the main-package class whose adapter FlashLightMenuClick uses.
        if (Intrinsics.areEqual(txt, "FlashLight")) {
            intent = new Intent(this.owner.context, FlashLight.class);
            this.owner.context.startActivity(intent);
        }

        // "Age Calculator" opens Age from the date package.
        if (Intrinsics.areEqual(txt, "Age Calculator")) {
            intent = new Intent(this.owner.context, Age.class);
            this.owner.context.startActivity(intent);
        }

        if (Intrinsics.areEqual(txt, "Police Lights")) {
            intent = new Intent(this.owner.context, Police.class);
            this.owner.context.startActivity(intent);
        }

        // The last test: "Color Game" opens Game, and nothing follows it as a fallback.
        if (Intrinsics.areEqual(txt, "Color Game")) {
            intent = new Intent(this.owner.context, Game.class);
            this.owner.context.startActivity(intent);
        }

    }

    public TopicLauncher(Favourite.FavouriteAdapter owner) {
        // super(1) records the arity of one for the Kotlin function machinery.
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object txt) {
        // The cast throws ClassCastException for any non-String argument. A null argument passes
        // the cast and is then rejected by launchActivity's check.
        this.launchActivity((String) txt);
        // Returns the Unit singleton, as a Kotlin Unit-returning function must.
        return Unit.INSTANCE;
    }
}
