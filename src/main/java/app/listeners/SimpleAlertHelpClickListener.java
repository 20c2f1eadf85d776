/*
 * Click handler for the simple alert example's help rows. It opens KotlinCode from the adapter's
 * context with two string extras: the page to load under "http" and the file title under "bar".
 * The position captured at construction decides which page is sent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.SimpleAlert;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class SimpleAlertHelpClickListener implements View.OnClickListener {
    public final SimpleAlert.AlertAdapter simpleAlert;
    public final int option;

    public SimpleAlertHelpClickListener(SimpleAlert.AlertAdapter adapter, int position) {
        simpleAlert = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 shows the main activity code and position 1 the layout XML. Since option
        // never changes, at most one branch runs per click.
        if(option == 0) {
            Intent i = new Intent(simpleAlert.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "alertmain.html", "bar", "MainActivity.kt", i);
            simpleAlert.context.startActivity(i);
        }

        if(option == 1) {
            Intent i = new Intent(simpleAlert.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "alertxml.html", "bar", "activity_main.xml", i);
            simpleAlert.context.startActivity(i);
        }
    }
}
