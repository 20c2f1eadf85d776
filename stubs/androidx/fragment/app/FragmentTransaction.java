// Stand-in for androidx.fragment.app.FragmentTransaction: replaces the fragments in a container of a
// FragmentManager (carried out at once by commitNow).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final List<Object[]> mOps = new ArrayList<>();
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    /**
     * A containerViewId of 0 is accepted here, unlike the library, whose replace throws
     * IllegalArgumentException for it.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mOps.add(new Object[] {containerViewId, fragment});
        return this;
    }

    public void commitNow() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        for (Object[] op : mOps) {
            int containerId = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
            for (Fragment old : mManager.getFragments()) {
                if (old.mContainerId == containerId && old != fragment) {
                    mManager.removeFragment(old);
                }
            }
            fragment.mContainerId = containerId;
            fragment.mFragmentId = containerId;
            mManager.addFragment(fragment);
        }
    }
}
