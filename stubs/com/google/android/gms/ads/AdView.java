// Stand-in for com.google.android.gms.ads.AdView (play-services-ads): a plain empty box, sized by its
// layout params; nothing is fetched or shown in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.e_2;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    // Shrunk aliases.
    public void a(e_2 adRequest) {
        loadAd(adRequest);
    }

    public void a() {
        destroy();
    }

    public void b() {
        pause();
    }

    public void c() {
        resume();
    }
}
