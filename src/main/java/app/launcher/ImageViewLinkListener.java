/*
 * Opens the KotlinCode activity from the image view adapter's context for a tapped row. Index 0
 * passes imageviewmain.html with MainActivity.kt, and index 1 passes imageviewxml.html with
 * activity_main.xml.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageView.ImageViewAdapter;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class ImageViewLinkListener implements View.OnClickListener {
    public final ImageViewAdapter imageView;
    /**
     * The index is fixed per listener, and only 0 and 1 are handled.
     */
    public final int index;

    public ImageViewLinkListener(ImageViewAdapter imageView, int index) {
        this.imageView = imageView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            Intent intent = new Intent(imageView.context, KotlinCode.class);
            // The http extra holds the page name and bar holds the file name. Any other index
            // leaves the tap without effect.
            intent.putExtra("http", "imageviewmain.html");
            intent.putExtra("bar", "MainActivity.kt");
            imageView.context.startActivity(intent);
        }
        if (index == 1) {
            Intent intent = new Intent(imageView.context, KotlinCode.class);
            intent.putExtra("http", "imageviewxml.html");
            intent.putExtra("bar", "activity_main.xml");
            imageView.context.startActivity(intent);
        }
    }
}
