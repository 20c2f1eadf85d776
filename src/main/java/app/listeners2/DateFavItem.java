/*
 * Mutable holder for one date row, read and flipped by DateFavoriteListener, which writes "0" or
 * "1" into favStatus.
 */
package app.listeners2;

/**
 * Row data for a date entry; name is fixed, favStatus and keyId can change.
 */
public final class DateFavItem {

    public final String name;
    public String favStatus;
    public String keyId;

    public DateFavItem(final String dateName, final String favStatus, final String key_id) {
        this.name = dateName;
        this.favStatus = favStatus;
        this.keyId = key_id;
    }
}
