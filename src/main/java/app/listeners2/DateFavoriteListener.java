/*
 * On each click, reads the row item's favStatus to choose between adding and removing a favourite.
 * It writes that change to the Favs table through a new FavDatabase, then shows a toast and
 * redraws the row's fav icon. The item object is changed in place, so the next click on the same
 * row takes the other branch. Every database handle used is closed before onClick returns, and
 * nothing stays open between clicks.
 */
package app.listeners2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Date;

/**
 * Toggles one date row's favourite flag, stores the change through FavDatabase, shows a toast and
 * swaps the star icon on that row.
 */
public final class DateFavoriteListener implements View.OnClickListener {

    public final Date.DateAdapter.DateHolder holder;
    /**
     * The same item object is flipped on every click, so successive clicks alternate between the
     * add and remove branches.
     */
    public final DateFavItem item;

    public DateFavoriteListener(Date.DateAdapter.DateHolder holder, DateFavItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        ImageView imageView;
        // DateHolder keeps no link to its adapter, so the context comes from the row view.
        Context context = holder.itemView.getContext();
        // Only the exact text "0" counts as not a favourite; any other value takes the removal
        // branch, and a null favStatus throws here.
        if (item.favStatus.equals("0")) {
            // The flag is set before the insert, so the stored status is "1".
            item.favStatus = "1";
            FavDatabase favDatabase = new FavDatabase(context);
            // insertFavorite always adds a new row and does not first look for one with the same
            // key id.
            favDatabase.insertFavorite(item.name, item.keyId, item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.name, " added to favorites", context, Toast.LENGTH_SHORT);
            // The icon is looked up in this holder's itemView, so it changes whichever row the
            // holder is bound to now.
            imageView = holder.itemView.findViewById(R.id.fav);
            imageView.setImageResource(R.drawable.favorite_black);
        }
        else {
            item.favStatus = "0";
            FavDatabase favDatabase = new FavDatabase(context);
            favDatabase.clearFavorite(item.keyId);
            // clearFavorite has already closed its own handle, so a second handle is taken for the
            // delete by name and closed right after it.
            SQLiteDatabase readableDatabase = favDatabase.getReadableDatabase();
            // Deletes "Favs" rows whose name matches item.name, bound through the "?" placeholder
            // rather than written into the SQL.
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{item.name});
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.name, " removed from favorites", context, Toast.LENGTH_SHORT);
            imageView = holder.itemView.findViewById(R.id.fav);
            imageView.setImageResource(R.drawable.favorite);
        }
    }
}
