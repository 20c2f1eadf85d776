/*
 * Launches KotlinCode when a row of the Age list is clicked, passing along with the Intent the
 * page and file title that match the row index. The adapter's context creates the Intent and
 * starts the activity.
 */
package sample.date;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Age;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class AgeLinkListener implements View.OnClickListener {

    /**
     * Only 0 and 1 map to pages, and other values leave the click without effect.
     */
    public final int index;
    public final Age.AgeAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "agemain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "agexml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public AgeLinkListener(Age.AgeAdapter ageAdapter, int index) {
        this.adapter = ageAdapter;
        this.index = index;
    }
}
