// Stand-in for androidx.fragment.app.FragmentManager: holds the fragments of an activity (or the children of a
// fragment) and moves each through its lifecycle as its host moves: created, view created (the view made and put
// into its container), started, resumed, and back down.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    final List<Fragment> mAdded = new ArrayList<>();
    int mState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    void addFragment(Fragment fragment) {
        if (mAdded.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        mAdded.add(fragment);
        moveToState(fragment);
    }

    void removeFragment(Fragment fragment) {
        if (mAdded.remove(fragment)) {
            // Removal here always tears the fragment down to initializing and detaches it; the
            // library keeps a removed fragment created while its transaction is on the back stack.
            moveToState(fragment, Fragment.INITIALIZING);
        }
    }

    /** A fragment from a layout tag has its view as soon as it is inflated. */
    private int expectedState(Fragment f) {
        return f.mInLayout ? Math.max(mState, Fragment.VIEW_CREATED) : mState;
    }

    void moveToState(Fragment f) {
        moveToState(f, expectedState(f));
    }

    void moveToState(Fragment f, int newState) {
        // The library also has attached and activity-created states, with onAttach and
        // onActivityCreated calls; here attach and create are one step, and view-created stands
        // for both.
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(mHost, this, mParent);
                    f.performCreate(null);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.performViewCreated();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > newState) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    View view = f.mView;
                    ViewGroup container = f.mContainer;
                    f.performDestroyView();
                    // A layout fragment's view stays where the inflater put it.
                    if (!f.mFromLayout && view != null && container != null && view.getParent() == container) {
                        container.removeView(view);
                    }
                    break;
                default:
                    f.performDestroy();
                    f.mHost = null;
                    f.mFragmentManager = null;
                    f.mParentFragment = null;
                    break;
            }
        }
    }

    /** Makes the view of a fragment shown in a container (layout fragments make theirs while inflated). */
    private void createView(Fragment f) {
        if (f.mFromLayout) {
            // mContainer is the view group the tag sits in; the inflater adds the view to it.
            f.performCreateView(mHost.getLayoutInflater(), f.mContainer, null);
            return;
        }
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View found = mParent != null
                    ? (mParent.mView != null ? mParent.mView.findViewById(f.mContainerId) : null)
                    : mHost.findViewById(f.mContainerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        f.performCreateView(mHost.getLayoutInflater(), container, null);
        if (f.mView != null && container != null) {
            container.addView(f.mView);
        }
    }

    private void dispatchStateChange(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f);
        }
    }

    void dispatchCreate() {
        dispatchStateChange(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        dispatchStateChange(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        dispatchStateChange(Fragment.STARTED);
    }

    void dispatchResume() {
        dispatchStateChange(Fragment.RESUMED);
    }

    void dispatchPause() {
        dispatchStateChange(Fragment.STARTED);
    }

    void dispatchStop() {
        dispatchStateChange(Fragment.VIEW_CREATED);
    }

    void dispatchDestroyView() {
        dispatchStateChange(Fragment.CREATED);
    }

    void dispatchDestroy() {
        dispatchStateChange(Fragment.INITIALIZING);
        mAdded.clear();
    }
}
