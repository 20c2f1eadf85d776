/*
 * Click handler that an intent-list adapter attaches to one row, keeping the adapter and the row
 * index. A click opens the demo activity chosen by that index, using the adapter's context both to
 * build the explicit Intent and to start it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.Entry;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.FirstActivity;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SplashActivity;
import com.meldatro.kotlinforandroidlearnbyexamples.main.ExplicitIntent;

public final class ActivityLinkListener implements View.OnClickListener {
    public final ExplicitIntent.IntentAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // Indexes 0, 1 and 2 map to FirstActivity, Entry and SplashActivity. Any other index
        // matches no branch, so the click does nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, FirstActivity.class);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, Entry.class);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, SplashActivity.class);
            host.context.startActivity(intent);
        }
    }
    public ActivityLinkListener(ExplicitIntent.IntentAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
