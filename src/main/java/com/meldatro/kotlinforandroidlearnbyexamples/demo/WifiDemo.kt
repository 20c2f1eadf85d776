/*
 * Shows whether Wi-Fi is on with a switch and lets the user turn Wi-Fi on or off by tapping it,
 * with a toast after each change. The WifiManager is fetched once in onCreate, and the click
 * listener captures it, so every tap writes through that same instance.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.kotlinforandroidlearnbyexamples.R

class WifiDemo : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wifi_demo)
        supportActionBar?.title = ""
        val wifi=applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only the enabled case is synced; when Wi-Fi is off the switch keeps whatever state the
        // layout gives it.
        if(wifi.isWifiEnabled){
            findViewById<Switch>(R.id.wifi_btn).isChecked=true
            Toast.makeText(this,"Wifi Is Already Turned On",Toast.LENGTH_SHORT).show()
        }
        findViewById<Switch>(R.id.wifi_btn).setOnClickListener {

            // The click listener runs after the switch has already toggled, so isChecked holds the
            // state the user just chose.
            if(findViewById<Switch>(R.id.wifi_btn).isChecked){
                wifi.isWifiEnabled=true
                Toast.makeText(this,"Wifi Turned On",Toast.LENGTH_SHORT).show()
            }else{
                wifi.isWifiEnabled=false
                Toast.makeText(this,"Wifi Turned Off",Toast.LENGTH_SHORT).show()
            }


        }

    }
}
