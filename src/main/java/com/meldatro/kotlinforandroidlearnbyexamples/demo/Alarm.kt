/*
 * Lets the user pick a time of day and then schedules a weekly wake-up broadcast to AlarmReceiver
 * at that time. The time picker's callback stores the chosen hour and minute in this activity's
 * fields and shows them in 12-hour form; the set_alarm click later reads those same fields. If
 * set_alarm is pressed before any time is picked, hour and minute are still 0, so the alarm
 * targets 00:00 today.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.meldatro.kotlinforandroidlearnbyexamples.R
import java.util.Calendar
import androidx.appcompat.app.AppCompatActivity

class Alarm : AppCompatActivity() {

    /**
     * Assigned only inside the picker callback, which sets it before building the label that reads
     * it.
     */
    lateinit var amPm: String

    var hour: Int = 0

    var minute: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm)
        findViewById<Button>(R.id.pick_time).setOnClickListener(View.OnClickListener {
            val calendar = Calendar.getInstance()
            // The final false asks for a 12-hour picker; it opens on the current hour and minute.
            val timePickerDialog = TimePickerDialog(this,
                    TimePickerDialog.OnTimeSetListener { timePicker, pickedHour, pickedMinute ->

                        hour = pickedHour
                        minute = pickedMinute
                        // The picker gives 0..23. Example: 15:07 becomes "3:07 PM", 0:05 "12:05 AM".
                        var hr = ((hour + 11) % 12 + 1).toString()
                        var mn = minute.toString()
                        if (hour >= 12) {
                            amPm = "PM"
                        } else {
                            amPm = "AM"
                        }
                        // Pads single-digit minutes, so 7 becomes "07".
                        if (minute < 10) {
                            mn = "0" + minute
                        }
                        val aTime = "$hr:$mn $amPm"
                        findViewById<TextView>(R.id.timeTV).text = aTime
                        Toast.makeText(this, "", Toast.LENGTH_LONG).show()
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false)
            timePickerDialog.show()
        })
        findViewById<Button>(R.id.set_alarm).setOnClickListener(View.OnClickListener {
            val instance = Calendar.getInstance()
            // Seconds are cleared so the alarm falls on the start of the picked minute;
            // milliseconds keep their current value.
            instance.set(Calendar.SECOND, 0)
            instance.set(Calendar.HOUR_OF_DAY, hour)
            instance.set(Calendar.MINUTE, minute)
            val intent = Intent(applicationContext,
                    AlarmReceiver::class.java)
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            // Request code 111 with an equal intent yields the same PendingIntent each time, so
            // AlarmManager replaces the earlier alarm rather than adding a second one.
            val pendingIntent = PendingIntent
                    .getBroadcast(applicationContext, 111,
                            intent, 0)
            val alarmManager = getSystemService(Context.ALARM_SERVICE)
                    as AlarmManager
            // INTERVAL_DAY * 7 makes the alarm repeat weekly.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, instance.timeInMillis, AlarmManager.INTERVAL_DAY * 7, pendingIntent)
        })
    }

}
