package app.listeners;

public final class VideoName {
    public final String name;

    /**
     * A null session is reported to d.m.c.h.a, then throw null raises a NullPointerException.
     */
    public VideoName(String session) {
        if (session != null) {
            name = session;
            return;
        }
        d.m.c.h.a("videoName");
        throw null;
    }
}
