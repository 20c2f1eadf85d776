/*
 * Opens KotlinCode for a row in the SListView list, where index 0 sends the MainActivity.kt page
 * and index 1 sends the activity_main.xml page. The Intent is built and started from the adapter's
 * context.
 */
package sample.container;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.container.SListView;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class SListViewLinkListener implements View.OnClickListener {

    /**
     * Any index other than 0 or 1 makes clicks do nothing.
     */
    public final int index;
    public final SListView.SListAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "slistmain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        // This check follows the index 0 check without else, but both cannot hold because index is
        // fixed.
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "slistxml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public SListViewLinkListener(SListView.SListAdapter sListAdapter, int index) {
        this.adapter = sListAdapter;
        this.index = index;
    }
}
