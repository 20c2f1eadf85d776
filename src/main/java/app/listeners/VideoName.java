package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class VideoName {
    public final String name;

    /**
     * A null videoName is reported to Intrinsics.checkParameterIsNotNull, then throw null raises a NullPointerException.
     */
    public VideoName(String videoName) {
        if (videoName != null) {
            name = videoName;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "videoName");
        throw null;
    }
}
