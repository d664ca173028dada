/*
 * Runs the given callback once, when the calling composable leaves composition.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun onDispose(run: () -> Unit) {
    DisposableEffect(Unit) {
        onDispose(run)
    }
}
