package app.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.listeners2.FavDatabase;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each click flips the item's favorite state, updates storage, shows a toast and swaps the
 * R.id.fav icon.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final CameraApp.CameraAppAdapter.ViewHolder item;
    public final FavoriteItem favorite;

    public FavoriteClickListener(CameraApp.CameraAppAdapter.ViewHolder holder, FavoriteItem favoriteItem) {
        item = holder;
        favorite = favoriteItem;
    }

    // Toggles the favorite state, stores it and updates the icon
    @Override
    public final void onClick(View view) {
        int imageRes;
        ImageView imageView;
        // Only "0" counts as not a favorite. Any other status takes the removal branch and is
        // reset to "0".
        if (favorite.favStatus.equals("0")) {
            // The status is set before the insert so that "1" is what gets stored.
            favorite.favStatus = "1";
            FavDatabase fdb = new FavDatabase(item.adapter.context);
            fdb.insertFavorite(favorite.name, favorite.keyId, favorite.favStatus);
            AppHelpers.showToast(new StringBuilder(), favorite.name, " added to favorites", item.adapter.context, Toast.LENGTH_SHORT);
            imageView = item.view.findViewById(R.id.fav);
            imageRes = R.drawable.favorite_black;
        } else {
            favorite.favStatus = "0";
            FavDatabase fdb = new FavDatabase(item.adapter.context);
            // Removal runs twice: once through clearFavorite by keyId, then as a direct delete of
            // "Favs" rows by name.
            fdb.clearFavorite(favorite.keyId);
            String fav = favorite.name;
            // The name is checked non-null when FavoriteItem is built, so this test only guards
            // the name passed as a delete argument.
            if (fav != null) {
                SQLiteDatabase db = fdb.getReadableDatabase();
                String tabName = "Favs";
                String whereCol = AppHelpers.concatTwo("name", "=?");
                // The name is bound to the "?" placeholder, not spliced into the SQL text.
                String[] whereClause = new String[]{fav};
                db.delete(tabName, whereCol, whereClause);
                db.close();
                AppHelpers.showToast(new StringBuilder(), favorite.name, " removed from favorites", item.adapter.context, Toast.LENGTH_SHORT);
                imageView = item.view.findViewById(R.id.fav);
                imageRes = R.drawable.favorite;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "fav");
                throw null;
            }
        }
        // Both branches pick the same view and differ only in the drawable.
        imageView.setImageResource(imageRes);
    }
}
