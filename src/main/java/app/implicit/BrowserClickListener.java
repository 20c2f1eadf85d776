/*
 * Opens a code-listing screen for one row of the browser example list. The row position given at
 * construction picks a page name and a file name, which go onto an intent for KotlinCode. The
 * adapter's context both builds and starts that intent.
 */
package app.implicit;

import android.content.Intent;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Browser;

public final class BrowserClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Position 0 sends "browsermain.html" with "MainActivity.kt" and position 1 sends the xml
        // pair. Any other position matches no branch, so the click does nothing.
        if (index == 0) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "browsermain.html", "bar", "MainActivity.kt", in);
            host.context.startActivity(in);
        }
        if (index == 1) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "browserxml.html", "bar", "activity_main.xml", in);
            host.context.startActivity(in);
        }
    }

    public BrowserClickListener(Browser.BrowserAdapter adp, int i) {
        host = adp;
        index = i;
    }

    public final Browser.BrowserAdapter host;
    public final int index;
}
