/*
 * Holds the name shown for one image view entry.
 */
package app.launcher;

public final class ImageViewItem {
    public final String imageViewName;

    public ImageViewItem(String imageViewName) {
        this.imageViewName = imageViewName;
    }
}
