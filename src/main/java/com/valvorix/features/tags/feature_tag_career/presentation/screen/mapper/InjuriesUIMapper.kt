/*
 * Turns a player's injury records into the table models shown on screen. mapInjuries converts each
 * PlayerInjury through mapInjury. When at least one injury exists, it wraps them all in a single
 * PlayerInjuriesUIModel together with the three header columns from createFilters. An empty input
 * yields an empty list, so no table is shown.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.extensions.toDisplayString
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.career.InjuryTableColumnUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuryUIModel
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager

internal class InjuriesUIMapper(
    private val dateFormat: DateUtils,
    private val resourceManager: ResourceManager,
) {

    /**
     * Builds the three header columns in a fixed order, each pairing a tag and a name read from
     * string resources; a column must be added here to appear in the table.
     */
    private fun createFilters(): List<InjuryTableColumnUIModel> =
        listOf(
            InjuryTableColumnUIModel(
                columnTag = resourceManager.getString(StringsR.string.s1),
                columName = resourceManager.getString(StringsR.string.r1),
            ),
            InjuryTableColumnUIModel(
                columnTag = resourceManager.getString(StringsR.string.m4),
                columName = resourceManager.getString(StringsR.string.l4),
            ),
            InjuryTableColumnUIModel(
                columnTag = resourceManager.getString(StringsR.string.k7),
                columName = resourceManager.getString(StringsR.string.j7),
            )
        )

    private fun mapInjury(injury: PlayerInjury): PlayerInjuryUIModel {
        // Both dates are parsed with the same input pattern, which ends in a literal Z, and
        // printed as day, short month and year.
        val date = dateFormat.formatDate(
            dateString = injury.startDate,
            inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
            outPattern = "d MMM yyyy"
        )
        // An injury with no endDate shows a string resource in place of a return date, so the date
        // text still reads as "start - end".
        val returnDate = injury.endDate?.let {
            dateFormat.formatDate(
                dateString = it,
                inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                outPattern = "d MMM yyyy"
            )
        } ?: resourceManager.getString(StringsR.string.V4)
        return PlayerInjuryUIModel(
            id = injury.id,
            injuryName = injury.name,
            date = "$date - $returnDate",
            startMissedGamesCount = injury.startMissedGames.toDisplayString(),
            endMissedGamesCount = injury.endMissedGames.toDisplayString(),
        )
    }

    fun mapInjuries(injuries: List<PlayerInjury>): List<PlayerInjuriesUIModel> {
        val items = injuries.map(::mapInjury)
        // Returning an empty list rather than a model with no rows lets the caller skip the table,
        // headers included.
        return if (items.isEmpty()) {
            emptyList()
        } else {
            listOf(
                PlayerInjuriesUIModel(
                    injuries = items,
                    headers = createFilters(),
                )
            )
        }
    }
}
