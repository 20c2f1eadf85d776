// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus: the project only
// receives it and reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * The SDK's interface also declares getAdapterStatusMap(); this one declares nothing.
 */
public interface InitializationStatus {
}
