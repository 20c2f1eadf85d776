/*
 * Holds one state name string, assigned once by the constructor.
 */
package sample.bluetooth;

public final class StateName {

    public final String name;

    public StateName(String stateName) {
        this.name = stateName;
    }
}
