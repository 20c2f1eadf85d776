/*
 * Carries a row's fixed name, plus a favorite flag that WidgetFavClick rewrites and a key id, both
 * mutable.
 */
package app.listeners2;

public final class WidgetItem {

    public final String name;
    public String favStatus;
    public String keyId;

    public WidgetItem(final String widgetName, final String favStatus, final String key_id) {
        this.name = widgetName;
        this.favStatus = favStatus;
        this.keyId = key_id;
    }
}
