/*
 * Click handler for the police example's help rows. It starts KotlinCode from the adapter's
 * context and passes the chosen page under "http" and its file name under "bar". The page is
 * chosen by the position stored when the listener was created.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.Police;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class PoliceHelpClickListener implements View.OnClickListener {
    public final Police.PoliceAdapter police;
    public final int option;

    public PoliceHelpClickListener(Police.PoliceAdapter adapter, int position) {
        police = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        // Only positions 0 and 1 are handled: main activity code, then layout XML. Other positions
        // leave the click with no effect.
        if(option == 0) {
            Intent i = new Intent(police.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "policemain.html", "bar", "MainActivity.kt", i);
            police.context.startActivity(i);
        }

        if(option == 1) {
            Intent i = new Intent(police.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "policexml.html", "bar", "activity_main.xml", i);
            police.context.startActivity(i);
        }
    }
}
