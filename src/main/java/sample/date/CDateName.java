/*
 * Wraps a single name string, fixed at construction and exposed through getName.
 */
package sample.date;

public final class CDateName {

    public final String name;

    public CDateName(String cdateName) {
        this.name = cdateName;
    }

    public final String getName() {
        return this.name;
    }
}
