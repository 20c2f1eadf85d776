/*
 * Steps back and forth through four drawables in an ImageSwitcher with previous and next buttons.
 * onCreate installs a view factory that the switcher calls to build the ImageViews it alternates
 * between. It then attaches two click listeners that share one boxed index and the images array.
 * Each listener moves the index within bounds and shows the drawable at the new position, so no
 * image appears until next is first pressed.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;
import kotlin.jvm.internal.Ref;

public final class ImageSwitcherDemo extends AppCompatActivity {
    public HashMap viewCache;

    /**
     * Same lazy id-to-view cache as the other screens: findViewById runs only on a miss.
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
        setContentView(R.layout.activity_image_switcher_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        // Mutable index shared with the click listeners; -1 means no image shown yet
        Ref.IntRef index = new Ref.IntRef();
        index.element = -1;
        int[] images = new int[]{R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4};
        ((ImageSwitcher) getCachedView(ViewIds.image_switcher)).setFactory(new ViewSwitcher.ViewFactory() {
            // The switcher calls this to create its child views; FIT_CENTER keeps each whole image
            // visible inside the view.
            public View makeView() {
                ImageView imageView = new ImageView(ImageSwitcherDemo.this.getApplicationContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return imageView;
            }

        });
        ((Button) getCachedView(ViewIds.btn_previous)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Ref.IntRef ref = index;
                int idx = ref.element;
                // Going back needs idx above 0, so the first image is the floor. At the start
                // value of -1, or at 0, a press does nothing. Example: at 2 a press moves to 1 and
                // shows the second drawable.
                if (idx > 0) {
                    ref.element = ref.element + -1;
                    ((ImageSwitcher) getCachedView(ViewIds.image_switcher)).setImageResource(images[index.element]);
                }
            }
        });
        ((Button) getCachedView(ViewIds.btn_next)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Ref.IntRef ref = index;
                int idx = ref.element;
                // The limit is length - 1, which is 3 here. From -1 the first press shows index 0,
                // and a press at 3 is ignored, so the array index never goes past its end.
                if (idx < images.length - 1) {
                    ref.element = index.element + 1;
                    ((ImageSwitcher) getCachedView(ViewIds.image_switcher)).setImageResource(images[index.element]);
                }
            }
        });
    }
}
