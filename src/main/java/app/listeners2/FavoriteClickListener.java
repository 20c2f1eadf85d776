/*
 * Toggles the favorite state of one alert row when it is tapped. The item's favStatus flag decides
 * the direction. Each branch does four things: it flips the flag, writes the change through a new
 * FavDatabase opened on the adapter's context, shows a short toast naming the item, and swaps the
 * row's fav icon.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Alert;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Only the exact string "0" counts as not favorited. Any other value, such as "1", takes
        // the removal branch, and a null favStatus throws here. The flag is changed before the
        // database call, so a failing write still leaves the new value in memory.
        if (item.favStatus.equals("0")) {
            item.favStatus = "1";
            app.listeners2.FavDatabase db = new FavDatabase(host.adapter.context);
            db.insertFavorite(item.alertName, item.keyId, item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.alertName, " added to favorites", host.adapter.context, Toast.LENGTH_SHORT);
            android.widget.ImageView fav = host.itemView.findViewById(R.id.fav);
            fav.setImageResource(R.drawable.favorite_black);
        } else {
            item.favStatus = "0";
            app.listeners2.FavDatabase db = new FavDatabase(host.adapter.context);
            db.clearFavorite(item.keyId);
            String name = item.alertName;
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(name, "fav");
                throw null;
            }
            // also drop the favorite row stored under this name
            SQLiteDatabase readableDatabase = db.getReadableDatabase();
            // The where clause is built by AppHelpers.concatTwo from "name" and "=?", with the
            // item's name bound as the argument. The database handle is closed straight after the
            // delete.
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{name});
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.alertName, " removed from favorites", host.adapter.context, Toast.LENGTH_SHORT);
            android.widget.ImageView fav = host.itemView.findViewById(R.id.fav);
            fav.setImageResource(R.drawable.favorite);
        }
    }

    public FavoriteClickListener(Alert.AlertAdapter.AlertViewHolder holder, app.listeners2.AlertItem alertItem) {
        host = holder;
        item = alertItem;
    }

    public final Alert.AlertAdapter.AlertViewHolder host;
    public final app.listeners2.AlertItem item;
}
