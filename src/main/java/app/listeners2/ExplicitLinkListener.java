/*
 * Row click handler for the intent list adapter that opens one explicit-intent demo screen, chosen
 * by the index stored when the listener was created.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.intent.PassingIntent;
import com.meldatro.kotlinforandroidlearnbyexamples.intent.SplashScreen;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Explicit;
import com.meldatro.kotlinforandroidlearnbyexamples.main.ExplicitIntent;

// Explicit link listener
public final class ExplicitLinkListener implements View.OnClickListener {
    /**
     * Adapter whose context both builds and starts the Intent.
     */
    public final ExplicitIntent.IntentAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // Index 0 starts Explicit, 1 starts PassingIntent and 2 starts SplashScreen; any other
        // index does nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, Explicit.class);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, PassingIntent.class);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, SplashScreen.class);
            host.context.startActivity(intent);
        }
    }
    public ExplicitLinkListener(ExplicitIntent.IntentAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
