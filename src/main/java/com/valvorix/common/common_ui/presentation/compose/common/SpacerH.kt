/*
 * Uses one size for both width and height. In a Row, a spacer taller than the other items also
 * raises the row's height, and in a Column a wide one widens it.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A square gap, so it spaces items in a Row as well as in a Column.
 */
@Composable
fun SpacerH(size: Dp) {
    Spacer(modifier = Modifier.size(size))
}
