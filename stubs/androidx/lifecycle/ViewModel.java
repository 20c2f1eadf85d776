// Stand-in for androidx.lifecycle.ViewModel: data kept for a screen in its ViewModelStore; onCleared runs
// when the store lets it go.
package androidx.lifecycle;

public abstract class ViewModel {

    public void onCleared() {
    }
}
