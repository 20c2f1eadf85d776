/*
 * Opens the camera app from a button and shows the returned thumbnail in an ImageView, matching
 * the result to its request through REQUEST_IMAGE_CAPTURE.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.meldatro.kotlinforandroidlearnbyexamples.R
import androidx.appcompat.app.AppCompatActivity

class Cam: AppCompatActivity(){
    /**
     * Request code that ties the result in onActivityResult to the launch from this screen.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cam)
        supportActionBar?.title = ""
        findViewById<Button>(R.id.open_camera).setOnClickListener(View.OnClickListener {

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no installed app handles ACTION_IMAGE_CAPTURE, the click does nothing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
            }
        })

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture on this request code does nothing; only results for other request
        // codes reach the toast.
        if ((requestCode == REQUEST_IMAGE_CAPTURE)) {
            if ((resultCode == Activity.RESULT_OK) &&
                    (data?.extras?.get("data") != null)) {
                // Without EXTRA_OUTPUT, the capture app returns a small bitmap under the "data"
                // extra; a result without it leaves the shown picture.
                findViewById<ImageView>(R.id.iv_camera).setImageBitmap(
                        data?.extras?.get("data") as Bitmap )
            }
        } else {
            Toast.makeText(this, "error while completing the action",
                    Toast.LENGTH_LONG).show()
        }
    }
}
