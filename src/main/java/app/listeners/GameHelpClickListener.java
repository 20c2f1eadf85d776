/*
 * Click handler that opens the KotlinCode screen with the game example's source. Position 0 passes
 * the main activity page and position 1 the layout XML page. Each is sent as an "http" extra with
 * a matching "bar" title.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.Game;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class GameHelpClickListener implements View.OnClickListener {
    public final Game.GameAdapter game;
    public final int option;

    public GameHelpClickListener(Game.GameAdapter adapter, int position) {
        game = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        // Positions other than 0 or 1 match neither check, so the click starts nothing.
        if(option == 0) {
            Intent i = new Intent(game.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "gamemain.html", "bar", "MainActivity.kt", i);
            game.context.startActivity(i);
        }

        if(option == 1) {
            Intent i = new Intent(game.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "gamexml.html", "bar", "activity_main.xml", i);
            game.context.startActivity(i);
        }
    }
}
