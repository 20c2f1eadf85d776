/*
 * Scores a tap on the blue tile: if the game's answer color is blue, the displayed score goes up
 * by one. Otherwise a toast appears and the score goes down by one. Either way the game then
 * re-colors its tiles.
 */
package app.demo;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ViewIds;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ColorGame;

public final class BlueTileListener implements View.OnClickListener {
    public final ColorGame game;

    public BlueTileListener(ColorGame game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        int currentScore;
        // The literal comes first, so a null answer color counts as a miss instead of throwing.
        if ("blue".equals(game.answerColor)) {
            TextView score = (TextView) game.findCachedView(ViewIds.score);
            currentScore = Integer.parseInt(score.getText().toString());
            currentScore++;
        } else {
            Toast.makeText(game, "you touched the wrong color", Toast.LENGTH_SHORT).show();
            TextView score = (TextView) game.findCachedView(ViewIds.score);
            currentScore = Integer.parseInt(score.getText().toString());
            // A negative score is written as text like "-1", and parseInt reads it back, so
            // repeated misses keep counting down from 0.
            currentScore--;
        }
        TextView score = (TextView) game.findCachedView(ViewIds.score);
        score.setText(String.valueOf(currentScore));
        game.assignRandomColors();
    }
}
