/*
 * Reads an email and password from a login form and reports the outcome in a toast. The login
 * button runs validateInput, which reads both fields through the view cache, checks them in order
 * and shows at most one message. The no-account text opens the registration screen and closes this
 * one.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class LoginActivity extends AppCompatActivity {
    public HashMap viewCache;

    public final void validateInput() {
        EditText emailEd = (EditText) getCachedView(ViewIds.login_email);
        Intrinsics.checkExpressionValueIsNotNull(emailEd, "login_email");
        String email = emailEd.getText().toString();
        EditText passwordEd = (EditText) getCachedView(ViewIds.login_password);
        Intrinsics.checkExpressionValueIsNotNull(passwordEd, "login_password");
        String password = passwordEd.getText().toString();
        // An empty email returns with no message at all, whereas an empty password gets a toast.
        if (email.length() == 0) {
            return;
        }
        if (password.length() == 0) {
            Toast.makeText(this, "please enter password", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean invalid = !Pattern.compile("[A-Za-z0-9.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matcher(email).matches();
        String message = invalid ?
                "please enter a valid email" :
                "email: " + email + " password: " + password;
        // Exactly one toast is shown, either the invalid-email prompt or the entered values.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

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
        setContentView(R.layout.activity_login);
        ((Button) getCachedView(ViewIds.login_btn)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                validateInput();
            }
        });
        ((TextView) getCachedView(ViewIds.tv_noAccount)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent i = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(i);
                // finish removes the login screen from the back stack, so Back from registration
                // does not return here.
                finish();
            }
        });
    }
}
