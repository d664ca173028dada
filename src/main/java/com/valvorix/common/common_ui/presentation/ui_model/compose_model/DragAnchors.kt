/*
 * Defines two drag anchors, each carrying a fraction: 0 and -0.5.
 */
package com.valvorix.common.common_ui.presentation.ui_model.compose_model

enum class DragAnchors(val fraction: Float) {
    DEFAULT(0f), MENU_OPENED(-0.5f)
}
