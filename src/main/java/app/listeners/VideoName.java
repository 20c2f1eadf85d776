package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class VideoName {
    public final String name;

    /**
     * A null session is reported to Intrinsics.checkParameterIsNotNull, then throw null raises a NullPointerException.
     */
    public VideoName(String session) {
        if (session != null) {
            name = session;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "videoName");
        throw null;
    }
}
