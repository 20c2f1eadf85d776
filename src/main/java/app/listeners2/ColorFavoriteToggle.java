/*
 * Toggles whether one color list entry is a favorite when its row is clicked. The item's favStatus
 * string picks the branch. Exactly "0" sets it to "1", stores it through FavDatabase and shows the
 * filled fav icon. Any other value sets it back to "0", removes the stored data by key and by
 * name, and restores the outline icon. Each branch ends with a short toast naming the item.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Colors;
import kotlin.jvm.internal.Intrinsics;

public final class ColorFavoriteToggle implements View.OnClickListener {

    public final Colors.ColorAdapter.ColorViewHolder owner;
    public final AlertItem item;

    @Override
    public final void onClick(View view) {
        FavDatabase database;
        if (this.item.favStatus.equals("0")) {
            // The status flips before storage is touched, so the next click on this item takes the
            // other branch.
            this.item.favStatus = "1";
            database = new FavDatabase(this.owner.adapter.context);
            database.insertFavorite(this.item.alertName, this.item.keyId, this.item.favStatus);
            AppHelpers.showToast(new StringBuilder(), this.item.alertName, " added to favorites", this.owner.adapter.context, Toast.LENGTH_SHORT);
            ((ImageView) this.owner.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
        } else {
            this.item.favStatus = "0";
            database = new FavDatabase(this.owner.adapter.context);
            database.clearFavorite(this.item.keyId);
            String name = this.item.alertName;
            // A null name throws here, before the delete that binds it as an argument.
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(name, "fav");
                throw null;
            }
            SQLiteDatabase db = database.getReadableDatabase();
            // This removes Favs rows matching alertName, on top of the keyId-based clearFavorite
            // call, and the handle is closed right after.
            db.delete("Favs", AppHelpers.concatTwo("name", "=?"), new String[]{name});
            db.close();
            AppHelpers.showToast(new StringBuilder(), this.item.alertName, " removed from favorites", this.owner.adapter.context, Toast.LENGTH_SHORT);
            ((ImageView) this.owner.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
        }
    }

    public ColorFavoriteToggle(Colors.ColorAdapter.ColorViewHolder owner, AlertItem item) {
        this.owner = owner;
        this.item = item;
    }
}
