/*
 * Opens the KotlinCode viewer on one source of the speech example, chosen by the row index the
 * SpeechAdapter passed in.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Speak;

//Speak link listener
public final class SpeakLinkListener implements View.OnClickListener {
    public final Speak.SpeechAdapter host;
    /**
     * Row position captured when the adapter built the listener.
     */
    public final int index;
    @Override
    public final void onClick(View v) {
        // Index 0 pairs "http" with speakmain.html and "bar" with MainActivity.kt; index 1 uses
        // speakxml.html and activity_main.xml. Other indexes start nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "speakmain.html", "bar", "MainActivity.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "speakxml.html", "bar", "activity_main.xml", intent);
            host.context.startActivity(intent);
        }
    }
    public SpeakLinkListener(Speak.SpeechAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
