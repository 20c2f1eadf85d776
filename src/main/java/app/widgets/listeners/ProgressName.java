/*
 * Immutable holder for one name string, fixed at construction.
 */
package app.widgets.listeners;

public final class ProgressName {

    public ProgressName(String name) {

        this.name = name;

    }
    public final String name;
}
