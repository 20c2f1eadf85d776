/*
 * Opens the KotlinCode viewer for one source of the SQLite example, chosen by the row index the
 * SQLite adapter gave at construction. Each click builds a new explicit Intent from the adapter's
 * context, passes the page and file name through AppHelpers.putExtrasPair and starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.main.SQLite;

public final class DataLinkListener implements View.OnClickListener {
    public final SQLite.SQLiteAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // Indexes 0 to 4 cover MainActivity.kt, activity_main.xml, DatabaseHelper.kt, Model.kt and
        // data_row.xml. Index 3, for example, pairs "http" with datamodel.html and "bar" with
        // Model.kt. Any other index starts no activity.
        if(index==0) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "datamain.html", "bar", "MainActivity.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "dataxml.html", "bar", "activity_main.xml", intent);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "dbhelper.html", "bar", "DatabaseHelper.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==3) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "datamodel.html", "bar", "Model.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==4) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "datarow.html", "bar", "data_row.xml", intent);
            host.context.startActivity(intent);
        }
    }
    public DataLinkListener(SQLite.SQLiteAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
