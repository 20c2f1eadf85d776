/*
 * Launches the code-viewer screen with a page name and a title in its extras. It then checks that
 * the title reaches the toolbar, that the page loads from the app's assets, and that the toolbar's
 * up button finishes the screen.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.kotlincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class KotlinCodeTest {

    @Test
    public void showsPageTitledAndUpFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KotlinCode.class)
                .putExtra("http", "buttonmain.html").putExtra("bar", "MainActivity.kt");
        KotlinCode code = Screens.start(KotlinCode.class, intent);
        Toolbar bar = code.findViewById(R.id.bar);
        assertEquals("MainActivity.kt", String.valueOf(bar.getTitle()));
        WebView web = code.findViewById(R.id.webview_kotlin);
        assertEquals("file:///android_asset/buttonmain.html", shadowOf(web).getLastLoadedUrl());
        // The up button has no id to look up, so every ImageButton child of the toolbar is clicked
        // to reach it.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(code.isFinishing());
    }
}
