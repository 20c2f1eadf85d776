/*
 * Lets the user pick an image from the device gallery and shows it, hiding the pick button. The
 * button's click starts the system picker with request code 0. On a successful result for that
 * code, onActivityResult stores the returned URI, hides the button, loads the bitmap through the
 * content resolver and shows it. Any exception on that path, checked ones included, is rethrown
 * unchanged.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ids.ViewIds;

import java.util.HashMap;

public final class GalleryDemo extends AppCompatActivity
{
  /**
   * Set only by a successful pick, and null before one.
   */
  public Uri selectedImageUri;
  /**
   * Maps view ids to views already found. It is created lazily on first use.
   */
  public HashMap viewCache;

  /**
   * Calls findViewById only on a cache miss. A miss that finds nothing stores null and is searched
   * again next time.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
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
      // Request code 0 matches the pick click handler. A cancelled pick or missing data changes
      // nothing.
      if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {

        this.selectedImageUri = data.getData();

        Button pickButton = (Button)this.findCachedView(ViewIds.pick_image);
        Intrinsics.checkExpressionValueIsNotNull(pickButton, "pick_image");
        // INVISIBLE keeps the button's layout space, so the views around it do not move.
        pickButton.setVisibility(View.INVISIBLE);

        // Decodes the image on the UI thread. If the URI cannot be read, the exception propagates
        // through sneakyThrow after the button has already been hidden.
        Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.selectedImageUri);
        ImageView imageView = (ImageView)this.findCachedView(ViewIds.iv_selected_image);
        imageView.setImageBitmap(selectedBitmap);
      }
    } catch (Throwable thrown) {
      // The throw keyword lets the compiler see that this branch ends. sneakyThrow itself never
      // returns normally.
      throw sneakyThrow(thrown);
    }

  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.activity_gallery_demo);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    ((Button)this.findCachedView(ViewIds.pick_image)).setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View view) {
        // ACTION_PICK over external image content opens a chooser for stored images. The 0 here
        // must match the request code checked in onActivityResult.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, Images.Media.EXTERNAL_CONTENT_URI);
        GalleryDemo.this.startActivityForResult(pickIntent, 0);
      }
    });
  }

  // Rethrows checked exceptions (such as the IOException of getBitmap) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
