/*
 * Row click handler for the time adapter that opens the TimePicker, TextClock or Chronometer demo
 * activity from the adapter's context.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.Chronometer;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TextClock;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TimePicker;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Time;

public final class TimeLinkListener implements View.OnClickListener {
    public final Time.TimeAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // The index set at construction chooses the screen: 0 is TimePicker, 1 is TextClock and 2
        // is Chronometer. Any other value starts nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, TimePicker.class);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, TextClock.class);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, Chronometer.class);
            host.context.startActivity(intent);
        }
    }
    public TimeLinkListener(Time.TimeAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
