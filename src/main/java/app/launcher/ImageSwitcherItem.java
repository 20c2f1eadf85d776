/*
 * Holds the name shown for one image switcher entry.
 */
package app.launcher;

public final class ImageSwitcherItem {
    public final String imageSwitcherName;

    public ImageSwitcherItem(String imageSwitcherName) {
        this.imageSwitcherName = imageSwitcherName;
    }
}
