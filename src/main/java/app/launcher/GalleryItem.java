/*
 * Holds the name shown for one gallery entry.
 */
package app.launcher;

public final class GalleryItem {
    public final String galleryName;

    public GalleryItem(String galleryName) {
        this.galleryName = galleryName;
    }
}
