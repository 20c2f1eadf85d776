// Stand-in for b.n.d0, the shrunk name of androidx.lifecycle.ViewModelProvider.OnRequeryFactory.
package b.n;

import androidx.lifecycle.ViewModelProvider;

public class d0 extends ViewModelProvider.OnRequeryFactory {

    /** Shrunk name of onRequery. */
    public void a(y viewModel) {
        onRequery(viewModel);
    }
}
