package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The card background of list blocks, rounded as [type] says.
 */
fun Modifier.mainBackground(type: BackgroundMainType = BackgroundMainType.ROUNDED): Modifier =
    applyMainBackground(type)

/**
 * Clicks whose ripple stays inside [shape].
 */
fun Modifier.clickableWithShape(shape: Shape, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clip(shape).clickable(enabled = enabled, onClick = onClick)
