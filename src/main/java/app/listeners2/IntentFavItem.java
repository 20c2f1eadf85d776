/*
 * Mutable holder for one explicit-intent row: intentName cannot be reassigned, but favStatus and
 * keyId can. The @NonNull marks are not checked at run time, so a null is not rejected here.
 */
package app.listeners2;

import androidx.annotation.NonNull;

/**
 * Explicit-intent row model; the name is fixed, but status and key may change.
 */
public final class IntentFavItem {
    public final @NonNull String intentName;
    public @NonNull String favStatus;
    public @NonNull String keyId;
    public IntentFavItem(@NonNull String intentName, @NonNull String favStatus, @NonNull String keyId){
        this.intentName=intentName;
        this.favStatus=favStatus;
        this.keyId=keyId;
    }
}
