/*
 * A new dialog is built and shown on each call, with no state kept between calls. Every form
 * therefore starts empty and is tied to the activity passed in.
 */
package com.valvorix.common.common_main.presentation.feedback.impl

import android.app.Activity
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter

/**
 * The feedback form is a dialog with one text field; sending hands its text on as typed.
 */
class FeedbackPresenterImpl : FeedbackPresenter {

    override fun showFeedbackForm(activity: Activity, onOpened: () -> Unit, onSend: (String) -> Unit) {
        // Created per call. Its text is read only when the send button is pressed, so onSend gets
        // whatever the text is at that moment, possibly empty.
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle(R.string.feedback_title)
            .setView(input)
            .setPositiveButton(R.string.feedback_send) { _, _ -> onSend(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // Runs right after show, before the user types anything, and whether or not the form is
        // later sent.
        onOpened()
    }

    override fun onFeedbackSent(activity: Activity) {
        // A short toast on the given activity is the only confirmation.
        Toast.makeText(activity, R.string.feedback_sent, Toast.LENGTH_SHORT).show()
    }
}
