/*
 * Immutable holder for one name string, fixed at construction.
 */
package app.widgets.listeners;

public final class ButtonName {

    public ButtonName(String buttonName) {

      this.name = buttonName;

    }
    public final String name;
}
