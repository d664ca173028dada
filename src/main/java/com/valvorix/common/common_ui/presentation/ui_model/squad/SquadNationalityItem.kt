package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One nationality of a squad player: its flag image.
 */
data class SquadNationalityItem(
    val flag: String,
)
