package app.implicit;

public final class MailName {

    public final String mailName;

    public MailName(String mName) {
        // A null name is refused. The constructor throws and no object is made.
        if (mName == null) {
            d.m.c.h.a("mailName");
            throw null;
        }
        this.mailName = mName;
    }
}
