package app.listeners;

public final class SimpleAlertName {
    public final String name;

    /**
     * A null name is reported to d.m.c.h.a, then throw null raises a NullPointerException.
     */
    public SimpleAlertName(String sAlertName) {
        if (sAlertName != null) {
            name = sAlertName;
            return;
        }
        d.m.c.h.a("salertName");
        throw null;
    }
}
