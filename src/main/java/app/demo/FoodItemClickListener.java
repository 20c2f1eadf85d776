/*
 * Shows a short toast that names the food at the adapter position this listener was built with,
 * using the adapter's context. Each row gets its own listener, fixed to one position.
 */
package app.demo;

import android.view.View;
import android.widget.Toast;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.Recyclerview.RecyclerAdapter;

public final class FoodItemClickListener implements View.OnClickListener {
    public final RecyclerAdapter adapter;
    /**
     * Positions 0 to 6 map in order to pizza, spaghetti, burger, hot dog, chicken, chips and
     * omelet. Any other value shows no toast.
     */
    public final int position;

    public FoodItemClickListener(RecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // These are separate ifs, not else-if, but each compares against a different constant, so
        // at most one toast shows per tap.
        if (position == 0) {
            Toast.makeText(adapter.context, "you clicked on pizza", Toast.LENGTH_SHORT).show();
        }
        if (position == 1) {
            Toast.makeText(adapter.context, "you clicked on spaghetti", Toast.LENGTH_SHORT).show();
        }
        if (position == 2) {
            Toast.makeText(adapter.context, "you clicked on burger", Toast.LENGTH_SHORT).show();
        }
        if (position == 3) {
            Toast.makeText(adapter.context, "you clicked on hot dog", Toast.LENGTH_SHORT).show();
        }
        if (position == 4) {
            Toast.makeText(adapter.context, "you clicked on chicken", Toast.LENGTH_SHORT).show();
        }
        if (position == 5) {
            Toast.makeText(adapter.context, "you clicked on chips", Toast.LENGTH_SHORT).show();
        }
        if (position == 6) {
            Toast.makeText(adapter.context, "you clicked on omelet", Toast.LENGTH_SHORT).show();
        }
    }
}
