/*
 * Carries a row's fixed name, plus a favorite flag that ContainerFavClick rewrites and a key id,
 * both mutable.
 */
package app.listeners2;

public final class ContainerItem {

    public final String name;
    public String favStatus;
    public String keyId;

    public ContainerItem(final String containerName, final String favStatus, final String key_id) {
        this.name = containerName;
        this.favStatus = favStatus;
        this.keyId = key_id;
    }
}
