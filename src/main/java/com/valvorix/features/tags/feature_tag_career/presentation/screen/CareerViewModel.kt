/*
 * Keeps the career tab's state in an Orbit container and rebuilds the rendered list from that
 * state. Loading runs as the container's start step and again on reload. It shows a loading item,
 * fetches the career and then the positions, and on a career success stores both and builds the
 * list through the three mappers. Row clicks only toggle expanded ids and rebuild the list from
 * the data already held.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A person's career tab: the career entries (play history and trophies) and the positions played,
 * in the language setting; a person without positions shows no positions section.
 */
internal class CareerViewModel(
    private val playerId: String,
    private val networkSource: TagCareerNetworkSource,
    private val resultHandler: ResultHandler,
    private val mainSettings: MainSettingsDataSource,
    private val playHistoryUIMapper: PlayHistoryUIMapper,
    private val positionsUIMapper: PositionsUIMapper,
    private val trophiesUIMapper: TrophiesUIMapper,
) : ViewModel(), ContainerHost<CareerScreenState, Nothing> {

    /**
     * load is the container's start step, so the first load needs no call from the screen.
     */
    override val container = container<CareerScreenState, Nothing>(CareerScreenState()) { load() }

    fun reload() = intent { load() }

    /**
     * A team, season or trophies team row opens or closes.
     */
    fun itemClicked(itemId: String) = intent {
        reduce {
            // add returns false when the id is already present, so a second click removes it: with
            // {a}, clicking a gives {} and clicking b gives {a, b}.
            val expanded = state.uiState.expandedItemIds.toMutableSet().apply { if (!add(itemId)) remove(itemId) }
            // Any click clears expandFirstItemInPlayHistory, and load never sets it back.
            state.copy(uiState = state.uiState.copy(expandFirstItemInPlayHistory = false, expandedItemIds = expanded)).withItems()
        }
    }

    private suspend fun SimpleSyntax<CareerScreenState, Nothing>.load() {
        reduce { state.copy(uiState = state.uiState.copy(loading = true, error = false, renderItems = listOf(LoadingItem()))) }
        // The two requests run one after the other, and positions are requested even when the
        // career request failed.
        val careers = resultHandler.handle { networkSource.loadPlayersCareer(playerId, mainSettings.getLanguage()) }
        val positions = resultHandler.handle { networkSource.loadPlayerPositions(playerId) }
        reduce {
            when (careers) {
                is OperationResult.Success -> {
                    // A positions failure is not an error for the tab. It keeps personType and
                    // playersPosition as they were and leaves the positions empty.
                    val positionsInfo = (positions as? OperationResult.Success)?.data
                    state.copy(
                        uiState = state.uiState.copy(loading = false),
                        data = state.data.copy(
                            careers = careers.data,
                            personType = positionsInfo?.personType ?: state.data.personType,
                            // the position played most decides the play-history columns
                            playersPosition = if (positionsInfo?.positions?.maxByOrNull { it.rating }?.position == Position.GOALKEEPER) {
                                // Only a top-rated GOALKEEPER sets this. With ratings of 8 for
                                // another position and 5 for GOALKEEPER, maxByOrNull picks the
                                // other one and the old value stays.
                                PlayersPosition.GOALKEEPER
                            } else {
                                // Nothing resets the value, so a reload after a goalkeeper result
                                // keeps GOALKEEPER.
                                state.data.playersPosition
                            },
                            positions = positionsInfo?.positions.orEmpty(),
                        ),
                    ).withItems()
                }
                is OperationResult.Failure ->
                    state.copy(uiState = state.uiState.copy(loading = false, error = true, renderItems = listOf(ErrorContentItem())))
            }
        }
    }

    /**
     * The list is play history, then positions, then trophies, and each mapper reads the whole
     * state.
     */
    private fun CareerScreenState.withItems(): CareerScreenState = copy(
        uiState = uiState.copy(
            renderItems = playHistoryUIMapper.buildPlayHistoryItems(this) +
                positionsUIMapper.buildPositionItems(this) +
                trophiesUIMapper.buildTrophiesItems(this),
        ),
    )
}
