// Stand-in for androidx.fragment.app.FragmentActivity: an android.app.Activity that hosts androidx fragments.
// A <fragment android:name="..." android:id="..."/> tag in its layout makes the named fragment, which is
// created, gives its view (put in place of the tag, with the tag's id) and follows the activity's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
    // Fragment tag attributes, in ascending id order: android:name, android:id, android:tag.
    private static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    final FragmentManager mFragments = new FragmentManager(this, null);

    public FragmentActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved fragment state is not restored here; the library gives savedInstanceState to its
        // fragment manager before it dispatches create.
        mFragments.dispatchCreate();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String fname = attrs.getAttributeValue(null, "class");
        TypedArray a = context.obtainStyledAttributes(attrs, FRAGMENT_ATTRS);
        if (fname == null) {
            fname = a.getString(0);
        }
        int id = a.getResourceId(1, View.NO_ID);
        String tag = a.getString(2);
        a.recycle();
        if (fname == null) {
            return null;
        }
        int containerId = parent != null ? parent.getId() : 0;
        if (containerId == View.NO_ID && id == View.NO_ID && tag == null) {
            throw new IllegalArgumentException(attrs.getPositionDescription()
                    + ": Must specify unique android:id, android:tag, or have a parent with an id for " + fname);
        }

        // A new fragment is made on every inflation here; the library first reuses one restored
        // from saved state with the same id, tag or container.
        Fragment fragment = Fragment.instantiate(this, fname);
        fragment.mFromLayout = true;
        fragment.mInLayout = true;
        fragment.mFragmentId = id != View.NO_ID ? id : containerId;
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        fragment.mContainer = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        fragment.mHost = this;
        fragment.onInflate(this, attrs, null);
        mFragments.addFragment(fragment);

        View view = fragment.mView;
        if (view == null) {
            throw new IllegalStateException("Fragment " + fname + " did not create a view.");
        }
        if (id != View.NO_ID) {
            view.setId(id);
        }
        if (view.getTag() == null) {
            view.setTag(tag);
        }
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatchActivityCreated();
        mFragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        super.onDestroy();
    }
}
