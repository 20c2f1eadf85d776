/*
 * Handles clicks on the DatePicke list rows by starting KotlinCode with a page name and file title
 * picked by the row index. The adapter supplies the context that both creates the Intent and
 * starts the activity.
 */
package sample.date;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.date.DatePicke;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class DatePickerLinkListener implements View.OnClickListener {

    /**
     * Index 0 sends datemain.html and index 1 sends datexml.html, while any other value launches
     * nothing.
     */
    public final int index;
    public final DatePicke.DatePickeAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "datemain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "datexml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public DatePickerLinkListener(DatePicke.DatePickeAdapter datePickeAdapter, int index) {
        this.adapter = datePickeAdapter;
        this.index = index;
    }
}
