/*
 * Lets the user pick a gallery image and recolor it with one of five per-pixel filters, or show
 * the original again. The select button starts the picker. onActivityResult loads the image into
 * bitmap, hides the prompt text and the select button, shows the image, and only then attaches the
 * filter and reset listeners. A filter click shows a non-cancelable progress dialog and fills a
 * fresh bitmapOperation from bitmap on a background thread; then, on the UI thread, it shows the
 * result and dismisses the dialog. No filter changes bitmap, so reset can always show the
 * original, and the showing dialog doubles as the busy flag that blocks a second run.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ids.ViewIds;

import java.util.HashMap;

public final class ImageEditorDemo extends AppCompatActivity {
  /**
   * A static entry point that the filter click listeners use to open the progress dialog before
   * they start their thread.
   */
  public static final void showProgressDialogFor(ImageEditorDemo demo) {
    demo.showProgressDialog();
  }

  //the uri of the currently selected image
  public Uri selectedPhotoUri;

  /**
   * Set to this activity in onCreate. showProgressDialog builds each dialog on it and throws if it
   * is still null.
   */
  public Context context;

  /**
   * Maps view ids to views already found. It is created lazily by the first lookup.
   */
  public HashMap viewCache;

  //this hold the image the user selects from the phone's gallery
  public Bitmap bitmap;

  //this hold the filtered version of the user's selected image
  public Bitmap bitmapOperation;
  /**
   * Replaced by a new dialog on each filter click. It stays null until the first click.
   */
  public ProgressDialog progressDialog;

  /**
   * Calls findViewById only on a cache miss. A miss that finds nothing stores null, so the next
   * call searches the layout again.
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

      // Request code 0 matches the select button's launch. A cancelled pick or an empty result
      // leaves every view and field as it was.
      if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
        this.selectedPhotoUri = data.getData();
        // The image is decoded before any view changes. If loading fails, the exception propagates
        // and the select button stays visible.
        Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.selectedPhotoUri);
        Intrinsics.checkExpressionValueIsNotNull(selectedBitmap, "MediaStore.Images.Media.…esolver,selectedPhotoUri)");
        this.bitmap = selectedBitmap;
        TextView crashText = (TextView)this.findCachedView(ViewIds.tv_crash);
        Intrinsics.checkExpressionValueIsNotNull(crashText, "tv_crash");
        // The text and the select button disappear and release their layout space.
        crashText.setVisibility(View.GONE);
        Button selectButton = (Button)this.findCachedView(ViewIds.select_image);
        Intrinsics.checkExpressionValueIsNotNull(selectButton, "select_image");
        selectButton.setVisibility(View.GONE);
        ((ImageView)this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(this.bitmap);

        // The filter and reset buttons get listeners only when the result carried a URI.
        if(this.selectedPhotoUri == null) return;

        ((Button)this.findCachedView(ViewIds.blue)).setOnClickListener(new OnClickListener() {
          @Override
          public final void onClick(View view) {
            // The dialog opens before the thread starts and is dismissed only by the UI-thread
            // step at the end of the run. A tap while a filter runs starts nothing.
            if (ImageEditorDemo.this.isFilterRunning()) return;
            showProgressDialogFor(ImageEditorDemo.this);
            (new Thread(new Runnable() {
              // Runs off the UI thread, so the loop of one getPixel and one setPixel per pixel
              // does not freeze the screen while the dialog shows.
              @Override
              public final void run() {
                // The output has the source's width, height and config. It replaces
                // bitmapOperation before the loop writes into it.
                Bitmap filtered = Bitmap.createBitmap(ImageEditorDemo.this.getBitmap().getWidth(), ImageEditorDemo.this.getBitmap().getHeight(), ImageEditorDemo.this.getBitmap().getConfig());
                Intrinsics.checkExpressionValueIsNotNull(filtered, "Bitmap.createBitmap(bitm…map.height,bitmap.config)");
                ImageEditorDemo.this.setBitmapOperation(filtered);
                int width = ImageEditorDemo.this.getBitmap().getWidth();

                // Walks the image column by column, with x outer and y inner.
                for (int x = 0; x < width; x++)
                {
                  int height = ImageEditorDemo.this.getBitmap().getHeight();
                  for (int y = 0; y < height; y++)
                  {
                    int pixel = ImageEditorDemo.this.getBitmap().getPixel(x, y);

                    int red = Color.red(pixel);
                    int blue = Color.blue(pixel);
                    int green = Color.green(pixel);
                    int alpha = Color.alpha(pixel);

                    // Blue filter: red and green become 0 and blue gains 50, capped at 255; alpha
                    // is kept. Blue 100 becomes 150, and blue 220 becomes 255.
                    ImageEditorDemo.this.getBitmapOperation().setPixel(x, y, Color.argb(Color.alpha(pixel), 0, 0, Math.min(255, blue + 50)));
                  }
                }

                // View changes have to run on the UI thread. The new image is set before the
                // dialog closes, so isFilterRunning stays true until the result is on screen.
                ImageEditorDemo.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                    ((ImageView)ImageEditorDemo.this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(ImageEditorDemo.this.getBitmapOperation());
                    ImageEditorDemo.this.getProgressDialog().dismiss();
                  }
                });
              }
            })).start();
          }
        });
        ((Button)this.findCachedView(ViewIds.green)).setOnClickListener(new OnClickListener() {
          @Override
          public final void onClick(View view) {
            if (ImageEditorDemo.this.isFilterRunning()) return;
            showProgressDialogFor(ImageEditorDemo.this);
            (new Thread(new Runnable() {
              @Override
              public final void run() {
                // Same steps as the blue filter; only the channel that is kept differs.
                Bitmap filtered = Bitmap.createBitmap(ImageEditorDemo.this.getBitmap().getWidth(), ImageEditorDemo.this.getBitmap().getHeight(), ImageEditorDemo.this.getBitmap().getConfig());
                Intrinsics.checkExpressionValueIsNotNull(filtered, "Bitmap.createBitmap(bitm…map.height,bitmap.config)");

                ImageEditorDemo.this.setBitmapOperation(filtered);
                int width = ImageEditorDemo.this.getBitmap().getWidth();

                for (int x = 0; x < width; x++)
                {
                  int height = ImageEditorDemo.this.getBitmap().getHeight();
                  for (int y = 0; y < height; y++)
                  {
                    int pixel = ImageEditorDemo.this.getBitmap().getPixel(x, y);

                    int red = Color.red(pixel);
                    int blue = Color.blue(pixel);
                    int green = Color.green(pixel);
                    int alpha = Color.alpha(pixel);

                    // Green filter: red and blue become 0 and green gains 50, capped at 255. Green
                    // 30 becomes 80, and green 240 becomes 255.
                    ImageEditorDemo.this.getBitmapOperation().setPixel(x, y, Color.argb(Color.alpha(pixel), 0, Math.min(255, green + 50), 0));
                  }
                }

                ImageEditorDemo.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                    ((ImageView)ImageEditorDemo.this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(ImageEditorDemo.this.getBitmapOperation());
                    // Closing the dialog ends the busy state, so the next filter click can run.
                    ImageEditorDemo.this.getProgressDialog().dismiss();
                  }
                });
              }
            })).start();
          }
        });
        ((Button)this.findCachedView(ViewIds.red)).setOnClickListener(new OnClickListener() {
          @Override
          public final void onClick(View view) {
            if (ImageEditorDemo.this.isFilterRunning()) return;
            showProgressDialogFor(ImageEditorDemo.this);
            (new Thread(new Runnable() {
              @Override
              public final void run() {
                // Same steps as the other filters, with red as the kept channel.
                Bitmap filtered = Bitmap.createBitmap(ImageEditorDemo.this.getBitmap().getWidth(), ImageEditorDemo.this.getBitmap().getHeight(), ImageEditorDemo.this.getBitmap().getConfig());
                Intrinsics.checkExpressionValueIsNotNull(filtered, "Bitmap.createBitmap(bitm…map.height,bitmap.config)");

                ImageEditorDemo.this.setBitmapOperation(filtered);
                int width = ImageEditorDemo.this.getBitmap().getWidth();

                for (int x = 0; x < width; x++)
                {
                  int height = ImageEditorDemo.this.getBitmap().getHeight();
                  for (int y = 0; y < height; y++)
                  {
                    int pixel = ImageEditorDemo.this.getBitmap().getPixel(x, y);

                    int red = Color.red(pixel);
                    int blue = Color.blue(pixel);
                    int green = Color.green(pixel);
                    int alpha = Color.alpha(pixel);

                    // Red filter: green and blue become 0 and red gains 50, capped at 255. Red 0
                    // becomes 50, and red 210 becomes 255.
                    ImageEditorDemo.this.getBitmapOperation().setPixel(x, y, Color.argb(Color.alpha(pixel), Math.min(255, red + 50), 0, 0));
                  }
                }

                ImageEditorDemo.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                    ((ImageView)ImageEditorDemo.this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(ImageEditorDemo.this.getBitmapOperation());
                    ImageEditorDemo.this.getProgressDialog().dismiss();
                  }
                });
              }
            })).start();
          }
        });
        ((Button)this.findCachedView(ViewIds.gray)).setOnClickListener(new OnClickListener() {
          @Override
          public final void onClick(View view) {
            if (ImageEditorDemo.this.isFilterRunning()) return;
            showProgressDialogFor(ImageEditorDemo.this);
            (new Thread(new Runnable() {
              @Override
              public final void run() {
                Bitmap filtered = Bitmap.createBitmap(ImageEditorDemo.this.getBitmap().getWidth(), ImageEditorDemo.this.getBitmap().getHeight(), ImageEditorDemo.this.getBitmap().getConfig());
                Intrinsics.checkExpressionValueIsNotNull(filtered, "Bitmap.createBitmap(bitm…map.height,bitmap.config)");

                ImageEditorDemo.this.setBitmapOperation(filtered);
                int width = ImageEditorDemo.this.getBitmap().getWidth();

                for (int x = 0; x < width; x++) {
                  int height = ImageEditorDemo.this.getBitmap().getHeight();
                  for (int y = 0; y < height; y++) {

                    int pixel = ImageEditorDemo.this.getBitmap().getPixel(x, y);

                    int red = Color.red(pixel);
                    int blue = Color.blue(pixel);
                    int green = Color.green(pixel);

                    // Scales the channels instead of adding to them: red by 0.3, green and blue by
                    // 0.5, with the fraction cut off. Red 200, green 101, blue 40 become 60, 50,
                    // 20. No result can exceed 127, so no cap is needed.
                    ImageEditorDemo.this.getBitmapOperation().setPixel(x, y, Color.argb(Color.alpha(pixel), (int)(0.3D * (double)red), (int)(0.5D * (double)green), (int)((double)blue * 0.5D)));
                  }
                }

                ImageEditorDemo.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                    ((ImageView)ImageEditorDemo.this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(ImageEditorDemo.this.getBitmapOperation());
                    ImageEditorDemo.this.getProgressDialog().dismiss();
                  }
                });
              }
            })).start();
          }
        });
        ((Button)this.findCachedView(ViewIds.bright)).setOnClickListener(new OnClickListener() {
          @Override
          public final void onClick(View view) {
            if (ImageEditorDemo.this.isFilterRunning()) return;
            showProgressDialogFor(ImageEditorDemo.this);
            (new Thread(new Runnable() {
              @Override
              public final void run() {
                Bitmap filtered = Bitmap.createBitmap(ImageEditorDemo.this.getBitmap().getWidth(), ImageEditorDemo.this.getBitmap().getHeight(), ImageEditorDemo.this.getBitmap().getConfig());
                Intrinsics.checkExpressionValueIsNotNull(filtered, "Bitmap.createBitmap(bitm…map.height,bitmap.config)");

                ImageEditorDemo.this.setBitmapOperation(filtered);
                int width = ImageEditorDemo.this.getBitmap().getWidth();

                for (int x = 0; x < width; x++) {
                  int height = ImageEditorDemo.this.getBitmap().getHeight();
                  for (int y = 0; y < height; y++) {

                    int pixel = ImageEditorDemo.this.getBitmap().getPixel(x, y);

                    int red = Color.red(pixel);
                    int blue = Color.blue(pixel);
                    int green = Color.green(pixel);
                    int alpha = Color.alpha(pixel);

                    // Adds 90 to every channel, capped at 255, and keeps alpha. Red 100, green
                    // 200, blue 170 become 190, 255, 255.
                    ImageEditorDemo.this.getBitmapOperation().setPixel(x, y, Color.argb(Color.alpha(pixel), Math.min(255, red + 90), Math.min(255, green + 90), Math.min(255, blue + 90)));
                  }
                }

                ImageEditorDemo.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                    ((ImageView)ImageEditorDemo.this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(ImageEditorDemo.this.getBitmapOperation());
                    ImageEditorDemo.this.getProgressDialog().dismiss();
                  }
                });
              }
            })).start();
          }
        });
        ((Button)this.findCachedView(ViewIds.reset)).setOnClickListener(new OnClickListener() {
          // Shows the unchanged source bitmap; bitmapOperation keeps the last filter result. Reset
          // does not check isFilterRunning, so a filter that is still running shows its own result
          // when it ends.
          @Override
          public final void onClick(View view) {
            ((ImageView)ImageEditorDemo.this.findCachedView(ViewIds.imageView_editor)).setImageBitmap(ImageEditorDemo.this.getBitmap());
          }
        });
      }
    } catch (Throwable thrown) {
      // The throw keyword lets the compiler see that this branch ends. sneakyThrow itself never
      // returns normally.
      throw sneakyThrow(thrown);
    }

  }

  @Override
  public void onBackPressed()
  {
    // Closes the screen directly through finish instead of the default back handling.
    finish();
  }

  // A filter still running when the screen goes takes its dialog down with the screen.
  @Override
  public void onDestroy() {
    if (this.progressDialog != null) this.progressDialog.dismiss();
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.activity_image_editor);
    // Every progress dialog is built on this context. It must be set before any filter click.
    this.context = this;
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    Button selectButton = (Button)this.findCachedView(ViewIds.select_image);
    selectButton.setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The 0 must match the request code checked in onActivityResult.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, Images.Media.EXTERNAL_CONTENT_URI);
        ImageEditorDemo.this.startActivityForResult(pickIntent, 0);
      }
    });
  }

  /**
   * Throws until onActivityResult has loaded an image. The filter threads can rely on it because
   * their listeners are attached only after that load.
   */
  public final Bitmap getBitmap() {
    Bitmap current = this.bitmap;
    if (current != null) {
      return current;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bitmap");
      throw null;
    }
  }

  /**
   * The UI thread reads this only through the runOnUiThread step, after the filter thread has set
   * it.
   */
  public final Bitmap getBitmapOperation() {
    Bitmap current = this.bitmapOperation;
    if (current != null) {
      return current;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bitmapOperation");
      throw null;
    }
  }

  /**
   * Throws if no dialog has been created yet. The filter threads call it only after their click
   * created one.
   */
  public final ProgressDialog getProgressDialog() {
    ProgressDialog dialog = this.progressDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
      throw null;
    }

    return dialog;
  }

  /**
   * Rejects null with an exception instead of storing it, so a stored value is never null.
   */
  public final void setBitmapOperation(Bitmap operation) {
    if (operation == null) {
      Intrinsics.checkParameterIsNotNull(operation, "<set-?>");
      throw null;
    } else {
      this.bitmapOperation = operation;
    }
  }

  /**
   * True while a filter runs: its dialog shows until the run ends.
   */
  public final boolean isFilterRunning() {
    // False before the first filter click, because the field is still null then.
    return this.progressDialog != null && this.progressDialog.isShowing();
  }

  /**
   * Builds a new dialog on every call and overwrites the field. setCancelable(false) keeps back
   * presses and outside taps from closing it, so only a filter's UI-thread step or onDestroy
   * dismisses it.
   */
  public final void showProgressDialog() {
    Context dialogContext = this.context;
    if (dialogContext != null) {
      this.progressDialog = new ProgressDialog(dialogContext);
      ProgressDialog dialog = this.progressDialog;
      if (dialog != null) {
        dialog.setMessage("Applying filter please wait!");
        dialog = this.progressDialog;
        if (dialog != null) {
          dialog.setCancelable(false);
          dialog = this.progressDialog;
          if (dialog != null) {
            dialog.show();
            return;
          }
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
      }
    } else {
      // Reached only if onCreate has not yet set context.
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
  }

  // Rethrows checked exceptions (such as the IOException of getBitmap) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
