/*
 * Runs a registration form with a profile picture picker and name, email and password fields.
 * Tapping the picture starts the system image picker with request code 0. onActivityResult stores
 * the chosen URI in selectedImageUri and shows the image as a bitmap. The register button calls
 * validateAndSubmit, which refuses to go on until that URI is set. The already-registered text
 * opens LoginActivity and closes this screen.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.shared.common.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class RegisterActivity extends AppCompatActivity {

   /**
    * Stays null until a picked image comes back; validateAndSubmit treats null as no picture
    * chosen.
    */
   public Uri selectedImageUri;

   public HashMap viewCache;

   // Looks up a view by id once and caches it.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         super.onActivityResult(requestCode, resultCode, data);
         // Request code 0 matches the picker started in onCreate, and data is null when the user
         // backs out.
         if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            this.selectedImageUri = data.getData();
            // The URI is stored before decoding, so if getBitmap fails the URI stays recorded even
            // though no picture is shown.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.selectedImageUri);
            ((ImageView) this.findCachedView(ViewIds.profile_picture)).setImageBitmap(bitmap);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only lets the compiler see that the catch
         // block ends, while an IOException from getBitmap travels on unchanged.
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_login_demo);
      ((ImageView) this.findCachedView(ViewIds.profile_picture)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            RegisterActivity.this.startActivityForResult(intent, 0);
         }
      });
      ((Button) this.findCachedView(ViewIds.register_btn)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            RegisterActivity.this.validateAndSubmit();
         }
      });
      ((TextView) this.findCachedView(ViewIds.tv_already)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            RegisterActivity.this.startActivity(intent);
            // finish removes this screen, so going back from the login screen does not return
            // here.
            RegisterActivity.this.finish();
         }
      });
   }

   /**
    * Checks run in a fixed order, and each press shows exactly one toast: picture, then non-empty
    * name, email and password, then the email pattern. Only the first failing check is reported.
    * Text of spaces alone counts as filled, since length is tested without trimming.
    */
   public final void validateAndSubmit() {
      EditText nameField = (EditText) this.findCachedView(ViewIds.name);
      String name = nameField.getText().toString();
      EditText emailField = (EditText) this.findCachedView(ViewIds.email);
      String email = emailField.getText().toString();
      EditText passwordField = (EditText) this.findCachedView(ViewIds.password);
      String password = passwordField.getText().toString();
      CharSequence message;
      if (this.selectedImageUri == null) {
         message = "please select a picture";
         Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      } else if (name.length() == 0) {
         message = "please enter name";
         Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      } else if (email.length() == 0) {
         message = "please enter email";
         Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      } else if (password.length() == 0) {
         message = "please enter password";
         Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      } else {
         if (Pattern.compile("[A-Za-z0-9.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matcher(email).matches()) {
            StringBuilder builder = new StringBuilder();
            message = "name: ";
            // On success the toast has the form name: <name> email: <email> password: <password>,
            // with the field values in place.
            message = builder.append(message).append(name).append(" email: ").append(email).append(" password: ").append(password).toString();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
         } else {
            message = "please enter a valid email";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
         }
      }

   }

   // Rethrows checked exceptions such as IOException unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
