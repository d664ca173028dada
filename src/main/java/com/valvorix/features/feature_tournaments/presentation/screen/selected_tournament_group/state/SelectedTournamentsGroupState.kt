/*
 * State of a selected tournament group: loading and error flags, its tournaments and the items to
 * render, false or empty by default.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state

import com.valvorix.common.common_models.domain.tournament.Tournament

data class SelectedTournamentsGroupState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val tournaments: List<Tournament> = listOf(),
    val renderItems: List<Any> = listOf()
)
