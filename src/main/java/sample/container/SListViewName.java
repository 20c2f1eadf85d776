/*
 * Holds one list entry name string, assigned once by the constructor.
 */
package sample.container;

public final class SListViewName {

    public final String name;

    public SListViewName(String slistViewName) {
        this.name = slistViewName;
    }
}
