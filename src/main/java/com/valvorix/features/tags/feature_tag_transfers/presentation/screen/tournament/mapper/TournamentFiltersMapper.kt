/*
 * Builds the flat filter list for the tournament transfers screen from its state: three direction
 * chips, one divider, then one chip per participating team of the selected year. Selection flags
 * are worked out here by comparing each chip against the state, and nothing is cached between
 * calls, so map must run again after each state change to keep chips in sync. The result is typed
 * as Any because it mixes the three filter UI model kinds.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel.DirectionFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel.DividerFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel.ParticipantFilterUiModel

class TournamentFiltersMapper(private val resourceManager: ResourceManager) {

    /**
     * The order is fixed as directions, divider, participants, and the divider is added even when
     * the year has no teams.
     */
    fun map(state: TagTournamentTransfersState): List<Any> {
        return mutableListOf<Any>().apply {
            addAll(buildDirectionFilters(state))
            add(DividerFilterUiModel)
            addAll(buildParticipantFilters(state))
        }
    }

    /**
     * Each id is the model's simple class name plus the direction, so the ids stay unique per chip
     * and differ from participant ids. A chip is selected only when its type equals
     * state.transferDirectionType.
     */
    private fun buildDirectionFilters(state: TagTournamentTransfersState): List<DirectionFilterUiModel> =
        listOf(
            DirectionFilterUiModel(
                id = "${DirectionFilterUiModel::class.simpleName}ALL",
                label = resourceManager.getString(R.string.filter_all),
                isSelected = state.transferDirectionType == TransfersDirection.ALL,
                type = TransfersDirection.ALL
            ),
            DirectionFilterUiModel(
                id = "${DirectionFilterUiModel::class.simpleName}IN",
                label = resourceManager.getString(R.string.filter_in),
                isSelected = state.transferDirectionType == TransfersDirection.IN,
                type = TransfersDirection.IN
            ),
            DirectionFilterUiModel(
                id = "${DirectionFilterUiModel::class.simpleName}OUT",
                label = resourceManager.getString(R.string.filter_out),
                isSelected = state.transferDirectionType == TransfersDirection.OUT,
                type = TransfersDirection.OUT
            )
        )

    /**
     * A year absent from teamIdsByYear gives an empty list. Team ids with no entry in teamsById
     * are dropped rather than shown without a name.
     */
    private fun buildParticipantFilters(state: TagTournamentTransfersState): List<ParticipantFilterUiModel> = state
        .teamIdsByYear[state.year]
        .orEmpty()
        .mapNotNull { teamId ->
            val team = state.teamsById[teamId] ?: return@mapNotNull null
            ParticipantFilterUiModel(
                id = "${ParticipantFilterUiModel::class.simpleName}$teamId",
                isSelected = state.selectedTeamsIds.contains(teamId),
                name = team.title,
                logo = team.logo
            )
        }
        .sortedWith(FilterItemComparator())

    /**
     * Orders participants by name using compareValues, which is natural ascending order.
     */
    class FilterItemComparator : Comparator<ParticipantFilterUiModel> {
        override fun compare(o1: ParticipantFilterUiModel, o2: ParticipantFilterUiModel): Int = compareValues(o1.name, o2.name)
    }
}
