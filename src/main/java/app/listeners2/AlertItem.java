/*
 * Mutable row model that pairs an alert's display name with a favourite status string and a key
 * id.
 */
package app.listeners2;

import androidx.annotation.NonNull;

public final class AlertItem {
    public final @NonNull String alertName;
    public @NonNull String favStatus;
    public @NonNull String keyId;
    public AlertItem(@NonNull String alertName, @NonNull String favStatus, @NonNull String keyId){
        this.alertName=alertName;
        this.favStatus=favStatus;
        this.keyId=keyId;
    }
}
