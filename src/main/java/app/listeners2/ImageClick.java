/*
 * Opens one of four image screens when a row is clicked. The screen is picked by the row position
 * fixed at construction. The adapter's context builds each explicit intent and starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageEditor;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageSlider;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageSwitcher;
import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageView;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Image;

public final class ImageClick implements View.OnClickListener {

    public final Image.ImageAdapter holder;
    /**
     * Values 0 to 3 map to ImageView, ImageSwitcher, ImageEditor and ImageSlider in that order;
     * any other value, such as 4 or -1, makes onClick do nothing.
     */
    public final int position;

    public ImageClick(Image.ImageAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            // ImageView here is the imported image-package class, not android.widget.ImageView,
            // because this file imports only the former.
            final Intent intent = new Intent(holder.context, ImageView.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, ImageSwitcher.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, ImageEditor.class);
            holder.context.startActivity(intent);
        }

        if (position == 3) {
            final Intent intent = new Intent(holder.context, ImageSlider.class);
            holder.context.startActivity(intent);
        }
    }
}
