package app.listeners;

public final class FavoriteItem {
    public final String name;
    public String favStatus;
    public String keyId;

    /**
     * The arguments are checked in order: name, status, id. The first null one is reported to
     * d.m.c.h.a and then throws a NullPointerException.
     */
    public FavoriteItem(String cameraappName, String status, String id) {
        if (cameraappName != null) {
            name = cameraappName;
            if (status != null) {
                favStatus = status;
                if (id != null) {
                    keyId = id;
                } else {
                    d.m.c.h.a("key_id");
                    throw null;
                }
            } else {
                d.m.c.h.a("favStatus");
                throw null;
            }
        } else {
            d.m.c.h.a("cameraappName");
            throw null;
        }
    }
}
