/*
 * Shows the activity_game layout and nothing more, with no state and no listeners.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class Game extends AppCompatActivity
{
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.activity_game);
  }

}
