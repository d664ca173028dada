/*
 * Four background shapes, differing in which corners are rounded, if any.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class BackgroundMainType {
    ROUNDED,
    TOP_ROUNDED,
    BOTTOM_ROUNDED,
    FLAT
}
