/*
 * Starts the KotlinCode activity from the image switcher adapter's context for one tapped row.
 * Index 0 sends imageswitchermain.html with MainActivity.kt, and index 1 sends imgswitcherxml.html
 * with activity_main.xml.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageSwitcher.ImageSwitcherAdapter;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class ImageSwitcherLinkListener implements View.OnClickListener {
    public final ImageSwitcherAdapter imageSwitcher;
    /**
     * The row index is bound when the listener is built, so each row needs its own instance.
     */
    public final int index;

    public ImageSwitcherLinkListener(ImageSwitcherAdapter imageSwitcher, int index) {
        this.imageSwitcher = imageSwitcher;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            Intent intent = new Intent(imageSwitcher.context, KotlinCode.class);
            // This page name begins imageswitcher while the index 1 page begins imgswitcher. The
            // http and bar extras carry the page and file names, and other indices do nothing.
            intent.putExtra("http", "imageswitchermain.html");
            intent.putExtra("bar", "MainActivity.kt");
            imageSwitcher.context.startActivity(intent);
        }
        if (index == 1) {
            Intent intent = new Intent(imageSwitcher.context, KotlinCode.class);
            intent.putExtra("http", "imgswitcherxml.html");
            intent.putExtra("bar", "activity_main.xml");
            imageSwitcher.context.startActivity(intent);
        }
    }
}
