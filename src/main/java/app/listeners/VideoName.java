package app.listeners;

public final class VideoName {
    public final String name;

    /**
     * A null videoName is reported to d.m.c.h.a, then throw null raises a NullPointerException.
     */
    public VideoName(String videoName) {
        if (videoName != null) {
            name = videoName;
            return;
        }
        d.m.c.h.a("videoName");
        throw null;
    }
}
