/*
 * Routes taps on the main example list to the matching example screen. The position captured at
 * construction is checked against 0 to 21. Positions 0 to 20 each start a fixed activity with a
 * plain intent through the adapter's context. Position 21 is gated by a MODE_VAL flag kept in the
 * "pref" SharedPreferences file. While the flag is 0, a dialog offers the app's store page, and
 * accepting it sets the flag so that later taps open Colors directly. Positions outside 0 to 21 do
 * nothing.
 */
package app.listeners2;

import android.content.Intent;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one adapter and one row position, and both are final.
 */
public final class MainClickListener implements android.view.View.OnClickListener {
    // the item's position in the list picks the example screen to open
    @Override
    public final void onClick(android.view.View view) {
        // Each branch builds a fresh explicit intent. For example, position 5 opens main.Alert and
        // position 10 opens alert.CameraApp, which sits outside the main package.
        if (index == 0) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Widgets.class);
            host.context.startActivity(in);
        }
        if (index == 1) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Image.class);
            host.context.startActivity(in);
        }
        if (index == 2) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.ToastList.class);
            host.context.startActivity(in);
        }
        if (index == 3) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Calculator.class);
            host.context.startActivity(in);
        }
        if (index == 4) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Container.class);
            host.context.startActivity(in);
        }
        if (index == 5) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Alert.class);
            host.context.startActivity(in);
        }
        if (index == 6) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Date.class);
            host.context.startActivity(in);
        }
        if (index == 7) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Time.class);
            host.context.startActivity(in);
        }
        if (index == 8) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Implicit.class);
            host.context.startActivity(in);
        }
        if (index == 9) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.ExplicitIntent.class);
            host.context.startActivity(in);
        }
        if (index == 10) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp.class);
            host.context.startActivity(in);
        }
        if (index == 11) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Menu.class);
            host.context.startActivity(in);
        }
        if (index == 12) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Notification.class);
            host.context.startActivity(in);
        }
        if (index == 13) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Bluetooth.class);
            host.context.startActivity(in);
        }
        if (index == 14) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Wifi.class);
            host.context.startActivity(in);
        }
        if (index == 15) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Design.class);
            host.context.startActivity(in);
        }
        // Position 16 takes its activity from the date package rather than main.
        if (index == 16) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.date.Pdf.class);
            host.context.startActivity(in);
        }
        if (index == 17) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Music.class);
            host.context.startActivity(in);
        }
        if (index == 18) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.SQLite.class);
            host.context.startActivity(in);
        }
        if (index == 19) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Speak.class);
            host.context.startActivity(in);
        }
        if (index == 20) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.FlashLight.class);
            host.context.startActivity(in);
        }
        if (index == 21) {
            // this item stays locked until the user has gone to rate the app
            final android.content.SharedPreferences prefs = host.context.getSharedPreferences("pref", 0);
            int i = prefs.getInt("MODE_VAL", 0);
            // Only 1 unlocks the screen and only 0 shows the dialog. The else branch reads the key
            // a second time, and any other stored value leaves the tap with no effect.
            if (i == 1) {
                android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.main.Colors.class);
                host.context.startActivity(in);
            } else if (prefs.getInt("MODE_VAL", 0) == 0) {
                AlertDialog.Builder buidler = new AlertDialog.Builder(host.context);
                // The title and message are written directly into the builder's AlertParams. The
                // same P object receives the button settings below, so all of them must be set
                // before show().
                AlertController.AlertParams params = buidler.P;
                params.mTitle = "Item closed";
                params.mMessage = "Rate app so you can access this item, it won't take more than a minute.Thanks for your support!";
                // "Later" uses the shared no-op listener, so tapping it only closes the dialog and
                // leaves MODE_VAL at 0; the item stays locked.
                final android.content.DialogInterface.OnClickListener noOpClickListener = NoOpClickListener.INSTANCE;
                params.mNegativeButtonText = "Later";
                params.mNegativeButtonListener = noOpClickListener;
                android.content.DialogInterface.OnClickListener rate = new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(android.content.DialogInterface dialog, int which) {
                        // Opens the Play Store details page for this app's package name through an
                        // ACTION_VIEW intent, then stores MODE_VAL as 1. The flag is written only
                        // after startActivity returns, so if starting the view throws, the item
                        // stays locked. apply() updates the in-memory preferences at once and
                        // saves to disk in the background.
                        android.content.Intent in = new Intent("android.intent.action.VIEW", android.net.Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(host.context.getPackageName()).toString()));
                        host.context.startActivity(in);
                        android.content.SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("MODE_VAL", 1);
                        editor.apply();
                    }
                };
                AlertController.AlertParams params_ = buidler.P;
                params_.mPositiveButtonText = "Rate app";
                params_.mPositiveButtonListener = rate;
                // show() creates and displays the dialog and returns it, so its window can be
                // styled afterwards.
                android.app.Dialog dialog = buidler.show();
                Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026                 }.show()");
                android.view.Window window = dialog.getWindow();
                // A null window throws through Intrinsics.throwNpe rather than skipping the
                // styling. Otherwise the window takes the alrt drawable as its background.
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                window.setBackgroundDrawableResource(R.drawable.alrt);
            }
        }
    }

    public MainClickListener(app.listeners2.ExampleAdapter adp, int i) {
        host = adp;
        index = i;
    }

    /**
     * host provides the context used for every intent, for the preferences file and for the
     * dialog.
     */
    public final app.listeners2.ExampleAdapter host;
    public final int index;
}
