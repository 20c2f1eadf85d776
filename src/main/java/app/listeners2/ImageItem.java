/*
 * Carries a row's fixed name, plus a favorite flag that ImageFavClick rewrites and a key id, both
 * mutable.
 */
package app.listeners2;

public final class ImageItem {

    public final String name;
    public String favStatus;
    public String keyId;

    public ImageItem(final String imageName, final String favStatus, final String key_id) {
        this.name = imageName;
        this.favStatus = favStatus;
        this.keyId = key_id;
    }
}
