// Stand-in for b.n.a0, the shrunk name of androidx.lifecycle.ViewModelProvider.Factory.
package b.n;

import androidx.lifecycle.ViewModelProvider;

public interface a0 extends ViewModelProvider.Factory {

    /** Shrunk name of create(Class). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default y a(Class modelClass) {
        return (y) create(modelClass);
    }
}
