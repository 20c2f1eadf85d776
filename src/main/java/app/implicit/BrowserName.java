package app.implicit;

public final class BrowserName {

    public final String browserName;

    public BrowserName(String bName) {
        // A null name is refused. The constructor throws and no object is made.
        if (bName == null) {
            d.m.c.h.a("browserName");
            throw null;
        }
        this.browserName = bName;
    }

}
