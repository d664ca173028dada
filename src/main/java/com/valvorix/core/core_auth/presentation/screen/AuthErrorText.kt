/*
 * Shared by the sign-in, sign-up and reset screens so that one error line follows the same rule.
 */
package com.valvorix.core.core_auth.presentation.screen

import android.widget.TextView
import androidx.annotation.StringRes
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

/**
 * Shows the form error with the text [textRes], or hides it when null.
 */
internal fun TextView.showAuthError(@StringRes textRes: Int?) {
    setViewVisibility(textRes != null)
    // Null clears the text as well as hiding it, so no stale message remains.
    text = textRes?.let(context::getString).orEmpty()
}
