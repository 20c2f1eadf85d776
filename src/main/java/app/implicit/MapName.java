package app.implicit;

public final class MapName {

    public final String mapName;

    public MapName(String mName) {
        // A null name is refused. The constructor throws and no object is made.
        if (mName == null) {
            d.m.c.h.a("mapName");
            throw null;
        }
        this.mapName = mName;
    }
}
