/*
 * Turns a click on a row of the ClistView list into a KotlinCode launch, where the row index
 * decides which of four page and file title pairs is handed to AppHelpers.putExtrasPair with the
 * Intent. The adapter's context creates each Intent and also starts the activity.
 */
package sample.container;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.container.ClistView;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class ClistViewLinkListener implements View.OnClickListener {

    /**
     * Expected values are 0 to 3, where 1 maps to Model.kt and 3 to row.xml, and any other value
     * ignores clicks.
     */
    public final int index;
    public final ClistView.ClistAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The ifs are not chained with else, but only one can match because index never changes.
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "clistmain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "cmodel.html", "bar", "Model.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 2) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "clistxml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 3) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "clistrow.html", "bar", "row.xml", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public ClistViewLinkListener(ClistView.ClistAdapter clistAdapter, int index) {
        this.adapter = clistAdapter;
        this.index = index;
    }
}
