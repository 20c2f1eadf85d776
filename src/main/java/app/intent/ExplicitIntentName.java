package app.intent;

import d.m.c.h;

public final class ExplicitIntentName {
    public final String explicitIntentName;

    public ExplicitIntentName(String name) {
        // A null name is refused. The constructor throws and no object is made.
        if (name == null) {
            h.a("explicitintentName");
            throw null;
        }
        this.explicitIntentName = name;
    }
}
