// Stand-in for the shrunk name of com.google.android.gms.ads.initialization.InitializationStatus.
package c.c.b.a.a.v;

import com.google.android.gms.ads.initialization.InitializationStatus;

public interface b_2 extends InitializationStatus {
}
