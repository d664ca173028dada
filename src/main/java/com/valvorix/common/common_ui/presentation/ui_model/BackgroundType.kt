/*
 * An item's place in a group: alone, first, middle or last.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class BackgroundType {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST
}
