/*
 * Carries a row's fixed name, plus a mutable favorite-status string and a mutable key id.
 */
package app.listeners2;

public final class ToastItem {

    public final String name;
    public String favStatus;
    public String keyId;

    public ToastItem(final String toastName, final String favStatus, final String key_id) {
        this.name = toastName;
        this.favStatus = favStatus;
        this.keyId = key_id;
    }
}
