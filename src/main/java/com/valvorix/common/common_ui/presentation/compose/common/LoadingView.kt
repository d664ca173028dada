/*
 * Shows an indeterminate spinner in the accent colour, centred horizontally.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.compose.color
import compose.ColorRoles

/** A progress indicator centred in the width it is given. */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    // fillMaxWidth comes after the caller's modifier, so the spinner is centred across the full
    // width. The height stays the spinner's own unless the caller sets one.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color(ColorRoles.accent))
    }
}
