/*
 * Starts a toast demonstration from a toast list row, using the adapter's context and no extras:
 * index 0 opens SimpleToastDemo and index 1 opens CustomToastDemo.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.CustomToastDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SimpleToastDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.main.ToastList;

public final class ToastDemoClick implements View.OnClickListener {

    public final ToastList.ToastAdapter owner;
    public final int index;

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (this.index == 0) {
            intent = new Intent(this.owner.context, SimpleToastDemo.class);
            this.owner.context.startActivity(intent);
        }

        // Any index other than 0 or 1 leaves the click without effect.
        if (this.index == 1) {
            intent = new Intent(this.owner.context, CustomToastDemo.class);
            this.owner.context.startActivity(intent);
        }

    }

    public ToastDemoClick(ToastList.ToastAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
