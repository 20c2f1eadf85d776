// Stand-in for com.google.android.material.navigation.NavigationView: a drawer panel that inflates the menu named by
// its app:menu attribute (declare-styleable NavigationView in res/values/attrs_drawer.xml) into a framework Menu and
// shows one clickable row per visible item (a TextView with the item's id and title). A row click reports the
// MenuItem to the OnNavigationItemSelectedListener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {

    /** Listener for clicks on the menu items. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private static final float MAX_WIDTH_DP = 280f;

    private final Menu menu;
    private final LinearLayout itemList;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        ScrollView scroller = new ScrollView(context);
        itemList = new LinearLayout(context);
        itemList.setOrientation(LinearLayout.VERTICAL);
        itemList.setPadding(0, dp(8), 0, dp(8));
        scroller.addView(itemList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Unlike the library, rows show text only: no icons, group dividers or app:headerLayout
        // header, and items inside a sub-menu never get a row, since addRows walks only the top
        // level.
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = readMenuAttribute(context, attrs);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
            addRows(menu);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    // As the library does: a wrap_content or unbounded width becomes at most 280dp.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = dp(MAX_WIDTH_DP);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.EXACTLY);
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // The app:menu reference, read through the app's attr "menu" (declared in attrs_drawer.xml).
    private static int readMenuAttribute(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        int attrId = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        int menuRes = 0;
        if (attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
            menuRes = a.getResourceId(0, 0);
            a.recycle();
        }
        return menuRes;
    }

    private void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            itemList.addView(makeRow(item));
        }
    }

    private TextView makeRow(final MenuItem item) {
        TextView row = new TextView(getContext());
        if (item.getItemId() != 0) {
            row.setId(item.getItemId());
        }
        row.setText(item.getTitle());
        row.setTextAppearance(android.R.style.TextAppearance_Material_Body2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(dp(48));
        row.setPadding(dp(16), 0, dp(16), 0);
        TypedValue ripple = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)
                && ripple.resourceId != 0) {
            row.setBackgroundResource(ripple.resourceId);
        }
        row.setClickable(true);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's boolean result is ignored and no item becomes checked, whereas
                // the library marks the item checked when the listener returns true.
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            }
        });
        return row;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
