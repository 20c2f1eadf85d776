// Stand-in for b.n.e0, the shrunk name of androidx.lifecycle.ViewModelStore.
package b.n;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

public class e0 extends ViewModelStore {

    /** Shrunk name of mMap (the same map; every view model of the app is a b.n.y). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final HashMap<String, y> a = (HashMap) mMap;

    /** Shrunk name of get(String). */
    public final y a(String key) {
        return (y) mMap.get(key);
    }
}
