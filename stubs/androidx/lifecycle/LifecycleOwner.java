// Stand-in for androidx.lifecycle.LifecycleOwner: a class that has a lifecycle (fragments pass `this` as owner).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
