/*
 * Shows a shared error text with a retry text under it. A tap on the retry text calls
 * onRetryClick, which does nothing unless the caller passes a lambda.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.color
import compose.ColorRoles
import compose.ValvorixTypography

/** The error message with a retry action that calls onRetryClick. */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit = {},
) {
    // Unlike EmptyContent, this column does not fill its parent. It is only as large as its two
    // texts plus the 16dp padding, and the caller's modifier decides where it sits.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.common_error_text),
            style = ValvorixTypography.regular14,
            color = color(ColorRoles.textPrimary),
        )
        // Modifier order matters here. The outer 8dp top padding lies outside the clickable area,
        // while the 8dp/4dp padding after clickable lies inside it and enlarges the touch target
        // around the retry text.
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable { onRetryClick() }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            text = stringResource(R.string.common_retry),
            style = ValvorixTypography.semibold14,
            color = color(ColorRoles.accent),
        )
    }
}
