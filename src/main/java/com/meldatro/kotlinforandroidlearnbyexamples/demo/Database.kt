/*
 * Activity that inserts, updates, lists and deletes rows of a People table (id, name, job, age)
 * through PeopleDbHelper, with one button for each action. The input and update buttons read four
 * EditText fields and require all four to be non-empty before building a ContentValues row. The
 * delete button reads a separate id field. The read button calls loadPeople, which copies every
 * row into MediaState objects and hands them to a fresh PeopleAdapter for the ListView. In this
 * file the list is rebuilt only when read is pressed, so inserts, updates and deletes appear after
 * the next read.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ViewIds
import app.demo.MediaState
import app.demo.PeopleDbHelper
import com.meldatro.kotlinforandroidlearnbyexamples.R
import java.util.ArrayList

class Database : AppCompatActivity() {

    //輔助函數，載入資料庫資料
    private var people : List<MediaState> = ArrayList<MediaState>()
    /**
     * Walks the cursor from its first row. On an empty table moveToFirst returns false, so the
     * ListView gets an adapter with zero rows. Each column is read as a string and id and age go
     * through toInt, so any non-numeric text stored there throws NumberFormatException.
     */
    fun loadPeople(){
        val db = PeopleDbHelper(this)
        val items = ArrayList<MediaState>()
        val readableDb = db.readableDatabase
        val cursor = readableDb.rawQuery("Select * from People", null)
        if (cursor.moveToFirst()) {
            do {
                val item = MediaState()
                // Columns map onto MediaState as id→position, name→title, job→subtitle and
                // age→duration; PeopleAdapter reads the same fields back.
                item.position = cursor.getString(cursor.getColumnIndex("id")).toInt()
                item.title = cursor.getString(cursor.getColumnIndex("name"))
                item.subtitle = cursor.getString(cursor.getColumnIndex("job"))
                item.duration = cursor.getString(cursor.getColumnIndex("age")).toInt()
                items.add(item)
            } while (cursor.moveToNext())
        }
        // Every row is already copied into items, so the cursor and database can be closed before
        // the adapter uses the data.
        cursor.close()
        readableDb.close()
        // The field is replaced rather than appended to, and a new adapter wraps it on each call,
        // so repeated reads never duplicate rows.
        people = items
        val adapter = PeopleAdapter(this, people)
        val lvData = findViewById<ListView>(ViewIds.data_list)
        lvData.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_database)

        val dbHelper = PeopleDbHelper(this)

        findViewById<Button>(ViewIds.input)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Only emptiness is checked here. Text that is present but not a number still
                    // reaches toInt below and throws there.
                    val lengthId = findViewById<EditText>(ViewIds.input_id).text.toString().length  
                    val lengthName = findViewById<EditText>(ViewIds.input_name).text.toString().length  
                    val lengthJob = findViewById<EditText>(ViewIds.input_job).text.toString().length  
                    val lengthAge = findViewById<EditText>(ViewIds.input_age).text.toString().length  
                    // When any of the four fields is empty, nothing is written and only the "fill
                    // all the fields" toast appears.
                    if (lengthId != 0 && lengthName != 0   
                        && lengthJob != 0 && lengthAge != 0) {

                        //初始【編輯框】及傳入【資訊】
                        val id = findViewById<EditText>(ViewIds.input_id).text.toString().toInt()  
                        val name = findViewById<EditText>(ViewIds.input_name).text.toString()      
                        val job = findViewById<EditText>(ViewIds.input_job).text.toString()  
                        val age = findViewById<EditText>(ViewIds.input_age).text.toString().toInt()  

                        //将消息框加入当前界面
                        Toast.makeText(this@Database, "$id $name $job $age", Toast.LENGTH_SHORT).show()

                        //資料庫【獲取 寫入】資料
                        val db = dbHelper.writableDatabase

                        //資料庫【創建 編輯】相應對象
                        val values = ContentValues()
                        // The keys must match the column names that loadPeople reads back.
                        values.put("id", id)
                        values.put("name", name)
                        values.put("job", job)
                        values.put("age", age)

                        //【插入】相應資料值至相應條目
                        db.insert("People", null, values)

                        //将消息框加入当前界面
                        Toast.makeText(this@Database,
                            "data saved successfully", Toast.LENGTH_SHORT).show()

                        //清除【編輯框】所有内容
                        findViewById<EditText>(ViewIds.input_id).text.clear()   
                        findViewById<EditText>(ViewIds.input_name).text.clear() 
                        findViewById<EditText>(ViewIds.input_job).text.clear() 
                        findViewById<EditText>(ViewIds.input_age).text.clear()   
                    }else {
                        //將消息框加入當前界面
                        Toast.makeText(this@Database, "fill all the fields",   
                            Toast.LENGTH_SHORT).show()                                           
                    }  
                }
            })

        findViewById<Button>(ViewIds.update)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The same four-field check as the input button, without the echo toast or
                    // clearing the fields afterwards.
                    if (findViewById<EditText>(ViewIds.input_id).text.toString().length != 0 &&      
                        findViewById<EditText>(ViewIds.input_name).text.toString().length != 0 &&    
                        findViewById<EditText>(ViewIds.input_job).text.toString().length != 0 &&     
                        findViewById<EditText>(ViewIds.input_age).text.toString().length != 0) {    

                        //初始【編輯框】及傳入【資訊】
                        val id = findViewById<EditText>(ViewIds.input_id).text.toString().toInt()
                        val name = findViewById<EditText>(ViewIds.input_name).text.toString()
                        val job = findViewById<EditText>(ViewIds.input_job).text.toString()
                        val age = findViewById<EditText>(ViewIds.input_age).text.toString().toInt()

                        //資料庫【獲取 寫入】資料
                        val db = dbHelper.writableDatabase

                        //資料庫【創建 編輯】相關内容對象
                        val values = ContentValues()
                        // The id goes into both the values and the where argument. The matching
                        // row's key therefore stays the same, and every other column is
                        // overwritten.
                        values.put("id", id)
                        values.put("name", name)
                        values.put("job", job)
                        values.put("age", age)

                        //【更新】相對應資料值至相對應條目
                        db.update(
                            "People", values,
                            "id" + "=?", arrayOf("$id")
                        )
                    } else {
                        //將消息框加入當前界面
                        Toast
                            .makeText(this@Database, "fill all the fields", Toast.LENGTH_SHORT).show()
                    }
                }
            })

        findViewById<Button>(ViewIds.read)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    loadPeople()
                }
            })

        findViewById<Button>(ViewIds.delete_data)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Uses its own et_id field, independent of the four input fields.
                    if (findViewById<EditText>(ViewIds.et_id).text.toString().length != 0) {
                        val id = findViewById<EditText>(ViewIds.et_id).text.toString().toInt()
                        val db = dbHelper.readableDatabase
                        // Removes every row whose id equals the argument; an id with no matching
                        // row removes nothing.
                        db.delete("People",
                                "id" + "=?", arrayOf("$id"))
                        db.close()
                        // The id field is cleared after each delete, whether or not a row matched.
                        findViewById<EditText>(ViewIds.et_id).text.clear()
                    } else {
                        //將消息框加入當前界面
                        Toast
                            .makeText(this@Database, "Enter id you want to delete",
                                Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Holds the list passed to its constructor. loadPeople builds a new instance for each read
     * instead of changing this one.
     */
    class PeopleAdapter: BaseAdapter {

        private val activity: Activity
        private val people: List<MediaState>
        private val inflater: LayoutInflater
        constructor(activity: Activity, people: List<MediaState>) : super() {
            this.activity = activity
            this.people = people
            // The inflater comes from the activity's system service and is kept for every getView
            // call.
            this.inflater = activity.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getItemId(position: Int): Long {
            // Returns the row's database id, not its list index. With rows [id 5, id 9],
            // getItemId(1) is 9.
            return people[position].position.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            // Inflates a new row view on every call, ignoring the recycled view argument, and
            // fills its four TextViews from the item at index i.
            val rowView = inflater.inflate(R.layout.info_row, null)
            //id
            rowView.findViewById<TextView>(ViewIds.tv_id).text = people[i]
                .position.toString()
            //name
            rowView.findViewById<TextView>(ViewIds.name).text = people[i].title
            //job
            rowView.findViewById<TextView>(ViewIds.job).text = people[i].subtitle
            //age
            rowView.findViewById<TextView>(ViewIds.age).text = people[i]
                .duration.toString()
            return rowView
        }

        override fun getCount(): Int {
            // getCount defines the valid index range 0 until size for getItem, getItemId and
            // getView.
            return people.size
        }

        override fun getItem(position: Int): Any {
            return people[position]
        }
    }

}
