/*
 * Click handler that starts the KotlinCode activity from the owner's context, passing a page name
 * and a label through AppHelpers.putExtrasPair under the keys http and bar.
 */
package app.widgets.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.TextSwitcher;

public final class TextSwitcherListener implements View.OnClickListener {

    /**
     * Mode 0 passes txtswitchermain.html with MainActivity.kt, mode 1 passes txtswitcherxml.html
     * with activity_main.xml; mode is final, so at most one branch runs, and any other value
     * starts nothing.
     */
    @Override    public final void onClick(View it) {
        if(mode == 0){ Intent 	kotlin= new Intent(owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http","txtswitchermain.html",
                    "bar","MainActivity.kt",kotlin);
            owner.context.startActivity(kotlin);

        }if(mode == 1){ Intent 	kotlin= new Intent(owner.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http","txtswitcherxml.html",
                    "bar","activity_main.xml",kotlin);
            owner.context.startActivity(kotlin);

        }

    }

    public TextSwitcherListener(TextSwitcher.TextSwitcherAdapter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public final TextSwitcher.TextSwitcherAdapter owner;
    public final int mode;
}
