/*
 * Opens one of four image demo screens from a row's menu click. The screen is picked by the
 * position fixed at construction. The adapter's context builds the explicit intent and starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageEditorDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageSliderDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageSwitcherDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageViewDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Image;

public final class ImageMenuClick implements View.OnClickListener {

    public final Image.ImageAdapter holder;
    /**
     * Values 0 to 3 map to ImageViewDemo, ImageSwitcherDemo, ImageEditorDemo and ImageSliderDemo
     * in that order; any other value makes onClick do nothing. Because the value is final, at most
     * one of the separate ifs can run.
     */
    public final int position;

    public ImageMenuClick(Image.ImageAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, ImageViewDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, ImageSwitcherDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, ImageEditorDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 3) {
            final Intent intent = new Intent(holder.context, ImageSliderDemo.class);
            holder.context.startActivity(intent);
        }
    }
}
