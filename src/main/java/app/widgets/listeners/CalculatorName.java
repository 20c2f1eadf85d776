/*
 * Immutable holder for one name string, fixed at construction.
 */
package app.widgets.listeners;

public final class CalculatorName {

    public CalculatorName(String name) {

            this.name = name;

    }
    public final String name;
}
