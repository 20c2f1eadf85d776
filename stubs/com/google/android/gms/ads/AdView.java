// Stand-in for com.google.android.gms.ads.AdView (play-services-ads): a plain empty box, sized by its
// layout params; nothing is fetched or shown in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The grey fill belongs to this stub alone; the library's view sets no background.
        setBackgroundColor(Color.LTGRAY);
    }

    // Nothing is fetched: the box stays empty.
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
