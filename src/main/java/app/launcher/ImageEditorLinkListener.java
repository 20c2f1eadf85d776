/*
 * Opens the KotlinCode activity from the image editor adapter's context for one tapped row. Index
 * 0 passes imgeditormain.html with MainActivity.kt, and index 1 passes imgeditorxml.html with
 * activity_main.xml.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.image.ImageEditor.ImageEditorAdapter;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class ImageEditorLinkListener implements View.OnClickListener {
    public final ImageEditorAdapter imageEditor;
    /**
     * The row's index is set once when the adapter creates the listener.
     */
    public final int index;

    public ImageEditorLinkListener(ImageEditorAdapter imageEditor, int index) {
        this.imageEditor = imageEditor;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            Intent intent = new Intent(imageEditor.context, KotlinCode.class);
            // The html page name goes under the http key and the file name under bar. Any index
            // other than 0 or 1 does nothing.
            intent.putExtra("http", "imgeditormain.html");
            intent.putExtra("bar", "MainActivity.kt");
            imageEditor.context.startActivity(intent);
        }
        if (index == 1) {
            Intent intent = new Intent(imageEditor.context, KotlinCode.class);
            intent.putExtra("http", "imgeditorxml.html");
            intent.putExtra("bar", "activity_main.xml");
            imageEditor.context.startActivity(intent);
        }
    }
}
