/*
 * body1Bold14 is read from ValvorixTypography through a getter on every access. The two medium
 * styles are built once, when the object is first used, from the primary font with fixed sizes and
 * letter spacing.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import compose.ValvorixFonts
import compose.ValvorixTypography

/**
 * Text styles named by role, weight and size.
 */
object Typographies {
    val body1Bold14: TextStyle get() = ValvorixTypography.bold14
    val body1Medium12: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.012.sp)
    val body2Medium11: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = ValvorixFonts.primary(), letterSpacing = 0.013.sp)
}
