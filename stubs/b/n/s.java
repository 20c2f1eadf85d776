// Stand-in for b.n.s, the shrunk name of androidx.lifecycle.Observer (implemented through a(Object)).
package b.n;

import androidx.lifecycle.Observer;

public interface s extends Observer<Object> {

    /** Shrunk name of onChanged. */
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
