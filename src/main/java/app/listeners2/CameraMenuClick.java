/*
 * Opens the KotlinCode screen for one row of the camera topic's menu. The index fixed at
 * construction picks the page: 0 sends cammain.html with MainActivity.kt, and 1 sends camxml.html
 * with activity_main.xml. AppHelpers.putExtrasPair stores each pair on the Intent under the keys
 * "http" and "bar", and the adapter's context starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Camera;

public final class CameraMenuClick implements View.OnClickListener {

    public final Camera.CameraAdapter owner;
    public final int index;

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (this.index == 0) {
            intent = new Intent(this.owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "cammain.html", "bar", "MainActivity.kt", intent);
            this.owner.context.startActivity(intent);
        }

        // The tests are separate ifs rather than else-if, so any index other than 0 or 1 starts
        // nothing.
        if (this.index == 1) {
            intent = new Intent(this.owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "camxml.html", "bar", "activity_main.xml", intent);
            this.owner.context.startActivity(intent);
        }

    }

    public CameraMenuClick(Camera.CameraAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
