package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ViewIds
import com.meldatro.kotlinforandroidlearnbyexamples.R

/**
 * Drives the camera torch: a switch toggles it, and two buttons play fixed on/off patterns.
 */
class Flash : AppCompatActivity() {
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the request made in onCreate. Buttons are wired only when the
        // first result is granted. On denial they have no listeners until the activity is created
        // again.
        if(requestCode == 1 && grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED){
            setupButtons()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash)
        val permissionCheck = ContextCompat
            .checkSelfPermission(this, Manifest.permission.CAMERA)
        // If CAMERA is already granted, the buttons are wired at once; otherwise wiring waits for
        // onRequestPermissionsResult.
        if(permissionCheck != PackageManager.PERMISSION_GRANTED){
            ActivityCompat
                .requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }else{
            setupButtons()
        }
    }

    /**
     * Runs only after CAMERA is granted; both callers check this first.
     */
    fun setupButtons(){
        //獲取 攝像頭 服務 案例化攝像頭管理器
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        findViewById<Switch>(ViewIds.flash)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //__ 檢查 攝像頭 閃光燈硬體 存在否
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

                        //從相關組件【查詢&編輯】 相關組件內所有數據並加以利用(開關状態)
                        val flash = findViewById<Switch>(ViewIds.flash).isChecked

                        // setTorchMode exists from API 23, so below that the switch does nothing.
                        // The first listed camera id is used.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            //開啟和关闭相机的闪光灯模式
                            cameraManager.setTorchMode(cameraManager.cameraIdList[0], flash)

                        }
                    }
                }
            })

        findViewById<Button>(ViewIds.blink)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //__ 檢查 攝像頭 閃光燈硬體 存在否
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

                        //錄入 閃爍模式 字串
                        val pattern = "010101010101010101010101010101010"

                        // Each character is one step: '1' turns the torch on, anything else turns
                        // it off. 33 steps × 60 ms ≈ 2 s, played on a worker thread so the screen
                        // stays responsive. The pattern starts and ends with '0', leaving the
                        // torch off.
                        Thread { for (i in pattern.indices) {
                            val flash = pattern[i].equals('1')
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                //開啟和关闭相机的闪光灯模式
                                cameraManager.setTorchMode(cameraManager.cameraIdList[0], flash)
                            }
                            //保持略爲 快
                            Thread.sleep(60)
                        } }.start()
                    }
                }
            })

        findViewById<Button>(ViewIds.slow)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //__ 檢查 攝像頭 閃光燈硬體 存在否
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

                        //錄入 閃爍模式 字串
                        val pattern = "000111000111000111000111000111000111000111000111000"

                        // Runs of three characters give 210 ms on, then 210 ms off. 51 steps × 70
                        // ms ≈ 3.6 s, on a worker thread, ending with the torch off.
                        Thread { for (i in pattern.indices) {
                            val flash = pattern[i].equals('1')
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                //開啟和关闭相机的闪光灯模式
                                cameraManager.setTorchMode(cameraManager.cameraIdList[0], flash)
                            }
                            Thread.sleep(70)
                        } }.start()
                    }
                }
            })
    }
}
