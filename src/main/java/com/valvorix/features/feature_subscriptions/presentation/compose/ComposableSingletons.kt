/*
 * Holds one shared composable lambda that draws the subscription button's label text. It uses the
 * theme's button-content color and button-label typography. Because it is an extension on
 * RowScope, it can be passed as the content slot of a Row-based button.
 */
package com.valvorix.features.feature_subscriptions.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.toTextColor
import compose.ValvorixColorRoles
import compose.ValvorixTypography

object ComposableSingletons {
    /**
     * Label of the button on the subscription screen.
     */
    val subscriptionButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.Z6),
            color = ValvorixColorRoles.buttonContent().toTextColor(),
            style = ValvorixTypography.buttonLabel(),
        )
    }
}
