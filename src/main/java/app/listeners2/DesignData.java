package app.listeners2;

public final class DesignData {
    public final String designName;
    public String favStatus;
    public String keyId;

    public DesignData(String name, String favStatus, String id) {
        // All three values must be non-null. designName stays fixed, while favStatus and keyId can
        // be reassigned later.
        if (name == null) {
            d.m.c.h.a("designName");
            throw null;
        }
        if (favStatus == null) {
            d.m.c.h.a("favStatus");
            throw null;
        }
        if (id == null) {
            d.m.c.h.a("key_id");
            throw null;
        }
        this.designName = name;
        this.favStatus = favStatus;
        this.keyId = id;
    }
}
