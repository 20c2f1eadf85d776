package sample.container;

/**
 * Immutable holder for one ClistView label; the string is stored unchecked, null included.
 */
public final class ClistViewName {

    public final String name;

    public ClistViewName(String clistViewName) {
        this.name = clistViewName;
    }
}
