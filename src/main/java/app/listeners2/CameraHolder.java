/*
 * Holds a single camera name string; the constructor throws through the Kotlin parameter check
 * when given null.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

public final class CameraHolder {

    public final String cameraName;

    public CameraHolder(String cameraName) {
        if (cameraName != null) {
            this.cameraName = cameraName;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "cameraName");
            throw null;
        }
    }
}
