/*
 * Holds one recycler row name string, assigned once by the constructor.
 */
package sample.container;

public final class RecyclerName {

    public final String name;

    public RecyclerName(String recyclerName) {
        this.name = recyclerName;
    }
}
