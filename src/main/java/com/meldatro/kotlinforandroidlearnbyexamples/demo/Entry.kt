package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ViewIds
import com.meldatro.kotlinforandroidlearnbyexamples.R

/**
 * Collects first name, family name and age, and opens Display only when none of them is empty.
 */
class Entry : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry)

        // An empty title leaves the action bar without text.
        supportActionBar?.title = ""

        findViewById<Button>(ViewIds.submit_btn)
            .setOnClickListener(object : View.OnClickListener {
                // Fields are checked in the order first name, family name, age, and only the first
                // empty one is reported. On success Display gets all three as strings under the
                // keys "first name", "family name" and "age". The spaces are part of the keys, so
                // the reader must use them exactly. Age is passed as text, not parsed to a number.
                override fun onClick(v: View?) {

                    //初始 【編輯對象】及傳入【編輯數據】
                    val firstName = findViewById<View>(R.id.first_name) as EditText
                    val familyName = findViewById<View>(R.id.family_name) as EditText
                    val age = findViewById<View>(R.id.age) as EditText

                    //【編輯對象】 空值判斷(回傳值)
                    if (TextUtils.isEmpty(firstName.text.toString())) {
                        //將消息框加入當前界面
                        Toast.makeText(this@Entry, "please enter your first name", Toast.LENGTH_SHORT).show()
                    } else if (TextUtils.isEmpty(familyName.text.toString())) {
                        //將消息框加入當前界面
                        Toast.makeText(this@Entry, "please enter your family name", Toast.LENGTH_SHORT).show()
                    } else if (TextUtils.isEmpty(age.text.toString())) {
                        //將消息框加入當前界面
                        Toast.makeText(this@Entry, "please enter your age", Toast.LENGTH_SHORT).show()
                    } else {
                        //【創建】 意圖 對象 【跳轉】 至 指定之活動 並添加相應之 背部任務棧
                        //構造 基於現在組件 ，要意拖進到的 具體組件，重新創建相關【意圖 對象】(自動使用 顯示意圖) [以進行 界面【跳轉】]
                        val intent = Intent(this@Entry, Display::class.java)

                        //【創建】【資料捆綁】對象
                        val bundle = Bundle()

                        //【填充】【資料容器對象】 第1欄 ：切示 你的 名字 資訊 ：firstName
                        bundle.putString("first name", firstName.text.toString())

                        //【填充】【資料容器對象】 第2欄 ：切示 你的 姓 資訊 ：familyName
                        bundle.putString("family name", familyName.text.toString())

                        //【填充】【資料容器對象】 第3欄 ：切示 你的 年齡 資訊 ：age
                        bundle.putString("age", age.text.toString())

                        //將【資料容納對象】內容綁定至 【傳遞對象】
                        intent.putExtras(bundle)

                        //【意圖 對象】作為 參數 傳遞至 【開啟活動(intent/activity 為 参数)】
                        startActivity(intent)
                    }
                }
            })
    }
}
