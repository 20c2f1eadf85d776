/*
 * Scores a tap on the green tile: if the game's answer color is green, the on-screen score rises
 * by one. Otherwise a wrong-color toast appears and it falls by one. Afterwards new random tile
 * colors are assigned.
 */
package app.demo;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ViewIds;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ColorGame;

public final class GreenTileListener implements View.OnClickListener {
    public final ColorGame game;

    public GreenTileListener(ColorGame game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        int currentScore;
        // Because equals is called on the literal, a null answer color is just a miss.
        if ("green".equals(game.answerColor)) {
            TextView score = (TextView) game.findCachedView(ViewIds.score);
            currentScore = Integer.parseInt(score.getText().toString());
            currentScore++;
        } else {
            Toast.makeText(game, "you touched the wrong color", Toast.LENGTH_SHORT).show();
            TextView score = (TextView) game.findCachedView(ViewIds.score);
            currentScore = Integer.parseInt(score.getText().toString());
            // For example, a shown score of 3 becomes 3 - 1 = 2 and is written back as "2" below.
            currentScore--;
        }
        TextView score = (TextView) game.findCachedView(ViewIds.score);
        score.setText(String.valueOf(currentScore));
        game.assignRandomColors();
    }
}
