/*
 * Opens the user's choice of mail app with a new message whose recipient, subject and body are
 * already filled in. The single button's listener builds an ACTION_SEND intent, gives it the
 * message/rfc822 type and wraps it in a chooser before starting it.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class MailDemo extends AppCompatActivity {
    public HashMap viewCache;

    public View getCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mail_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        ((Button) getCachedView(ViewIds.open_mail)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("Email"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"example@gmail.com"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "write the subject here");
                intent.putExtra(Intent.EXTRA_TEXT, "write the email body here");
                // The rfc822 type limits the apps offered for this send intent to ones that handle
                // email messages.
                intent.setType("message/rfc822");
                // A chooser shows the app picker on every press instead of using a saved default
                // app.
                Intent i = Intent.createChooser(intent, "Open Email");
                startActivity(i);
            }
        });
    }
}
