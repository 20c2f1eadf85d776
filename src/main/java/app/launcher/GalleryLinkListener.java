/*
 * Opens the KotlinCode activity from the gallery adapter's context for a tapped row. Index 0 sends
 * gallerymain.html with the label MainActivity.kt, and index 1 sends galleryxml.html with
 * activity_main.xml.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.image.Gallery.GalleryAdapter;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class GalleryLinkListener implements View.OnClickListener {
    public final GalleryAdapter gallery;
    /**
     * The row's index is fixed at construction, and only 0 and 1 lead anywhere.
     */
    public final int index;

    public GalleryLinkListener(GalleryAdapter gallery, int index) {
        this.gallery = gallery;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            Intent intent = new Intent(gallery.context, KotlinCode.class);
            // The extras keyed http and bar carry an html page name and a source file name. An
            // index other than 0 or 1 starts nothing.
            intent.putExtra("http", "gallerymain.html");
            intent.putExtra("bar", "MainActivity.kt");
            gallery.context.startActivity(intent);
        }
        if (index == 1) {
            Intent intent = new Intent(gallery.context, KotlinCode.class);
            intent.putExtra("http", "galleryxml.html");
            intent.putExtra("bar", "activity_main.xml");
            gallery.context.startActivity(intent);
        }
    }
}
