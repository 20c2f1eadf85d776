/*
 * Checks demo screens that hand work to other apps through intents (dialer, camera, gallery and
 * image editor) and two screens that open each other. Pick and capture requests are read from the
 * shadow activity, and results are fed back with receiveResult. shown returns the bitmap an
 * ImageView displays, so tests can compare bitmaps by identity. pick also asserts the request
 * shape that the gallery and editor screens share.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.start;
import static testing.Screens.started;
import static testing.Screens.startedClass;
import static testing.Screens.tap;
import static testing.Screens.toast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DemoIntentsTest {
    /**
     * The gallery result tests pass this content URI back as the picked image.
     */
    private static final Uri PHOTO = Uri.parse("content://media/external/images/media/7");

    private static Bitmap shown(Activity a, int id) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable();
        // Returns null when the view has no drawable. A drawable that is not a BitmapDrawable
        // makes the cast fail.
        return d == null ? null : d.getBitmap();
    }

    private static IntentForResult pick(Activity a, int button) {
        tap(a, button);
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // Both gallery screens must request ACTION_PICK on external images with request code 0.
        assertEquals(Intent.ACTION_PICK, r.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, r.intent.getData());
        assertEquals(0, r.requestCode);
        return r;
    }

    @Test
    public void callOpensDialer() {
        CallDemo a = start(CallDemo.class);
        tap(a, R.id.open_phone);
        Intent intent = started(a);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // Opens the dialer with an empty tel: number.
        assertEquals("tel:", intent.getDataString());
    }

    @Test
    public void camCapturesAndShowsBitmap() {
        Cam a = start(Cam.class);
        tap(a, R.id.open_camera);
        // While no app handles image capture, the tap starts nothing. Once a fake camera activity
        // is registered, the same tap starts capture with request code 1.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "camera.app";
        info.activityInfo.name = "camera.app.Capture";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
        tap(a, R.id.open_camera);
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
        assertEquals(1, r.requestCode);
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // An OK result carrying a "data" extra shows that very bitmap object.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, shown(a, R.id.iv_camera));
        // A cancelled result, null data and data without the extra all leave the earlier photo in
        // place.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
        assertSame(photo, shown(a, R.id.iv_camera));
        // Request code 2, which the screen never issues, leads to the error toast.
        a.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals("error while completing the action", toast());
    }

    @Test
    public void galleryShowsPickedImage() {
        GalleryDemo a = start(GalleryDemo.class);
        IntentForResult r = pick(a, R.id.pick_image);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick keeps the button visible and shows no image. An OK pick hides the
        // button as INVISIBLE, so it still takes up space, and shows an image.
        assertEquals(View.VISIBLE, a.findViewById(R.id.pick_image).getVisibility());
        assertNull(shown(a, R.id.iv_selected_image));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(PHOTO));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.pick_image).getVisibility());
        assertTrue(shown(a, R.id.iv_selected_image) != null);
    }

    @Test
    public void imageEditorFiltersAndResets() throws InterruptedException {
        ImageEditorDemo a = start(ImageEditorDemo.class);
        IntentForResult r = pick(a, R.id.select_image);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(PHOTO));
        // After a pick, both tv_crash and the select button are GONE and take no space.
        assertEquals(View.GONE, a.findViewById(R.id.tv_crash).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.select_image).getVisibility());
        Bitmap original = shown(a, R.id.imageView_editor);
        // Keeps the original pixel so the filtered value can be worked out from it.
        int before = original.getPixel(0, 0);
        a.findViewById(R.id.red).performClick();
        a.findViewById(R.id.blue).performClick();
        // Two filter taps in quick succession show just one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polls up to 200 times at 25 ms each, about five seconds, idling the looper each round
        // until the shown bitmap is a new object, because the filter result arrives later.
        for (int i = 0; i < 200 && shown(a, R.id.imageView_editor) == original; i++) {
            Thread.sleep(25);
            idle();
        }
        int after = shown(a, R.id.imageView_editor).getPixel(0, 0);
        // Expected pixel: the original red plus 50, capped at 255 (for example 100 becomes 150 and
        // 220 becomes 255), with green and blue both 0. The dialog is dismissed once the result is
        // shown.
        assertEquals(Math.min(255, Color.red(before) + 50), Color.red(after));
        assertEquals(0, Color.green(after) + Color.blue(after));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Reset shows the very same original bitmap object again, not a copy.
        tap(a, R.id.reset);
        assertSame(original, shown(a, R.id.imageView_editor));
    }

    @Test
    public void firstAndSecondOpenEachOther() {
        FirstActivity first = start(FirstActivity.class);
        // Each button starts the other screen and finishes its own.
        tap(first, R.id.btn_open_second);
        assertEquals(SecondActivity.class.getName(), startedClass(first));
        assertTrue(first.isFinishing());
        SecondActivity second = start(SecondActivity.class);
        tap(second, R.id.btn_open_first);
        assertEquals(FirstActivity.class.getName(), startedClass(second));
        assertTrue(second.isFinishing());
    }
}
