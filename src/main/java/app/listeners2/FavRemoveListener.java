/*
 * Removes a favourite from the favourites list on click. The row's displayed name is deleted from
 * the Favs table, the adapter's favourite list drops the row 100 ms later, and a toast confirms
 * the removal. The view holder supplies the context, the row view and its layout position.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Favourite;

// Remove item listener
public final class FavRemoveListener implements View.OnClickListener {
    public final Favourite.FavouriteAdapter.FavouriteViewHolder host;
    @Override
    public final void onClick(View v) {
        SQLiteOpenHelper db = new FavDatabase(host.adapter.context);
        // The delete key is the text shown in tv_favorite, so every Favs row with exactly that
        // name is removed.
        String fav = host.itemView.<TextView>findViewById(R.id.tv_favorite).getText().toString();
        final SQLiteDatabase readableDatabase=db.getReadableDatabase();
        readableDatabase.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{fav});
        readableDatabase.close();
        // the position is read when the delayed task runs
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                host.adapter.favourite.removeItem(host.getLayoutPosition());
            }
        }, 100);
        // The toast appears at once, before the delayed list removal runs.
        Toast.makeText(host.adapter.context, fav + " removed from favorites", Toast.LENGTH_SHORT).show();
    }
    public FavRemoveListener(Favourite.FavouriteAdapter.FavouriteViewHolder host) {
        super();
        this.host = host;
    }
}
