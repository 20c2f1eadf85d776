/*
 * Click handler for the light example's help rows. It builds a KotlinCode intent from the
 * adapter's context. The "http" extra names the page to show and the "bar" extra names the file
 * shown as its title.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.Light;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class LightHelpClickListener implements View.OnClickListener {
    public final Light.LightAdapter light;
    public final int option;

    public LightHelpClickListener(Light.LightAdapter adapter, int position) {
        light = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 opens the main activity code and position 1 the layout XML; any other value
        // does nothing.
        if(option == 0) {
            Intent i = new Intent(light.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "lightmain.html", "bar", "MainActivity.kt", i);
            light.context.startActivity(i);
        }

        if(option == 1) {
            Intent i = new Intent(light.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "lightxml.html", "bar", "activity_main.xml", i);
            light.context.startActivity(i);
        }
    }
}
