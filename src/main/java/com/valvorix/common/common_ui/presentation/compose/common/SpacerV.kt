/*
 * A fixed-height empty gap for separating items in a Column. It has zero width.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun SpacerV(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}
