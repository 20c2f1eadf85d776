/*
 * Mutable holder for one menu row, read and flipped by MenuFavoriteListener: menuName is final,
 * while favStatus and keyId are not. @NonNull is not enforced at run time.
 */
package app.listeners2;

import androidx.annotation.NonNull;

/**
 * Menu row model; the name is fixed, but status and key may change.
 */
public final class MenuFavItem {
    public final @NonNull String menuName;
    public @NonNull String favStatus;
    public @NonNull String keyId;
    public MenuFavItem(@NonNull String menuName, @NonNull String favStatus, @NonNull String keyId){
        this.menuName=menuName;
        this.favStatus=favStatus;
        this.keyId=keyId;
    }
}
