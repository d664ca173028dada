package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Empty vertical space of [height] dp between list items.
 */
data class SpacerUIModel(val height: Int)
