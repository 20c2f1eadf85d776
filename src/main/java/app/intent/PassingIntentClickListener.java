/*
 * Opens the code-listing screen for one of four rows in the intent-passing example. The position
 * fixed at construction picks a page name and a file name. These are passed, under the keys "http"
 * and "bar", to AppHelpers.putExtrasPair together with an intent for KotlinCode. The adapter's
 * context then starts that intent.
 */
package app.intent;

import android.content.Intent;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.intent.PassingIntent;

public final class PassingIntentClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Even positions pair an html page with "MainActivity.kt" and odd ones pair it with
        // "activity_main.xml". Positions 0 and 1 use the entry pages and positions 2 and 3 use the
        // display pages. Any position outside 0 to 3 matches no branch, so the click does nothing.
        if (index == 0) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "entrymain.html", "bar", "MainActivity.kt", in);
            host.context.startActivity(in);
        }
        if (index == 1) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "entryxml.html", "bar", "activity_main.xml", in);
            host.context.startActivity(in);
        }
        if (index == 2) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "displaymain.html", "bar", "MainActivity.kt", in);
            host.context.startActivity(in);
        }
        if (index == 3) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "displayxml.html", "bar", "activity_main.xml", in);
            host.context.startActivity(in);
        }
    }

    public PassingIntentClickListener(PassingIntent.PassingAdapter adp, int i) {
        host = adp;
        index = i;
    }

    public final PassingIntent.PassingAdapter host;
    public final int index;
}
