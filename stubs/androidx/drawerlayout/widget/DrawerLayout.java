// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose first child is the content and whose
// children with a horizontal android:layout_gravity (start/left/end/right) are drawers, GONE until opened. An open
// drawer is drawn over the content with a dim scrim; a tap outside it closes it. Listeners hear open and close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Listener for drawer events (same methods as the library's). */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private static final int STATE_IDLE = 0;
    private static final int SCRIM_COLOR = 0x99000000;
    private static final float DRAWER_ELEVATION_DP = 10f;

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        if (drawer.getVisibility() == View.VISIBLE) {
            return;
        }
        // The drawer appears at once here, and listeners get a single slide offset of 1 and then
        // the idle state; the library slides it in with an animation and reports the offsets in
        // between and the dragging and settling states.
        drawer.setVisibility(View.VISIBLE);
        invalidate();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, 1f);
            listener.onDrawerOpened(drawer);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        close(drawer);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    // A drawer child starts hidden and sits above the content; it takes the taps that land on it.
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            // Closed drawers are GONE here; the library keeps them laid out, moved off the edge,
            // and also opens them on an edge swipe, which this layout does not.
            child.setVisibility(View.GONE);
            child.setClickable(true);
            if (child.getElevation() == 0f) {
                child.setElevation(DRAWER_ELEVATION_DP * getResources().getDisplayMetrics().density);
            }
        }
    }

    // Dims the content while a drawer is open.
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!isDrawer(child) && findOpenDrawer() != null) {
            canvas.drawColor(SCRIM_COLOR);
        }
        return result;
    }

    // While a drawer is open, a touch outside it belongs to the layout (it closes the drawer).
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View open = findOpenDrawer();
        if (open != null && !isInside(open, ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View open = findOpenDrawer();
        if (open == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !isInside(open, ev)) {
            close(open);
        }
        return true;
    }

    private void close(View drawer) {
        if (drawer.getVisibility() != View.VISIBLE) {
            return;
        }
        // Closing is just as immediate, and 0 is the only slide offset reported.
        drawer.setVisibility(View.GONE);
        invalidate();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, 0f);
            listener.onDrawerClosed(drawer);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && absoluteHorizontalGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    private View findOpenDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        return null;
    }

    private boolean isDrawer(View child) {
        int horizontal = absoluteHorizontalGravity(child);
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
    }

    private int absoluteHorizontalGravity(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private static boolean isInside(View view, MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }
}
