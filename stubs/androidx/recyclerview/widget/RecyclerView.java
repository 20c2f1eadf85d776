// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list that makes one view holder per adapter
// position, binds it, and lays the rows out in the layout manager's orientation, or in lines of spanCount cells
// for a GridLayoutManager. notifyDataSetChanged() binds the rows again (holders are reused by position).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    /** The rows (or, horizontally, the columns), inside a scroll view that fills this view. */
    private LinearLayout lines;
    private LayoutAnimationController linesAnimation;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        removeAllViews();
        lines = null;
        fill();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The rows are animated one after the other when they are laid out. */
    @Override
    public void setLayoutAnimation(LayoutAnimationController controller) {
        // The animation goes on the inner layout of rows, not on this view, so it animates rows,
        // or whole grid lines for a GridLayoutManager.
        linesAnimation = controller;
        if (lines != null) {
            lines.setLayoutAnimation(controller);
        }
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    /** Makes, binds and places a holder for every adapter position. */
    @SuppressWarnings("unchecked")
    void fill() {
        if (lines != null) {
            lines.removeAllViews();
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
        }
        if (adapter == null || layout == null) {
            return;
        }
        boolean vertical = layout.orientation != HORIZONTAL;
        if (lines == null) {
            lines = new LinearLayout(getContext());
            lines.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            lines.setLayoutAnimation(linesAnimation);
            FrameLayout scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
            // Every row sits in one plain ScrollView or HorizontalScrollView, all made and bound
            // up front, unlike the library, which only creates views for the visible area.
            scroller.addView(lines, vertical
                    ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int position = 0; position < count; position++) {
            ViewHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                // The view type is always 0, since the adapter's item view type is never asked
                // for, unlike the library; each position keeps its own holder, so nothing is
                // recycled between positions.
                holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        int span = Math.max(1, layout.spanCount);
        LinearLayout line = null;
        for (int n = 0; n < count; n++) {
            int position = layout.reverseLayout ? count - 1 - n : n;
            View item = holders.get(position).itemView;
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            if (span == 1) {
                lines.addView(item, itemParams(item, vertical, false));
                continue;
            }
            if (n % span == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                line.setWeightSum(span);
                lines.addView(line, vertical
                        ? new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            line.addView(item, itemParams(item, vertical, true));
        }
    }

    /** The item's own size and margins; a grid cell takes an equal share of its line. */
    private static LinearLayout.LayoutParams itemParams(View item, boolean vertical, boolean cell) {
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        LinearLayout.LayoutParams params;
        if (lp instanceof MarginLayoutParams) {
            params = new LinearLayout.LayoutParams((MarginLayoutParams) lp);
        } else if (lp != null) {
            params = new LinearLayout.LayoutParams(lp);
        } else {
            params = vertical
                    ? new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        if (cell) {
            if (vertical) {
                params.width = 0;
            } else {
                params.height = 0;
            }
            params.weight = 1;
        }
        return params;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                // Rebinds and lays out every row within this call, where the library only marks
                // the data as changed and rebinds on the next layout pass.
                view.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final boolean reverseLayout;
        final int spanCount;

        LayoutManager(int orientation, boolean reverseLayout, int spanCount) {
            this.orientation = orientation;
            this.reverseLayout = reverseLayout;
            this.spanCount = spanCount;
        }
    }
}
