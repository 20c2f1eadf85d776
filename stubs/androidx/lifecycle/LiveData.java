// Stand-in for androidx.lifecycle.LiveData: holds a value and hands it to observers while their owner is
// started (at least STARTED); observers of a destroyed owner are removed.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final int START_VERSION = -1;

    private final Map<Observer<? super T>, ObserverWrapper> mObservers = new LinkedHashMap<>();
    private Object mData;
    private int mVersion = START_VERSION;

    public LiveData() {
    }

    /**
     * No thread check is made here or in setValue, unlike the library, which throws
     * IllegalStateException when either is called off the main thread.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper existing = mObservers.get(observer);
        if (existing != null) {
            if (existing.mOwner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        mObservers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper removed = mObservers.remove(observer);
        if (removed != null) {
            removed.mOwner.getLifecycle().removeObserver(removed);
        }
    }

    protected void setValue(T value) {
        mVersion++;
        mData = value;
        for (ObserverWrapper wrapper : new java.util.ArrayList<>(mObservers.values())) {
            wrapper.considerNotify();
        }
    }

    private class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner mOwner;
        final Observer<? super T> mObserver;
        int mLastVersion = START_VERSION;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            mOwner = owner;
            mObserver = observer;
        }

        boolean isActive() {
            return mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(mObserver);
                return;
            }
            considerNotify();
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!isActive() || mLastVersion >= mVersion || mObservers.get(mObserver) != this) {
                return;
            }
            mLastVersion = mVersion;
            mObserver.onChanged((T) mData);
        }
    }
}
