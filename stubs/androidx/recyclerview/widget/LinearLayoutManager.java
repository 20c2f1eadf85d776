// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: tells RecyclerView to lay its rows out in one
// line, vertically or horizontally, optionally from the end.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout, 1);
    }

    LinearLayoutManager(int orientation, boolean reverseLayout, int spanCount) {
        super(checkOrientation(orientation), reverseLayout, spanCount);
    }

    private static int checkOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        return orientation;
    }
}
