/*
 * Declares a change notification and a readiness query for implementers.
 */
package ui.fab.internal;

public interface ShadowStateCallback {
    void onChange();

    boolean isReady();
}
