/*
 * Wraps ColorResolver in an object whose color and colorRes delegate straight to it; invoke lets
 * screens write ThemeColors(role) to get the colour.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.ColorRole

/**
 * The colour of a role in the current theme, under the name the screens use.
 */
object ThemeColors {

    @Composable
    fun color(role: ColorRole): Color = ColorResolver.resolve(role)

    @ColorRes
    @Composable
    fun colorRes(role: ColorRole): Int = ColorResolver.resolveRes(role)

    @Composable
    operator fun invoke(color: ColorRole): Color = color(color)
}
