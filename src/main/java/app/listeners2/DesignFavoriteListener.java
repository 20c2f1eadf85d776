/*
 * Toggles a DesignData row between favourite and not. The item's favStatus is flipped in memory,
 * the Favs table is updated through a new FavDatabase, a toast names the item and the row's fav
 * icon is redrawn. Repeated clicks alternate between the two branches because the same item object
 * is flipped each time. Each database call opens and closes its own handle.
 */
package app.listeners2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Design;

// Favourite toggle listener for the page-design rows
public final class DesignFavoriteListener implements View.OnClickListener {
    /**
     * Row view holder; it has no adapter link, so its itemView gives the context as well as the
     * star icon that is redrawn.
     */
    public final Design.DesignAdapter.DesignViewHolder host;
    /**
     * Only designName, keyId and favStatus are read, and designName is the value stored in the
     * name column.
     */
    public final DesignData item;
    @Override
    public final void onClick(View v) {
        Context context = host.itemView.getContext();
        // Only "0" counts as not favourite, so any other status value takes the removal branch.
        if(item.favStatus.equals("0")){
            // The status changes before the database write, so the item is already flipped if the
            // insert throws.
            item.favStatus = "1";
            FavDatabase favDatabase= new FavDatabase(context);
            // insertFavorite always adds a row and does not look for an existing one with the same
            // key id.
            favDatabase.insertFavorite(item.designName, item.keyId,item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.designName, " added to favorites", context,Toast.LENGTH_SHORT);
            // The explicit ImageView type argument means a view under R.id.fav of another type
            // throws ClassCastException here.
            host.itemView.<ImageView>findViewById(R.id.fav).setImageResource(R.drawable.favorite_black);
        }else{
            item.favStatus = "0";
            FavDatabase fav_db=new FavDatabase(context);
            // Removal clears by key id, then also deletes every "Favs" row whose name equals the
            // item name.
            fav_db.clearFavorite(item.keyId);
            // clearFavorite closed its own handle, so another one is opened here for the delete by
            // name and closed right after.
            SQLiteDatabase readableDatabase=fav_db.getReadableDatabase();
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{item.designName});
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.designName, " removed from favorites", context,Toast.LENGTH_SHORT );
            host.itemView.<ImageView>findViewById(R.id.fav).setImageResource(R.drawable.favorite);
        }
    }
    public DesignFavoriteListener(Design.DesignAdapter.DesignViewHolder host, DesignData item) {
        super();
        this.host = host;
        this.item = item;
    }
}
