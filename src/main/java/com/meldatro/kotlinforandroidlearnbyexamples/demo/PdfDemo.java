package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class PdfDemo extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_pdf_demo);
      // This activity sets up nothing beyond its layout. The action bar call is skipped when getSupportActionBar()
      // returns null.
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

   }
}
