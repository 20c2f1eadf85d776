/*
 * Opens the KotlinCode screen for one row of the flashlight topic's code menu. The index fixed at
 * construction picks one of three HTML pages. Each page is paired with a file name and stored
 * through AppHelpers.putExtrasPair under the keys "http" and "bar". The Intent is then started
 * from the adapter's context.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.main.FlashLight;

public final class FlashLightMenuClick implements View.OnClickListener {

    public final FlashLight.FlashLightAdapter owner;
    public final int index;

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (this.index == 0) {
            intent = new Intent(this.owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "flashmain.html", "bar", "MainActivity.kt", intent);
            this.owner.context.startActivity(intent);
        }

        if (this.index == 1) {
            intent = new Intent(this.owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "flashxml.html", "bar", "activity_main.xml", intent);
            this.owner.context.startActivity(intent);
        }

        // Index 2 adds the manifest page, which the camera menu does not offer. An index outside 0
        // to 2 matches no test and starts nothing.
        if (this.index == 2) {
            intent = new Intent(this.owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "manify.html", "bar", "AndroidManifest.xml", intent);
            this.owner.context.startActivity(intent);
        }

    }

    public FlashLightMenuClick(FlashLight.FlashLightAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
