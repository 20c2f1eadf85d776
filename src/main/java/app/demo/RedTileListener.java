package app.demo;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ViewIds;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ColorGame;

/**
 * Handles a tap on the red tile. It adds one to the score when the answer color is "red", and
 * otherwise shows a toast and subtracts one.
 */
public final class RedTileListener implements View.OnClickListener {
    public final ColorGame game;

    public RedTileListener(ColorGame game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        int currentScore;
        if ("red".equals(game.answerColor)) {
            TextView score = (TextView) game.findCachedView(ViewIds.score);
            // The score view's text must be a plain integer, or parseInt throws
            // NumberFormatException.
            currentScore = Integer.parseInt(score.getText().toString());
            currentScore++;
        } else {
            Toast.makeText(game, "you touched the wrong color", Toast.LENGTH_SHORT).show();
            TextView score = (TextView) game.findCachedView(ViewIds.score);
            currentScore = Integer.parseInt(score.getText().toString());
            currentScore--;
        }
        TextView score = (TextView) game.findCachedView(ViewIds.score);
        score.setText(String.valueOf(currentScore));
        // Colors are reshuffled after every tap, right or wrong.
        game.assignRandomColors();
    }
}
