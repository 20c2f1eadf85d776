package app.implicit;

public final class CallName {

    public final String callName;

    public CallName(String cName) {
        // A null name is refused. The constructor throws and no object is made.
        if (cName == null) {
            d.m.c.h.a("callName");
            throw null;
        }
        this.callName = cName;
    }
}
