/*
 * Plays a short logo intro, then opens Home and closes itself. onCreate starts the fade-in
 * animation and queues two nested delayed steps on one Handler. After 1500 ms the fade-out
 * animation starts. 500 ms later the logo is hidden, Home is started and this activity finishes,
 * about 2000 ms after creation.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.kotlinforandroidlearnbyexamples.Home
import com.meldatro.kotlinforandroidlearnbyexamples.R

class Splash : AppCompatActivity() {

    /**
     * Both delayed steps are queued on this one handler, so a single call in onDestroy cancels
     * whichever step is still pending.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Lets the layout extend under the status bar instead of starting below it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val appLogo = findViewById<View>(R.id.splash_imageView) as ImageView
        appLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_in))
        handler.postDelayed({
            appLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_out))
            handler.postDelayed({
                appLogo.visibility = View.GONE
                startActivity(Intent(this, Home::class.java))
                // Finishing removes the splash from the back stack, so pressing Back in Home does
                // not return here.
                finish()
            }, 500)
        }, 1500)
    }

    // Leaving the splash early (Back) drops the pending steps, so Home does not open afterwards.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
