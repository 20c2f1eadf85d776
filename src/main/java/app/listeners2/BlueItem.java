/*
 * Row model for a Bluetooth list entry. BluetoothFavToggleListener flips its favStatus between "0"
 * and "1".
 */
package app.listeners2;

import androidx.annotation.NonNull;

public final class BlueItem {
    public final @NonNull String blueName;
    public @NonNull String favStatus;
    public @NonNull String keyId;
    public BlueItem(@NonNull String blueName, @NonNull String favStatus, @NonNull String keyId){
        this.blueName=blueName;
        this.favStatus=favStatus;
        this.keyId=keyId;
    }
}
