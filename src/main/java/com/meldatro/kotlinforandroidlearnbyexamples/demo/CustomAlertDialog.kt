/*
 * Shows a dialog with a rating bar and a comment box, and reports the entered values in a toast.
 * Each click of show_alert inflates a fresh custom_alert view. It then configures an AlertDialog
 * builder through its P fields, sets a title, that view, a Cancel button and a "post rate" button,
 * and calls create() and show().
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.kotlinforandroidlearnbyexamples.R

class CustomAlertDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_alert)
        supportActionBar?.title = ""
        findViewById<Button>(R.id.show_alert).setOnClickListener(View.OnClickListener {

            val factory = layoutInflater
            // Inflated with no parent, so the dialog, not a container, decides where the view is
            // placed.
            val view = factory.inflate(R.layout.custom_alert, null)
            val ratingBar = view.findViewById<View>(R.id.rating_bar) as RatingBar
            val comment = view.findViewById<View>(R.id.comment) as EditText
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.P.mTitle="Enter Rate"
            alertDialogBuilder.P.mView=view
            // All of these fields are set before create(), which builds the dialog from them.
            alertDialogBuilder.P.mViewLayoutResId=0
            alertDialogBuilder.P.mViewSpacingSpecified=false
            alertDialogBuilder.P.mCancelable=false
            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                Toast.makeText(this, "you clicked cancel", Toast.LENGTH_SHORT).show()
            }
            alertDialogBuilder.P.mNegativeButtonText="Cancel"
            alertDialogBuilder.P.mNegativeButtonListener=dialogClickListener
            // The comment and rating are read when the button is clicked, so they reflect what the
            // user entered; a rating of 3.5 shows "your rating is:3.5 your comment is:" followed
            // by the text.
            val postClickListener = DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                val commentStr = comment.text.toString()
                val rateVal = ratingBar.rating
                Toast.makeText(this, "your rating is:$rateVal your comment is:$commentStr",
                        Toast.LENGTH_SHORT).show()
            }
            alertDialogBuilder.P.mPositiveButtonText="post rate"
            alertDialogBuilder.P.mPositiveButtonListener=postClickListener
            // create() must follow all the field settings above, since later changes to the
            // builder do not reach the created dialog.
            val dialog = alertDialogBuilder.create()
            dialog.show()
        })
    }
}
