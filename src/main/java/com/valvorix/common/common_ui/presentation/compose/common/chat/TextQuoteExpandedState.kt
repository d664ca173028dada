/*
 * Singleton factory for expanded state. Each invoke returns a new, independent MutableState that
 * starts at false.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TextQuoteExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
