/*
 * Opens the SQLite database named MDB at schema version 1 and builds the People table when the
 * database is first created.
 */
package app.demo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class PeopleDbHelper extends SQLiteOpenHelper {
    public PeopleDbHelper(Context context) {
        // Passing a null cursor factory makes queries use the default cursor type.
        super(context, "MDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds: CREATE TABLE People (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR(256),
        // job VARCHAR(256), age INTEGER).
        String tableCreate = new StringBuilder().append("CREATE TABLE ").append("People").append(" (").append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,").append("name").append(" VARCHAR(256),").append("job")
                .append(" VARCHAR(256),").append("age").append(" INTEGER)").toString();
        db.execSQL(tableCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
