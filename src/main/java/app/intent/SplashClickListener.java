/*
 * Opens the code-listing screen for one of four rows in the splash screen example. The position
 * fixed at construction picks a page name and a file name. These are passed, under the keys "http"
 * and "bar", to AppHelpers.putExtrasPair together with an intent for KotlinCode. The adapter's
 * context then starts that intent.
 */
package app.intent;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.intent.SplashScreen;

public final class SplashClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Even positions pair an html page with "MainActivity.kt" and odd ones pair it with
        // "activity_main.xml". Positions 0 and 1 use the splash pages and positions 2 and 3 use
        // the start pages. Any position outside 0 to 3 matches no branch and does nothing.
        if (this.index == 0) {
            android.content.Intent in = new android.content.Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "splashmain.html", "bar", "MainActivity.kt", in);
            host.context.startActivity(in);
        }
        if (this.index == 1) {
            android.content.Intent in = new android.content.Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "splashxml.html", "bar", "activity_main.xml", in);
            host.context.startActivity(in);
        }
        if (this.index == 2) {
            android.content.Intent in = new android.content.Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "startmain.html", "bar", "MainActivity.kt", in);
            host.context.startActivity(in);
        }
        if (this.index == 3) {
            android.content.Intent in = new android.content.Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "startxml.html", "bar", "activity_main.xml", in);
            host.context.startActivity(in);
        }
    }

    public SplashClickListener(SplashScreen.SplashAdapter adp, int i) {
        host = adp;
        index = i;
    }

    public final SplashScreen.SplashAdapter host;
    public final int index;
}
