// Stand-in for com.google.android.gms.ads.AdView (play-services-ads): a plain empty box of the
// size named by the layout's ads:adSize; nothing is fetched or shown in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.e_2;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public class AdView extends FrameLayout {
    // Box size in dp from ads:adSize; 0 leaves the size to the layout params.
    private int widthDp;
    private int heightDp;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdView, defStyleAttr, 0);
        String adSize = a.getString(R.styleable.AdView_adSize);
        a.recycle();
        setAdSize(adSize);
        setBackgroundColor(Color.LTGRAY);
    }

    // The named sizes of com.google.android.gms.ads.AdSize, or "WIDTHxHEIGHT" in dp.
    private void setAdSize(String adSize) {
        if (adSize == null) {
            return;
        }
        switch (adSize) {
            case "BANNER": widthDp = 320; heightDp = 50; break;
            case "LARGE_BANNER": widthDp = 320; heightDp = 100; break;
            case "MEDIUM_RECTANGLE": widthDp = 300; heightDp = 250; break;
            case "FULL_BANNER": widthDp = 468; heightDp = 60; break;
            case "LEADERBOARD": widthDp = 728; heightDp = 90; break;
            case "SMART_BANNER": widthDp = -1; heightDp = 50; break;
            default:
                String[] parts = adSize.split("x");
                if (parts.length == 2) {
                    try {
                        widthDp = Integer.parseInt(parts[0].trim());
                        heightDp = Integer.parseInt(parts[1].trim());
                    } catch (NumberFormatException ignored) {
                        widthDp = 0;
                        heightDp = 0;
                    }
                }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightDp <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = widthDp < 0 ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(widthDp * density);
        int height = Math.round(heightDp * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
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
