/*
 * Picks the dark or light colour resource of a role from the system dark-theme setting, then loads
 * it as a Compose colour. invoke lets the object be called like a function. The setting is read
 * during composition, so the colour follows a theme change on recomposition.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import compose.ColorRole

/**
 * Turns a design-system colour role into the colour of the current (light or dark) theme.
 */
object ColorResolver {

    @ColorRes
    @Composable
    fun resolveRes(role: ColorRole): Int =
        if (isSystemInDarkTheme()) role.darkColorRes else role.lightColorRes

    @Composable
    fun resolve(role: ColorRole): Color = colorResource(resolveRes(role))

    @Composable
    operator fun invoke(role: ColorRole): Color = resolve(role)
}
