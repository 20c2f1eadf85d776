package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ViewIds
import com.meldatro.kotlinforandroidlearnbyexamples.R

class NotificationDemo : AppCompatActivity() {

    /**
     * notificationChannel is assigned only on API 26+, so reading it on older versions throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    lateinit var builder: Notification.Builder
    /**
     * This id links the channel to the builder on API 26+. Creating a channel again with an
     * existing id does not change its importance.
     */
    private val channelId = "com.meldatro.kotlinandroidlearnbyexamples.demo"
    private val channelName = "Learn By Examples"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_demo)

        //隱藏標題
        supportActionBar?.title = ""

        //獲取 【通知 系統服務】 實體化 通知管理器
        notificationManager =
            getSystemService( Context.NOTIFICATION_SERVICE) as NotificationManager

        findViewById<Button>(ViewIds.notify).setOnClickListener(object : View.OnClickListener {
            // Each tap creates the channel and builder again and posts a notification that reopens
            // this activity when tapped.
            override fun onClick(v: View?) {
                //【創建】 意圖 對象 【跳轉】 至 指定之活動
                //創建【意圖 對象】 綁實 基於當前指件，開始要 意圖【跳轉】到的具體活動
                val intent = Intent(this@NotificationDemo, NotificationDemo::class.java)

                //【創建】 使用 【開啟活動】 作為【主要内容】的 待決意圖對象
                //【創建】 使用 當構建都被啟動起來工作時 源自 用戶 重新觸發 意圖的 【待決意圖】對象
                val pendingIntent = PendingIntent
                        .getActivity(this@NotificationDemo, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                //Build.VERSION.SDK Android 系統內 跟 sdk有關的版本訊息
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    //有頻道要有頻道 ID【新增】與 [付予] 頻道 名稱
                    notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

                    //【設置】 啟用 指示燈 服務 來 【不得不】 對 通知
                    notificationChannel.enableLights(true)

                    //【設置】 當 要 顯示 你的 指示燈時 要 切換 的 顏色
                    notificationChannel.lightColor = Color.BLUE

                    //【設置】 是否使用 入震場景 服務
                    notificationChannel.enableVibration(false)

                    //知道你 有關 每個 请求 的通知管理器 和 頻道 之間的 連接
                    notificationManager.createNotificationChannel(notificationChannel)

                    // From API 26 a notification must name a channel, so the builder takes the id
                    // of the channel just created.
                    builder = Notification.Builder(this@NotificationDemo, channelId)
                } else {
                    builder = Notification.Builder(this@NotificationDemo)
                }

                builder.setContentTitle("Kotlin For Android")
                       .setContentText("Learn By Examples")
                       .setSmallIcon(R.drawable.appicon)
                       .setLargeIcon(BitmapFactory
                       .decodeResource(this@NotificationDemo.resources, R.drawable.appicon))
                       .setContentIntent(pendingIntent)

                // build() needs API 16. The fixed id 1234 makes each tap replace the previous
                // notification instead of adding another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    notificationManager.notify(1234, builder.build())
                }
            }
        })
    }
}
