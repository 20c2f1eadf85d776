/*
 * Stars a topic on the Alert screen, then follows it onto the Favourite screen. There it checks
 * that the topic is listed, that a row click opens its lesson, and that the remove button deletes
 * it, first from the database and then from the list after a delay.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import static org.junit.Assert.assertEquals;
import static testing.Screens.idleFor;
import static testing.Screens.start;
import static testing.Screens.startedClass;
import static testing.Screens.toast;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import app.listeners2.FavDatabase;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.SimpleAlert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    private static int stored(Favourite f, String name) {
        // Opens a separate FavDatabase helper on the screen's context and counts rows of the Favs
        // table with that name. The cursor and helper are closed so the query leaves nothing open.
        FavDatabase db = new FavDatabase(f);
        Cursor c = db.getReadableDatabase().query("Favs", null, "name=?", new String[] {name}, null, null, null);
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    @Test
    public void starredTopicIsListedOpenedAndRemoved() {
        Alert alert = start(Alert.class);
        alert.findViewById(R.id.fav).performClick();
        assertEquals("Simple Alert Dialog added to favorites", toast());
        Favourite f = start(Favourite.class);
        TextView name = f.findViewById(R.id.tv_favorite);
        assertEquals("Simple Alert Dialog", name.getText().toString());
        View row = (View) name.getParent();
        row.performClick();
        assertEquals(SimpleAlert.class.getName(), startedClass(f));
        row.findViewById(R.id.remove).performClick();
        assertEquals("Simple Alert Dialog removed from favorites", toast());
        // The database entry is gone at once, before any looper time passes.
        assertEquals(0, stored(f, "Simple Alert Dialog"));
        // The row is still shown after 50 ms but gone after 110 ms in all, so the list drops it
        // after a delay between those times.
        idleFor(50);
        assertEquals(row, f.findViewById(R.id.tv_favorite).getParent());
        idleFor(60);
        assertEquals(null, f.findViewById(R.id.tv_favorite));
    }
}
