/*
 * Opens a code-listing screen for one row of the mail example list. The row position given at
 * construction picks a page name and a file name for an intent to KotlinCode, which the adapter's
 * context builds and starts.
 */
package app.implicit;

import android.content.Intent;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Mail;

public final class MailClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Position 0 sends "mailmain.html" with "MainActivity.kt" and position 1 sends the xml
        // pair. Any other position leaves the click with no effect.
        if (index == 0) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "mailmain.html", "bar", "MainActivity.kt", in);
            host.context.startActivity(in);
        }
        if (index == 1) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode.class);
            AppHelpers.putExtrasPair("http", "mailxml.html", "bar", "activity_main.xml", in);
            host.context.startActivity(in);
        }
    }

    public MailClickListener(Mail.MailAdapter adp, int i) {
        host = adp;
        index = i;
    }

    public final Mail.MailAdapter host;
    public final int index;
}
