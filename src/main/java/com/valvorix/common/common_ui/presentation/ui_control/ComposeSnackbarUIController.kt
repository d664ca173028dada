/*
 * Wraps one SnackbarHostState; showSnackbar suspends the caller until that snackbar is dismissed,
 * waiting behind any snackbar already showing.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import androidx.compose.material.SnackbarHostState

/**
 * Shows a Compose screen's snackbars: the screen puts hostState in its SnackbarHost.
 */
class ComposeSnackbarUIController {

    val hostState = SnackbarHostState()

    suspend fun showSnackbar(message: String) {
        hostState.showSnackbar(message)
    }
}
