// Stand-in for androidx.fragment.app.Fragment: a piece of a screen with its own view and lifecycle, hosted by a
// FragmentActivity (from a <fragment> layout tag) or by a parent fragment's child FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.UUID;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    String mWho = UUID.randomUUID().toString();
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mFromLayout;
    boolean mInLayout;
    ViewGroup mContainer;
    View mView;

    /** Set by the base lifecycle methods to show they were reached. */
    public boolean mCalled;

    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final ViewModelStore mViewModelStore = new ViewModelStore();
    private ViewModelProvider.Factory mDefaultFactory;

    public Fragment() {
    }

    /** Makes a fragment of the named class through its public no-argument constructor. */
    public static Fragment instantiate(Context context, String fname) {
        try {
            Class<?> clazz = Class.forName(fname, false, context.getClassLoader());
            // Any failure here comes out as a plain RuntimeException; the library goes through the
            // manager's FragmentFactory and throws Fragment.InstantiationException.
            return (Fragment) clazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Unable to instantiate fragment " + fname
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final int getId() {
        return mFragmentId;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public ViewModelStore getViewModelStore() {
        if (mHost == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        return mViewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mHost == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (mDefaultFactory == null) {
            mDefaultFactory = new ViewModelProvider.NewInstanceFactory();
        }
        return mDefaultFactory;
    }

    /** Called with the attributes of the layout's fragment tag, before onCreate. */
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** The fragment has no view unless a subclass makes one. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("}");
        sb.append(" (");
        sb.append(mWho);
        if (mFragmentId != 0) {
            sb.append(" id=0x");
            sb.append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=");
            sb.append(mTag);
        }
        sb.append(")");
        return sb.toString();
    }

    // ---- Steps driven by the FragmentManager that holds this fragment ----

    void performAttach(FragmentActivity host, FragmentManager fragmentManager, Fragment parent) {
        mHost = host;
        mFragmentManager = fragmentManager;
        mParentFragment = parent;
        mChildFragmentManager = new FragmentManager(host, this);
    }

    void performCreate(Bundle savedInstanceState) {
        mState = CREATED;
        // mCalled is never checked here; the library throws SuperNotCalledException when an
        // override skips the base call.
        onCreate(savedInstanceState);
        if (mChildFragmentManager.mState < CREATED) {
            mChildFragmentManager.dispatchCreate();
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = container;
        mView = onCreateView(inflater, container, savedInstanceState);
    }

    void performViewCreated() {
        if (mView != null) {
            // onViewCreated always gets a null saved state here; the library passes the state the
            // view was created with.
            onViewCreated(mView, null);
        }
        mState = VIEW_CREATED;
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        // No onStart, onResume, onPause, onStop or onAttach is called in this stub; the library
        // calls each of them on the fragment as it moves through these states.
        mState = STARTED;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mState = RESUMED;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = VIEW_CREATED;
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        onDestroyView();
        mState = CREATED;
        mContainer = null;
        mView = null;
        mInLayout = false;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        if (mHost == null || !mHost.isChangingConfigurations()) {
            mViewModelStore.clear();
        }
        mState = INITIALIZING;
    }
}
