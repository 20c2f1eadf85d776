/*
 * Toggles an intent row's favourite state on click, keeping the IntentFavItem, the FavDatabase
 * records and the row's fav icon in step. Adding sets the status to "1" and inserts the name, key
 * and status. Removing sets "0", clears by key and deletes Favs rows named intentName. A short
 * toast names the item either way.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.ExplicitIntent;

// Favourite toggle listener
public final class FavToggleListener implements View.OnClickListener {
    public final ExplicitIntent.IntentAdapter.IntentViewHolder host;
    public final IntentFavItem item;
    @Override
    public final void onClick(View v) {
        // The status is compared with "0" exactly, so any other value is treated as a favourite
        // and removed.
        if(item.favStatus.equals("0")){
            item.favStatus = "1";
            FavDatabase favDatabase= new FavDatabase(host.adapter.context);
            favDatabase.insertFavorite(item.intentName, item.keyId,item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.intentName, " added to favorites", host.adapter.context,Toast.LENGTH_SHORT);
            host.itemView.<ImageView>findViewById(R.id.fav).setImageResource(R.drawable.favorite_black);
        }else{
            item.favStatus = "0";
            FavDatabase fav_db=new FavDatabase(host.adapter.context);
            fav_db.clearFavorite(item.keyId);
            SQLiteDatabase readableDatabase=fav_db.getReadableDatabase();
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{item.intentName});
            // The handle opened for the name-based delete is closed before the toast and the icon
            // update.
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.intentName, " removed from favorites", host.adapter.context,Toast.LENGTH_SHORT );
            host.itemView.<ImageView>findViewById(R.id.fav).setImageResource(R.drawable.favorite);
        }
    }
    public FavToggleListener(ExplicitIntent.IntentAdapter.IntentViewHolder host, IntentFavItem item) {
        super();
        this.host = host;
        this.item = item;
    }
}
