/*
 * Toggles a row's favorite state on click. It flips the item's favStatus, records the change
 * through a FavDatabase opened on the adapter's context, shows a short toast using implicitName,
 * and swaps the row's fav icon. The item's status is changed before the database work, so repeated
 * clicks alternate between adding and removing.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Implicit;

public final class ImplicitFavClick implements View.OnClickListener {

    public final Implicit.ImplicitAdapter.ImplicitViewHolder holder;
    public final ImplicitFavItem item;

    public ImplicitFavClick(Implicit.ImplicitAdapter.ImplicitViewHolder holder, ImplicitFavItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        ImageView imageView;
        // Only "0" means not yet a favorite; any other string removes, and a null favStatus makes
        // equals throw NullPointerException.
        if (item.favStatus.equals("0")) {
            item.favStatus = "1";
            FavDatabase favDatabase = new FavDatabase(holder.getAdapter().context);
            favDatabase.insertFavorite(item.implicitName, item.keyId, item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.implicitName, " added to favorites", holder.getAdapter().context, Toast.LENGTH_SHORT);
            imageView = holder.itemView.findViewById(R.id.fav);
            imageView.setImageResource(R.drawable.favorite_black);
        }
        else {
            item.favStatus = "0";
            FavDatabase favDatabase = new FavDatabase(holder.getAdapter().context);
            // Removal runs twice: by keyId through FavDatabase, then on table "Favs" with
            // implicitName bound to the "=?" placeholder.
            favDatabase.clearFavorite(item.keyId);
            SQLiteDatabase readableDatabase = favDatabase.getReadableDatabase();
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{item.implicitName});
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.implicitName, " removed from favorites", holder.getAdapter().context, Toast.LENGTH_SHORT);
            imageView = holder.itemView.findViewById(R.id.fav);
            imageView.setImageResource(R.drawable.favorite);
        }
    }
}
