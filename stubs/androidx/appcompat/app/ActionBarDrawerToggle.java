// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: puts a three-bar navigation icon on the toolbar whose
// click opens the start drawer, or closes it when it is open. Also carries the shrunk a() = syncState().
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
        }
    }

    /** Shows the drawer indicator on the toolbar. */
    public void syncState() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(new BarsDrawable(indicatorColor(), toolbar.getResources()
                    .getDisplayMetrics().density));
        }
    }

    /** Shrunk name of {@link #syncState()}. */
    public void a() {
        syncState();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    private void toggle() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    // The toolbar theme's control colour, as the library's indicator uses.
    private int indicatorColor() {
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        int color = a.getColor(0, 0xFF757575);
        a.recycle();
        return color;
    }

    /** The three-bar ("hamburger") indicator. */
    private static final class BarsDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        BarsDrawable(int color, float density) {
            this.density = density;
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float width = 18 * density;
            float bar = 2 * density;
            float gap = 5 * density;
            float left = b.exactCenterX() - width / 2;
            float top = b.exactCenterY() - bar / 2 - gap - bar;
            for (int i = 0; i < 3; i++) {
                float y = top + i * (bar + gap);
                canvas.drawRect(left, y, left + width, y + bar, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(24 * density);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(24 * density);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
