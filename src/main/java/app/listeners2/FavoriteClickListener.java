package app.listeners2;

import android.database.sqlite.SQLiteDatabase;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Alert;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles one alert row's favorite state, keeping the item, the database and the star icon in
 * step.
 */
public final class FavoriteClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Only "0" counts as not a favorite. Every other value, "1" included, takes the removal
        // path. A null favStatus throws here.
        if (design.favStatus.equals("0")) {
            // The status is set before the insert so the row is stored with status "1". The flip
            // on the shared item makes the next click undo it.
            design.favStatus = "1";
            app.listeners2.FavDatabase db = new FavDatabase(host.adapter.context);
            app.listeners2.AlertItem data = design;
            db.insertFavorite(data.alertName, data.keyId, data.favStatus);
            android.content.Context context = host.adapter.context;
            AppHelpers.showToast(new StringBuilder(), design.alertName, " added to favorites", context, 0);
            android.widget.ImageView fav = host.itemView.findViewById(R.id.fav);
            fav.setImageResource(R.drawable.favorite_black);
        } else {
            design.favStatus = "0";
            app.listeners2.FavDatabase db = new FavDatabase(host.adapter.context);
            app.listeners2.AlertItem data = design;
            db.clearFavorite(data.keyId);
            app.listeners2.AlertItem data_ = design;
            String name = data_.alertName;
            // A null name throws at this point, after clearFavorite has already run.
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(name, "fav");
                throw null;
            }
            // also drop the favorite row stored under this name
            SQLiteDatabase readableDatabase = db.getReadableDatabase();
            // The name goes in as a bound argument, so every Favs row with that exact name is
            // deleted.
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{name});
            readableDatabase.close();
            android.content.Context context = host.adapter.context;
            AppHelpers.showToast(new StringBuilder(), design.alertName, " removed from favorites", context, 0);
            android.widget.ImageView fav = host.itemView.findViewById(R.id.fav);
            fav.setImageResource(R.drawable.favorite);
        }
    }

    public FavoriteClickListener(Alert.AlertAdapter.AlertViewHolder vh, app.listeners2.AlertItem item) {
        host = vh;
        design = item;
    }

    public final Alert.AlertAdapter.AlertViewHolder host;
    public final app.listeners2.AlertItem design;
}
