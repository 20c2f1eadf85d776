package app.listeners;

public final class AlertName {
    public final String name;

    /**
     * A null name is reported to d.m.c.h.a, then throw null raises a NullPointerException.
     */
    public AlertName(String cAlertName) {
        if (cAlertName != null) {
            name = cAlertName;
            return;
        }
        d.m.c.h.a("calertName");
        throw null;
    }
}
