/*
 * Toggles a Bluetooth row's favourite state on click. The shared BlueItem is updated in place, the
 * change is written through FavDatabase, a short toast reports it and the row's fav icon is
 * swapped. The view holder supplies the adapter context for the database and the toast, and the
 * itemView whose icon changes.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Bluetooth;

// Favourite toggle listener
public final class BluetoothFavToggleListener implements View.OnClickListener {
    public final Bluetooth.BluetoothListAdapter.BluetoothViewHolder host;
    public final BlueItem item;
    @Override
    public final void onClick(View v) {
        // Only the exact string "0" counts as not a favourite; any other status, including "1",
        // takes the removal branch.
        if(item.favStatus.equals("0")){
            item.favStatus = "1";
            FavDatabase favDatabase= new FavDatabase(host.adapter.context);
            favDatabase.insertFavorite(item.blueName, item.keyId, item.favStatus);
            AppHelpers.showToast(new StringBuilder(), item.blueName, " added to favorites", host.adapter.context,Toast.LENGTH_SHORT);
            host.itemView.<ImageView>findViewById(R.id.fav).setImageResource(R.drawable.favorite_black);
        }else{
            item.favStatus = "0";
            FavDatabase fav_db=new FavDatabase(host.adapter.context);
            fav_db.clearFavorite(item.keyId);
            SQLiteDatabase readableDatabase=fav_db.getReadableDatabase();
            // Besides clearing by key, this deletes every Favs row whose name equals blueName,
            // passed as the bound ? argument. The handle is closed right after.
            readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{item.blueName});
            readableDatabase.close();
            AppHelpers.showToast(new StringBuilder(), item.blueName, " removed from favorites", host.adapter.context,Toast.LENGTH_SHORT);
            host.itemView.<ImageView>findViewById(R.id.fav).setImageResource(R.drawable.favorite);
        }
    }
    public BluetoothFavToggleListener(Bluetooth.BluetoothListAdapter.BluetoothViewHolder host, BlueItem item) {
        super();
        this.host = host;
        this.item = item;
    }
}
