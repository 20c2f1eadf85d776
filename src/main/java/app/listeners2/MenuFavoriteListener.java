/*
 * Each click flips the menu item's favStatus between "0" and "1" and mirrors the change in the
 * Favs table. Going to "1" inserts a row; going to "0" deletes rows by key id and then by name. A
 * new FavDatabase is made per click and every handle is closed after its call, so nothing stays
 * open. The toast and the fav icon on the holder's row then show the new state.
 */
package app.listeners2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Menu;

/**
 * Toggles one menu row's favourite flag, stores the change through FavDatabase, shows a toast and
 * swaps the star icon.
 */
public final class MenuFavoriteListener implements View.OnClickListener {

    public final Menu.MenuAdapter.MenuViewHolder holder;
    /**
     * Changed in place on each click, so two clicks on the same item leave favStatus where it
     * started.
     */
    public final MenuFavItem item;

    public MenuFavoriteListener(Menu.MenuAdapter.MenuViewHolder holder, MenuFavItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        ImageView imageView;
        // MenuViewHolder keeps no link to its adapter, so the context comes from the row view.
        Context context = holder.itemView.getContext();
        // Only the exact text "0" counts as not a favourite; any other value takes the removal
        // branch, and a null favStatus throws here.
        if (item.favStatus.equals("0")) {
            item.favStatus = "1";
            // insertFavorite always adds a row and does not look for one with the same key id
            // first.
            FavDatabase favDatabase = new FavDatabase(context);
            // This item keys favourites by menuName rather than name; insert, toast and delete
            // all use it.
            favDatabase.insertFavorite(item.menuName, item.keyId, item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.menuName, " added to favorites", context, Toast.LENGTH_SHORT);
            // The icon is looked up in this holder's itemView, so it changes whichever row the
            // holder is bound to now.
            imageView = holder.itemView.findViewById(R.id.fav);
            imageView.setImageResource(R.drawable.favorite_black);
        }
        else {
            item.favStatus = "0";
            FavDatabase favDatabase = new FavDatabase(context);
            // Rows go in two passes. For keyId "3" and menuName "Popup", every row with key_id "3"
            // is removed, then every row named "Popup" whatever its key.
            favDatabase.clearFavorite(item.keyId);
            // clearFavorite has closed its own handle, so another is taken for the delete by name
            // and closed after it.
            SQLiteDatabase readableDatabase = favDatabase.getReadableDatabase();
            // Deletes "Favs" rows whose name column matches menuName, bound through the "?"
            // placeholder.
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{item.menuName});
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.menuName, " removed from favorites", context, Toast.LENGTH_SHORT);
            imageView = holder.itemView.findViewById(R.id.fav);
            imageView.setImageResource(R.drawable.favorite);
        }
    }
}
