package app.listeners2;

public final class NotificationName {

    public final String getName() {
        return name;
    }

    public NotificationName(String name) {
        // A null name is refused. The constructor throws and no object is made.
        if (name == null) {
            d.m.c.h.a("notificationName");
            throw null;
        }
        this.name = name;
    }

    public final String name;
}
