// Stand-in for androidx.fragment.app.FragmentTransaction: adds or replaces fragments in a container of a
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

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mOps.add(new Object[] {Boolean.FALSE, containerViewId, fragment});
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mOps.add(new Object[] {Boolean.TRUE, containerViewId, fragment});
        return this;
    }

    public void commitNow() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        for (Object[] op : mOps) {
            boolean replace = (Boolean) op[0];
            int containerId = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            if (replace) {
                for (Fragment old : mManager.getFragments()) {
                    if (old.mContainerId == containerId && old != fragment) {
                        mManager.removeFragment(old);
                    }
                }
            }
            fragment.mContainerId = containerId;
            fragment.mFragmentId = containerId;
            mManager.addFragment(fragment);
        }
    }
}
