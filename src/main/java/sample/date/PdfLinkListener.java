/*
 * Routes a click on a Pdf list row to a screen chosen by the row index. Rows 0 to 2 open
 * KotlinCode with a page name and file title, and row 3 opens the Assets activity instead. All
 * launches go through the adapter's context.
 */
package sample.date;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Assets;
import com.meldatro.kotlinforandroidlearnbyexamples.date.Pdf;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class PdfLinkListener implements View.OnClickListener {

    public final int index;
    /**
     * An index outside 0 to 3 results in no activity being started.
     */
    public final Pdf.PdfListAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "pdfmain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "pdfxml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 2) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "pdfimpl.html", "bar", "build.gradle", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 3) {
            // Assets is started with no extras, unlike the KotlinCode branches above.
            Intent intent = new Intent(this.adapter.context, Assets.class);
            this.adapter.context.startActivity(intent);
        }
    }

    public PdfLinkListener(Pdf.PdfListAdapter pdfListAdapter, int index) {
        this.adapter = pdfListAdapter;
        this.index = index;
    }
}
