/*
 * Shows a swipeable pager of five drawables. onCreate inflates the layout and empties the action
 * bar title. It then gives a new ImagePagerAdapter to the ViewPager, which it finds through
 * getCachedView. From then on the ViewPager drives the adapter: it asks getCount for the page
 * total, calls instantiateItem to build and attach a page, matches pages with isViewFromObject,
 * and calls destroyItem to detach pages it lets go.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ImageSliderDemo extends AppCompatActivity {
    /**
     * Map from view id to found View, created on first use; it lives as long as this activity
     * instance and serves every getCachedView call.
     */
    public HashMap viewCache;

    /**
     * Checks the map first and calls findViewById only on a miss, then stores the result. A null
     * result is stored too, but get returns null for it again, so an id absent from the layout is
     * searched for on every call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_slider_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this);
        ((ViewPager) getCachedView(ViewIds.viewpager)).setAdapter(imagePagerAdapter);
    }

    public static final class ImagePagerAdapter extends PagerAdapter {
        /**
         * Pages follow this array's order; the ViewPager's position indexes it directly, so
         * positions run 0 to 4.
         */
        public static final Integer[] images = new Integer[]{R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4, R.drawable.icon5};
        public final Context context;

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            if (viewGroup == null)
                Intrinsics.checkParameterIsNotNull(null, "container");
            if (obj == null)
                Intrinsics.checkParameterIsNotNull(null, "any");
            // Removing the page view undoes the addView in instantiateItem; a null container or
            // object makes the Kotlin check above throw first.
            viewGroup.removeView((View) obj);
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            if (viewGroup == null)
                Intrinsics.checkParameterIsNotNull(null, "container");
            // Each page is a new ImageView that the container holds once it is added; the view
            // itself is returned as the page key, which isViewFromObject depends on.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(ImagePagerAdapter.images[i]);
            viewGroup.addView(imageView, 0);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            if (view == null)
                Intrinsics.checkParameterIsNotNull(null, "view");
            if (obj == null)
                Intrinsics.checkParameterIsNotNull(null, "any");
            // areEqual compares with equals, so a page matches only when the view is the key
            // object that instantiateItem returned for it.
            return Intrinsics.areEqual(view, obj);
        }

        @Override
        public int getCount() {
            return images.length;
        }

        public ImagePagerAdapter(Context context) {
            super();
            if (context == null)
                Intrinsics.checkParameterIsNotNull(null, "mCntxt");
            this.context = context;
        }

    }
}
