/*
 * Every function here is a one-line delegate, so a role's colour or its dark-theme choice changes
 * only in ColorResolver.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.ColorRole

// The screens name the same lookup (a role's colour in the current theme) in several ways; all
// of them resolve through ColorResolver.

@Composable
fun color(role: ColorRole): Color = ColorResolver.resolve(role)

@Composable
fun resolveColor(role: ColorRole): Color = ColorResolver.resolve(role)

@Composable
fun appColor(role: ColorRole): Color = ColorResolver.resolve(role)

@Composable
fun themeColor(role: ColorRole): Color = ColorResolver.resolve(role)

@Composable
fun colorOf(role: ColorRole): Color = ColorResolver.resolve(role)

/**
 * JvmName keeps this function apart on the JVM from the ColorRole.toColor extension, which would
 * otherwise compile to the same static method name and parameter type.
 */
@JvmName("toColorOf")
@Composable
fun toColor(role: ColorRole): Color = ColorResolver.resolve(role)

@ColorRes
@Composable
fun themeColorRes(role: ColorRole): Int = ColorResolver.resolveRes(role)

/**
 * ColorRole.color would likewise clash on the JVM with color(role), so it is renamed there; Kotlin
 * callers still call it as color().
 */
@JvmName("colorOfRole")
@Composable
fun ColorRole.color(): Color = ColorResolver.resolve(this)

@Composable
fun ColorRole.resolve(): Color = ColorResolver.resolve(this)

@Composable
fun ColorRole.toColor(): Color = ColorResolver.resolve(this)

@Composable
fun ColorRole.colorOrDefault(): Color = ColorResolver.resolve(this)

@Composable
fun ColorRole.toUIColor(): Color = ColorResolver.resolve(this)

@Composable
fun ColorRole.toTextColor(): Color = ColorResolver.resolve(this)
