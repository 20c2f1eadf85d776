/*
 * Displays a lesson page from the app's bundled assets in a WebView, together with a toolbar
 * title, a banner ad and an interstitial ad. The launching Intent must carry extras: "http" names
 * the asset file and "bar" supplies the title. onCreate sets up the toolbar, starts the Mobile Ads
 * library, loads the banner and the page, then creates and loads the interstitial. Tapping the
 * toolbar navigation icon finishes the activity and shows the interstitial if it has loaded, and
 * onResume, onPause and onDestroy pass the lifecycle on to the banner AdView.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.kotlincode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import shared.lessons.app.ViewIds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class KotlinCode extends AppCompatActivity {
    /**
     * Assigned near the end of onCreate. The navigation click handler reads it at click time, and
     * Intrinsics throws if it is still null then.
     */
    public InterstitialAd interstitial;
    /**
     * Id-to-view cache shared by every findCachedView call in this activity.
     */
    public HashMap viewCache;

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // The home id is reported as handled; every other item goes to the superclass.
        return item.getItemId() == android.R.id.home ? true : super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_kotlin_code);
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        // Lay the content out behind the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The toolbar must be made the support action bar first, or getSupportActionBar below
        // returns null and throwNpe fires.
        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.bar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        actionBar.setDisplayHomeAsUpEnabled(true);
        View barView = this.findCachedView(ViewIds.bar);
        ((Toolbar)barView).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // finish only asks the activity to close, so the lines below still run; an
                // interstitial that has not finished loading is skipped and logged instead.
                KotlinCode.this.finish();
                InterstitialAd ad = KotlinCode.this.interstitial;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitial");
                    throw null;
                }
                if (ad.isLoaded()) {
                    InterstitialAd loadedAd = KotlinCode.this.interstitial;
                    if (loadedAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitial");
                        throw null;
                    }
                    loadedAd.show();
                } else {
                    Log.e("inter", "ad did not load");
                }

            }
        });
        // NoOpInitListener ignores the initialization status, and the ad requests below are made
        // without waiting for it.
        MobileAds.initialize(this, NoOpInitListener.INSTANCE);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView)this.findCachedView(ViewIds.adweb);
        adView.loadAd(adRequest);
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // Starting this activity with no extras makes getExtras return null, and throwNpe then
        // ends onCreate with a NullPointerException.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // getString returns null for a missing key, and that null is later appended into the page
        // URL.
        String htmlFile = extras.getString("http");
        Intent barIntent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(barIntent, "intent");
        extras = barIntent.getExtras();
        if (extras == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // String.valueOf turns a missing "bar" value into the text "null", so the title reads null
        // instead of failing.
        String title = String.valueOf(extras.getString("bar"));
        View toolbarView = this.findViewById(R.id.bar);
        Intrinsics.checkExpressionValueIsNotNull(toolbarView, "findViewById(R.id.bar)");
        Toolbar toolbar = (Toolbar)toolbarView;
        actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(actionBar, "supportActionBar!!");
        actionBar.setTitle(title);
        // The WebView setup runs only when webview_kotlin exists in the layout; otherwise no page
        // is loaded.
        if (this.findCachedView(ViewIds.webview_kotlin) != null) {
            WebView webView = (WebView)this.findCachedView(ViewIds.webview_kotlin);
            Intrinsics.checkExpressionValueIsNotNull(webView, "webview_kotlin");
            // A plain WebViewClient lets this WebView load pages itself instead of handing links
            // to another app, and WebChromeClient handles browser events such as dialogs and
            // progress.
            webView.setWebViewClient(new WebViewClient());
            webView = (WebView)this.findCachedView(ViewIds.webview_kotlin);
            Intrinsics.checkExpressionValueIsNotNull(webView, "webview_kotlin");
            webView.setWebChromeClient(new WebChromeClient());
            webView = (WebView)this.findCachedView(ViewIds.webview_kotlin);
            StringBuilder url = (new StringBuilder()).append("file:///android_asset/");
            webView.loadUrl(url.append(htmlFile).toString());
        }

        // This runs before any click can arrive, so the navigation handler finds the field set.
        this.interstitial = new InterstitialAd(this);
        InterstitialAd ad = this.interstitial;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        ad = this.interstitial;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so isLoaded in the click handler stays false until this request
        // completes.
        ad.loadAd(interstitialRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after super.onResume, while onPause and onDestroy stop it before
        // calling the superclass, so the banner runs only while the activity is active.
        AdView adView = (AdView)this.findCachedView(ViewIds.adweb);
        adView.resume();
    }

    @Override
    public void onPause() {
        AdView adView = (AdView)this.findCachedView(ViewIds.adweb);
        adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        AdView adView = (AdView)this.findCachedView(ViewIds.adweb);
        // Releases the banner's resources as the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int id) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // Found views, and null for missing ids, are stored. A stored null reads as a miss, so a
        // missing id is searched for again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
