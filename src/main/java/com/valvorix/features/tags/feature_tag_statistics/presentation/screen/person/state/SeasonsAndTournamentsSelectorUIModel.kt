/*
 * Describes the season and tournament picker row in the statistics list. Every instance shares one
 * fixed id, so the mapper finds it by type and updates it through copy.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2

internal data class SeasonsAndTournamentsSelectorUIModel(
    val selectedSeason: Season2,
    val selectedTournament: MatchTournamentModel,
    val availableSeasons: List<Season2>,
    val availableTournaments: List<MatchTournamentModel>,
) : ContentItem(id = "seasons_and_tournaments_selector_item_id")
