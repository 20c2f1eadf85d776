// Stand-in for androidx.lifecycle.LifecycleRegistry: the Lifecycle a Fragment drives; it keeps the current
// state and tells its observers of every event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final List<LifecycleObserver> mObservers = new ArrayList<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        mOwner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.contains(observer)) {
            return;
        }
        mObservers.add(observer);
        // A new observer is brought up to the current state at once.
        Event event = Event.upTo(mState);
        // Only this one event is sent, unlike the library, which dispatches every event from
        // INITIALIZED up to the current state in turn.
        if (event != null && observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(mOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void handleLifecycleEvent(Event event) {
        mState = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(mObservers)) {
            if (observer instanceof LifecycleEventObserver && mObservers.contains(observer)) {
                ((LifecycleEventObserver) observer).onStateChanged(mOwner, event);
            }
        }
    }
}
