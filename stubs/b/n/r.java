// Stand-in for b.n.r, the shrunk name of androidx.lifecycle.MutableLiveData.
package b.n;

import androidx.lifecycle.MutableLiveData;

public class r<T> extends MutableLiveData<T> {

    /** Shrunk name of setValue. */
    @SuppressWarnings("unchecked")
    public void a(Object value) {
        setValue((T) value);
    }
}
