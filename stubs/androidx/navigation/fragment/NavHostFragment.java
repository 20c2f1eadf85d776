// Stand-in for androidx.navigation.fragment.NavHostFragment: a fragment whose view is a FrameLayout showing the
// current destination of its graph (app:navGraph on the layout's fragment tag), starting at the graph's start
// destination; its NavController is found through Navigation.findNavController.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {
    private NavController mNavController;
    private int mGraphId;
    private int mContainerId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                mGraphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavController = new NavController(requireContext()) {
            @Override
            protected void navigateTo(int destinationId, String className) {
                Fragment fragment = Fragment.instantiate(getContext(), className);
                // Shown at once by commitNow with no back stack entry, unlike the library's
                // fragment navigator, which commits asynchronously and records the step on the
                // back stack.
                getChildFragmentManager().beginTransaction().replace(getContainerId(), fragment).commitNow();
            }
        };
        if (mGraphId != 0) {
            mNavController.setGraph(mGraphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout containerView = new FrameLayout(inflater.getContext());
        containerView.setId(getContainerId());
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, mNavController);
    }

    private int getContainerId() {
        int id = getId();
        if (id != 0 && id != View.NO_ID) {
            return id;
        }
        if (mContainerId == 0) {
            // The library returns its own fixed container id resource here instead of a generated
            // id.
            mContainerId = View.generateViewId();
        }
        return mContainerId;
    }
}
