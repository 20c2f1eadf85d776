package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import b.b.k.a_2;
import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class PdfDemo extends m {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_pdf_demo);
      // This activity sets up nothing beyond its layout. The action bar call is skipped when n()
      // returns null.
      a_2 actionBar = this.n();
      if (actionBar != null) {
         actionBar.a("");
      }

   }
}
