/*
 * Mutable holder for one implicit-intent row: implicitName is final, while favStatus and keyId can
 * be reassigned. @NonNull documents that none of the three should be null, but it is not checked
 * at run time.
 */
package app.listeners2;

import androidx.annotation.NonNull;

/**
 * Implicit-intent row model; the name is fixed, but status and key may change.
 */
public final class ImplicitFavItem {
    public final @NonNull String implicitName;
    public @NonNull String favStatus;
    public @NonNull String keyId;
    public ImplicitFavItem(@NonNull String implicitName, @NonNull String favStatus, @NonNull String keyId){
        this.implicitName=implicitName;
        this.favStatus=favStatus;
        this.keyId=keyId;
    }
}
