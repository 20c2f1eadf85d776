// Stand-in for b.n.y, the shrunk name of androidx.lifecycle.ViewModel (extended by the app's view models).
package b.n;

import androidx.lifecycle.ViewModel;

public abstract class y extends ViewModel {

    /** Shrunk name of onCleared. */
    public void b() {
        onCleared();
    }
}
