// Stand-in for b.n.b0, the shrunk name of androidx.lifecycle.ViewModelProvider.KeyedFactory.
package b.n;

import androidx.lifecycle.ViewModelProvider;

public abstract class b0 extends ViewModelProvider.KeyedFactory {

    /** Shrunk name of create(String, Class). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public y a(String key, Class modelClass) {
        return (y) create(key, modelClass);
    }
}
