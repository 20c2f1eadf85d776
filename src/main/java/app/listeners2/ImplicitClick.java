/*
 * Opens one of six screens when a row is clicked. The screen is picked by the row position fixed
 * at construction. Every intent names its target class directly and is started on the adapter's
 * context.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.BrowserDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CallDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.GalleryDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MailDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MapDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Implicit;

public final class ImplicitClick implements View.OnClickListener {

    public final Implicit.ImplicitAdapter holder;
    /**
     * Values 0 to 5 map to MapDemo, CallDemo, CameraApp, BrowserDemo, MailDemo and GalleryDemo;
     * any other value makes onClick do nothing. It is captured once, so it reflects the row this
     * listener was built for.
     */
    public final int position;

    public ImplicitClick(Implicit.ImplicitAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, MapDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, CallDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            // Position 2 is the one entry whose target comes from the alert package rather than
            // the demo package.
            final Intent intent = new Intent(holder.context, CameraApp.class);
            holder.context.startActivity(intent);
        }

        if (position == 3) {
            final Intent intent = new Intent(holder.context, BrowserDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 4) {
            final Intent intent = new Intent(holder.context, MailDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 5) {
            final Intent intent = new Intent(holder.context, GalleryDemo.class);
            holder.context.startActivity(intent);
        }
    }
}
