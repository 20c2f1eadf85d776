/*
 * Toggles the favorite state of one toast list entry. It works like the color list handler but
 * reads the item's name field. A favStatus of exactly "0" means not yet a favorite: the status
 * becomes "1", FavDatabase stores the entry, and the fav icon turns filled. Otherwise the status
 * returns to "0", the entry is removed by key and by name, and the outline icon comes back, with a
 * toast either way.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.ToastList;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggle implements View.OnClickListener {

    public final ToastList.ToastAdapter.ToastViewHolder owner;
    public final ToastItem item;

    @Override
    public final void onClick(View view) {
        FavDatabase database;
        if (this.item.favStatus.equals("0")) {
            // Setting the status first keeps the item in step with the icon chosen below, so the
            // next click reverses this one.
            this.item.favStatus = "1";
            database = new FavDatabase(this.owner.adapter.context);
            database.insertFavorite(this.item.name, this.item.keyId, this.item.favStatus);
            AppHelpers.showToast(new StringBuilder(), this.item.name, " added to favorites", this.owner.adapter.context, Toast.LENGTH_SHORT);
            ((ImageView) this.owner.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
        } else {
            this.item.favStatus = "0";
            database = new FavDatabase(this.owner.adapter.context);
            database.clearFavorite(this.item.keyId);
            String name = this.item.name;
            // The name is checked before use because it becomes the bound argument of the delete.
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(name, "fav");
                throw null;
            }
            SQLiteDatabase db = database.getReadableDatabase();
            // The name goes in whereArgs instead of the clause text, and every Favs row matching
            // it is removed.
            db.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{name});
            db.close();
            AppHelpers.showToast(new StringBuilder(), this.item.name, " removed from favorites", this.owner.adapter.context, Toast.LENGTH_SHORT);
            ((ImageView) this.owner.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
        }
    }

    public FavoriteToggle(ToastList.ToastAdapter.ToastViewHolder owner, ToastItem item) {
        this.owner = owner;
        this.item = item;
    }
}
