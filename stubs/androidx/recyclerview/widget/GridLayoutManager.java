// Stand-in for androidx.recyclerview.widget.GridLayoutManager: tells RecyclerView to lay its items out in lines
// of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout, checkSpanCount(spanCount));
    }

    private static int checkSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        return spanCount;
    }
}
