/*
 * Launches the KotlinCode activity from the image slider adapter's context for one tapped row.
 * Index 0 sends imgslidermain.html with MainActivity.kt, and index 1 sends imgsliderxml.html with
 * activity_main.xml.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageSlider.ImageSliderAdapter;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class ImageSliderLinkListener implements View.OnClickListener {
    public final ImageSliderAdapter imageSlider;
    /**
     * The row position is captured at construction and never changes.
     */
    public final int index;

    public ImageSliderLinkListener(ImageSliderAdapter imageSlider, int index) {
        this.imageSlider = imageSlider;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            Intent intent = new Intent(imageSlider.context, KotlinCode.class);
            // The page name travels under the http key and the file name under bar. An index
            // outside 0 and 1 starts no activity.
            intent.putExtra("http", "imgslidermain.html");
            intent.putExtra("bar", "MainActivity.kt");
            imageSlider.context.startActivity(intent);
        }
        if (index == 1) {
            Intent intent = new Intent(imageSlider.context, KotlinCode.class);
            intent.putExtra("http", "imgsliderxml.html");
            intent.putExtra("bar", "activity_main.xml");
            imageSlider.context.startActivity(intent);
        }
    }
}
