/*
 * Click handler for a row's favorite icon. It flips the item's favStatus between the strings "0"
 * and "1" and records the change through FavDatabase. It then shows a toast naming the item and
 * swaps the icon drawable. The status is changed in place on the FavoriteItem, so the next click
 * reads the new value and toggles back.
 */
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

public final class FavoriteClickListener implements View.OnClickListener {
    public final CameraApp.CameraAppAdapter.ViewHolder holder;
    public final FavoriteItem favorite;

    public FavoriteClickListener(CameraApp.CameraAppAdapter.ViewHolder viewHolder, FavoriteItem favoriteItem) {
        holder = viewHolder;
        favorite = favoriteItem;
    }

    // Toggles the favorite state, stores it and updates the icon
    @Override
    public final void onClick(View view) {
        int imageRes;
        ImageView imageView;
        // Only the exact string "0" counts as not favorited; any other value takes the removal
        // branch.
        if (favorite.favStatus.equals("0")) {
            favorite.favStatus = "1";
            FavDatabase fdb = new FavDatabase(holder.adapter.context);
            fdb.insertFavorite(favorite.name, favorite.keyId, favorite.favStatus);
            AppHelpers.showToast(new StringBuilder(), favorite.name, " added to favorites", holder.adapter.context, Toast.LENGTH_SHORT);
            imageView = holder.view.findViewById(R.id.fav);
            imageRes = R.drawable.favorite_black;
        } else {
            favorite.favStatus = "0";
            FavDatabase fdb = new FavDatabase(holder.adapter.context);
            // After clearFavorite by key id, the code also deletes the Favs rows whose name equals
            // the item name. It uses a separate readable handle and closes it right after.
            fdb.clearFavorite(favorite.keyId);
            String fav = favorite.name;
            if (fav != null) {
                SQLiteDatabase db = fdb.getReadableDatabase();
                db.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{fav});
                db.close();
                AppHelpers.showToast(new StringBuilder(), favorite.name, " removed from favorites", holder.adapter.context, Toast.LENGTH_SHORT);
                imageView = holder.view.findViewById(R.id.fav);
                imageRes = R.drawable.favorite;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "fav");
                throw null;
            }
        }
        // Both non-throwing branches set imageView and imageRes before this line.
        imageView.setImageResource(imageRes);
    }
}
