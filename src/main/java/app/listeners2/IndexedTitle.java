/*
 * Pairs an image resource id with a title. Both fields are mutable and neither is checked.
 */
package app.listeners2;

public final class IndexedTitle {
    public int imageRes;
    public String title;

    public IndexedTitle(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
