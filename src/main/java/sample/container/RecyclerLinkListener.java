/*
 * Starts KotlinCode for a clicked row of the Recycler list, choosing among five page and file
 * title pairs by the row index. Every branch uses the adapter's context to create and start the
 * Intent, and the constructor sets both fields once so they never change afterwards.
 */
package sample.container;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.container.Recycler;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class RecyclerLinkListener implements View.OnClickListener {

    /**
     * Valid values are 0 to 4. For example, index 4 sends impl.html with the title build.gradle,
     * while 5 or a negative value starts nothing.
     */
    public final int index;
    public final Recycler.RecyclerAdapter adapter;

    @Override
    public final void onClick(View view) {
        // A single branch runs per click, since every check compares the same final field.
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "recyclermain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            // The file title here is lowercase model.kt, whereas ClistViewLinkListener sends
            // Model.kt.
            AppHelpers.putExtrasPair("http", "recyclermodel.html", "bar", "model.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 2) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "recyclerxml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 3) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "recyclerrow.html", "bar", "row.xml", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 4) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "impl.html", "bar", "build.gradle", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public RecyclerLinkListener(Recycler.RecyclerAdapter recyclerAdapter, int index) {
        this.adapter = recyclerAdapter;
        this.index = index;
    }
}
