/*
 * Holds the name shown for one image slider entry.
 */
package app.launcher;

public final class ImageSliderItem {
    public final String imageSliderName;

    public ImageSliderItem(String imageSliderName) {
        this.imageSliderName = imageSliderName;
    }
}
