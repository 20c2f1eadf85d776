/*
 * Holds one pairing name string, assigned once by the constructor.
 */
package sample.bluetooth;

public final class PairingName {

    public final String name;

    public PairingName(String pairingName) {
        this.name = pairingName;
    }
}
