/*
 * Pairs an icon resource id with the text label shown for it.
 */
package app.demo;

public final class LabeledIcon {
    public int iconRes;
    public String label;

    public LabeledIcon(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }
}
