/*
 * Holds the name shown for one image editor entry.
 */
package app.launcher;

public final class ImageEditorItem {
    public final String imageEditorName;

    public ImageEditorItem(String imageEditorName) {
        this.imageEditorName = imageEditorName;
    }
}
