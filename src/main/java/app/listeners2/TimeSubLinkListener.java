/*
 * Second click handler for the time adapter. It opens the activities in the time package rather
 * than the demo ones: TimePick, Clock or Chrono, by row index.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Time;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Chrono;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Clock;
import com.meldatro.kotlinforandroidlearnbyexamples.time.TimePick;

public final class TimeSubLinkListener implements View.OnClickListener {
    public final Time.TimeAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // Each branch builds a new explicit Intent from the adapter's context. Indexes other than
        // 0, 1 and 2 leave the click without effect.
        if(index==0) {
            Intent intent = new Intent(host.context, TimePick.class);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, Clock.class);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, Chrono.class);
            host.context.startActivity(intent);
        }
    }
    public TimeSubLinkListener(Time.TimeAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
