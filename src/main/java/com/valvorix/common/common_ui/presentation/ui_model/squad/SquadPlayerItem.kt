package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A squad table's player row: the person, the status marks and the stat cells, with its place in
 * the table.
 */
data class SquadPlayerItem(
    val id: String,
    val name: String,
    val image: String,
    val jerseyNumber: String,
    val showNationalities: Boolean,
    val nationalities: List<SquadNationalityItem>,
    val showAdditionalInfo: Boolean,
    val additionalInfo: String,
    val isInjured: Boolean,
    val isSuspended: Boolean,
    val isCaptain: Boolean,
    val isOnLoan: Boolean,
    val showDescription: Boolean,
    val description: String,
    val stats: List<StatItemUIModel>,
    val orderType: TableItemOrderType,
) : ContentItem(id)
