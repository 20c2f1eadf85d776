/*
 * SQLiteOpenHelper for the favourites store shared by the row listeners. Each write method opens
 * the database, runs one insert or delete and closes it again. The query methods leave the
 * database open for the cursor they return. onCreate builds Favs only when the database file is
 * first created, and onUpgrade does nothing, so raising the version keeps the old table as it is.
 */
package app.listeners2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "FavDB" database at schema version 1 and creates the Favs table on first use. Each
 * row stores a favourite's name, its key id and its state ("1" favourite, "0" not).
 */
public final class FavDatabase extends SQLiteOpenHelper {
    public FavDatabase(Context context) {
        // The null cursor factory means the default cursor is used, and version 1 is the schema
        // that onCreate builds.
        super(context, "FavDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Favs has an autoincrement integer id and name, key_id and favstate as TEXT. Callers
        // delete rows by name themselves, so name is a plain column.
        String tableCreate = new StringBuilder().append("CREATE TABLE ").append("Favs").append(" (").append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,").append("name").append(" TEXT,").append("key_id")
                .append(" TEXT,").append("favstate").append(" TEXT)").toString();
        db.execSQL(tableCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Rows stored under keyId, oldest first, with the column "favstate". The caller closes the
     * cursor and this helper.
     */
    public Cursor queryFavorite(String keyId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // keyId is bound through the placeholder, so no quoting is needed. When several rows share
        // one key, all of them come back, ordered by id.
        return db.query("Favs", new String[]{"favstate"}, "key_id=?", new String[]{keyId}, null, null, "id");
    }

    /**
     * Every row whose state is "1", oldest first, with the columns "name", "key_id" and
     * "favstate". The caller closes the cursor and this helper.
     */
    public Cursor queryAllFavorites() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows whose favstate is "0" are left out. clearFavorite removes rows rather than writing
        // "0", so such rows exist only if they were inserted with "0".
        return db.query("Favs", new String[]{"name", "key_id", "favstate"}, "favstate=?", new String[]{"1"}, null, null, "id");
    }

    /**
     * Adds one row; the database is closed again afterwards.
     */
    public void insertFavorite(String name, String keyId, String favState) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("key_id", keyId);
        values.put("favstate", favState);
        // The row id returned by insert is not used, so a failed insert is not reported to the
        // caller.
        db.insert("Favs", null, values);
        db.close();
    }

    /**
     * Deletes every row stored under keyId; the database is closed again afterwards.
     */
    public void clearFavorite(String keyId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // A key with no rows deletes nothing and raises no error.
        db.delete("Favs", "key_id=?", new String[]{keyId});
        db.close();
    }
}
