/*
 * Holds the Design adapter and a row index. On click it takes owner.context, builds an explicit
 * Intent to RegisterActivity or LoginActivity and starts it. It maps the same indices as
 * AuthNavListener, which opens Register and Login instead.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.LoginActivity;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.RegisterActivity;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Design;

/**
 * Starts one of the two page-design demo activities, chosen by the row index.
 */
public final class DemoAuthListener implements View.OnClickListener {

    public final Design.DesignAdapter owner;
    public final int index;

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Index 0 opens RegisterActivity and index 1 opens LoginActivity. Any other index starts
        // nothing.
        if (this.index == 0) {
            intent = new Intent(this.owner.context, RegisterActivity.class);
            this.owner.context.startActivity(intent);
        }

        if (this.index == 1) {
            intent = new Intent(this.owner.context, LoginActivity.class);
            this.owner.context.startActivity(intent);
        }

    }

    /**
     * Both fields are final, so one listener opens the same activity for its whole lifetime.
     */
    public DemoAuthListener(Design.DesignAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
