/*
 * Scores a tap on the yellow tile: if yellow is the game's answer color, the displayed score
 * increases by one. Otherwise a wrong-color toast appears and the score decreases by one. The
 * tiles are re-colored after the new score is written.
 */
package app.demo;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ViewIds;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ColorGame;

public final class YellowTileListener implements View.OnClickListener {
    public final ColorGame game;

    public YellowTileListener(ColorGame game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        int currentScore;
        // Comparing from the literal means a null answer color is treated as a wrong tap rather
        // than throwing.
        if ("yellow".equals(game.answerColor)) {
            TextView score = (TextView) game.findCachedView(ViewIds.score);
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
        // Re-coloring happens on hits and misses alike, so every tap starts a new round.
        game.assignRandomColors();
    }
}
