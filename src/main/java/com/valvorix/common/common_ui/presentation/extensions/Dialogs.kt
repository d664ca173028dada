/*
 * Builds AlertDialogs from view-binding layouts: a two-button confirm dialog, a single-button
 * notice, a "repeat next time" dialog with a checkbox, and an open-settings prompt. Each function
 * inflates its layout, wires the buttons to run the caller's callbacks and dismiss, and returns
 * the dialog without showing it. They differ in cancelability and in when callbacks fire relative
 * to dismissal.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.databinding.DialogDefaultBinding
import com.valvorix.common.common_ui.databinding.DialogOneButtonBinding
import com.valvorix.common.common_ui.databinding.DialogOpenSettingsBinding
import com.valvorix.common.common_ui.databinding.DialogRepeatBinding

/**
 * Not cancelable by default, so only the two buttons close it, and each button runs its listener
 * before dismissing.
 */
fun Context.createDefaultDialog(
    title: String,
    text: String,
    positiveAnswerText: String = getString(R.string.dialog_positive_answer),
    negativeAnswerText: String = getString(R.string.dialog_negative_answer),
    positiveAnswerListener: () -> Unit,
    negativeAnswerListener: () -> Unit = {},
    cancelable: Boolean = false
): AlertDialog {
    val inflater = LayoutInflater.from(this)
    val binding = DialogDefaultBinding.inflate(inflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(cancelable).create()
    binding.apply {
        // The body line is hidden with GONE when text is empty, so a title-only dialog has no
        // blank gap.
        tvText.setViewVisibility(text.isNotEmpty())
        tvTitle.text = title
        tvText.text = text
        btnNegative.text = negativeAnswerText
        btnPositive.text = positiveAnswerText
        btnNegative.setOnClickListener {
            negativeAnswerListener()
            dialog.dismiss()
        }
        btnPositive.setOnClickListener {
            positiveAnswerListener()
            dialog.dismiss()
        }
    }
    return dialog
}

fun Context.createOneButtonDialog(
    title: String,
    text: String,
    answerText: String = getString(R.string.dialog_one_button_answer),
    answerListener: () -> Unit = {},
    cancelable: Boolean = true
): AlertDialog {
    val inflater = LayoutInflater.from(this)
    val binding = DialogOneButtonBinding.inflate(inflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(cancelable).create()
    binding.apply {
        tvTitle.text = title
        tvText.text = text
        btnAnswer.text = answerText
        btnAnswer.setOnClickListener {
            dialog.dismiss()
        }

    }
    // The answer listener hangs on dismissal, not on the button, so with the default
    // cancelable=true it also runs when the user backs out or taps outside.
    dialog.setOnDismissListener {
        answerListener()
    }
    return dialog
}

/**
 * repeatNextTimes receives the checkbox state from whichever button is pressed; cancelling by back
 * or an outside tap calls neither callback.
 */
fun Context.createRepeatDialog(
    title: String,
    text: String,
    repeatNextTimes: (Boolean) -> Unit,
    answerListener: (() -> Unit)? = null
): AlertDialog {
    val inflater = LayoutInflater.from(this)
    val binding = DialogRepeatBinding.inflate(inflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(true).create()
    binding.apply {
        tvTitle.text = title
        tvText.text = text
        // With an answerListener, the cancel button is made visible and reports the checkbox too;
        // confirm runs answerListener before repeatNextTimes.
        if (answerListener != null) {
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                answerListener()
                repeatNextTimes(binding.checkBox.isChecked)
            }
            btnCancel.setViewVisibility(true)
            btnCancel.setOnClickListener {
                dialog.dismiss()
                repeatNextTimes(binding.checkBox.isChecked)
            }
        } else {
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                repeatNextTimes(binding.checkBox.isChecked)
            }
        }
    }
    return dialog
}

fun Context.createOpenSettingsDialog(
    openSettingsListener: () -> Unit
): AlertDialog {
    val inflater = LayoutInflater.from(this)
    val binding = DialogOpenSettingsBinding.inflate(inflater)
    // Cancelable, so the user can leave without opening settings; the listener runs only from the
    // button.
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(true).create()
    binding.apply {
        btnOpenSettings.setOnClickListener {
            openSettingsListener()
            dialog.dismiss()
        }
    }
    return dialog
}
