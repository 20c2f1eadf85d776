package app.listeners2;

public final class IndexedTitle {
    public int index;
    public String title;

    /**
     * There are no checks here. The title may be null, and both fields can change later.
     */
    public IndexedTitle(int index, String title) {
        this.index = index;
        this.title = title;
    }
}
