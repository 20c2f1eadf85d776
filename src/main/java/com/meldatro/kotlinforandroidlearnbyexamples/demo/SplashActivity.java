package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;

public final class SplashActivity extends AppCompatActivity {
    public HashMap viewCache;
    private final Handler handler = new Handler();

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two chained delays, 1500 ms then 500 ms, open Start about 2000 ms after onCreate. The
        // handler binds to the looper of the main thread, so both runnables run on the UI thread.
        this.setContentView(R.layout.activity_splash2);
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SplashActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView splashImage = (ImageView) SplashActivity.this.findCachedView(ViewIds.iv_splash);
                        splashImage.setVisibility(View.GONE);
                        SplashActivity.this.startActivity(new Intent(SplashActivity.this, Start.class));
                        // Finishing keeps the splash off the back stack, so Back from Start does
                        // not show it again.
                        SplashActivity.this.finish();
                    }
                }, 500L);
            }
        }, 1500L);
    }

    // Leaving the splash early (Back) drops the pending steps, so Start does not open afterwards.
    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
