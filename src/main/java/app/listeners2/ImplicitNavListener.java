/*
 * Holds the Implicit adapter and a row position. On click it builds an explicit Intent from the
 * adapter's context to one of six activities and starts it. Although the topic is implicit
 * intents, every Intent here names a class in this app, taken from the implicit, alert and image
 * packages. The six ifs test distinct values, so at most one activity starts per click.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp;
import com.meldatro.kotlinforandroidlearnbyexamples.image.Gallery;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Browser;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Call;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Mail;
import com.meldatro.kotlinforandroidlearnbyexamples.implicit.Map;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Implicit;

/**
 * Opens the implicit-intent example for a row: 0 Map, 1 Call, 2 CameraApp, 3 Browser, 4 Mail, 5
 * Gallery. Other positions do nothing.
 */
public final class ImplicitNavListener implements View.OnClickListener {

    /**
     * Only context is read from the adapter, and only when the click arrives.
     */
    public final Implicit.ImplicitAdapter holder;
    public final int position;

    /**
     * Both fields are final, so one instance always opens the same activity.
     */
    public ImplicitNavListener(Implicit.ImplicitAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // Map is this app's implicit-package activity, not java.util.Map.
        if (position == 0) {
            final Intent intent = new Intent(holder.context, Map.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, Call.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            // The Camera row opens the CameraApp topic list, the same screen its play icon opens.
            final Intent intent = new Intent(holder.context, CameraApp.class);
            holder.context.startActivity(intent);
        }

        if (position == 3) {
            final Intent intent = new Intent(holder.context, Browser.class);
            holder.context.startActivity(intent);
        }

        if (position == 4) {
            final Intent intent = new Intent(holder.context, Mail.class);
            holder.context.startActivity(intent);
        }

        if (position == 5) {
            // Gallery lives in the image package, not in implicit.
            final Intent intent = new Intent(holder.context, Gallery.class);
            holder.context.startActivity(intent);
        }
    }
}
