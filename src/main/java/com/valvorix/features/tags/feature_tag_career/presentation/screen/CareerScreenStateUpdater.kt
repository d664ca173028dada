/*
 * Produces new CareerScreenState values for four transitions: loading, error, loaded data and
 * toggling an item. Each one copies the given state. The exception is the expanded-id toggle,
 * which changes the existing collection. The loaded and toggle paths both rebuild the visible list
 * through buildRenderItems. That method gives the state to the UI mappers and merges their rows
 * with the raw trophies through RenderItemsCombiner.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.extensions.toggle
import com.valvorix.common.common_models.domain.player.Injury
import com.valvorix.common.common_models.domain.player.PlayerPositionsInfo
import com.valvorix.features.tags.feature_tag_career.domain.models.CareerScreenData
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.InjuriesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TransferHistoryListUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlaceholderItem

internal class CareerScreenStateUpdater(
    private val playHistoryUIMapper: PlayHistoryUIMapper,
    private val transferHistoryListUIMapper: TransferHistoryListUIMapper,
    private val playerPositionsUIMapper: PositionsUIMapper,
    private val playerInjuriesUIMapper: InjuriesUIMapper,
    private val trophiesUIMapper: TrophiesUIMapper,
    private val renderItemsCombiner: RenderItemsCombiner,
) {
    /**
     * Replaces the whole item list with a single placeholder and clears any earlier error, so a
     * retry after showError shows the placeholder instead of the error item. Other list fields,
     * such as isRefreshing, keep their values.
     */
    fun showLoading(state: CareerScreenState): CareerScreenState {
        return state.copy(
            listState = state.listState.copy(
                items = listOf(PlaceholderItem),
                isLoading = true,
                hasError = false,
            ),
        )
    }

    /**
     * Replaces all items with one ErrorContentItem and turns loading off, so rows from an earlier
     * successful load are not kept under the error.
     */
    fun showError(state: CareerScreenState): CareerScreenState {
        return state.copy(
            listState = state.listState.copy(
                items = listOf(ErrorContentItem()),
                isLoading = false,
                hasError = true,
            ),
        )
    }

    fun applyCareerData(
        state: CareerScreenState,
        data: CareerScreenData,
        positionsData: PlayerPositionsInfo,
        injuries: List<Injury>,
    ): CareerScreenState {
        // Positions and person type come from positionsData, and injuries come from the separate
        // list. Every other section value comes from data.
        val updatedSections = state.sectionsState.withCareerData(
            playerId = data.playerId,
            careers = data.careers,
            position = data.position,
            personType = positionsData.personType,
            personPositions = positionsData.positions,
            trophies = data.trophies,
            injuries = injuries,
        )
        val afterSections = state.copy(sectionsState = updatedSections)
        // Items are built from afterSections, not from state, so the mappers and the combiner get
        // the state that carries the sections just written. Building from state would pass them
        // the previous sections. This path is also the only one here that sets isRefreshing to
        // false.
        return afterSections.copy(
            listState = afterSections.listState.copy(
                isRefreshing = false,
                items = buildRenderItems(afterSections),
                isLoading = false,
                hasError = false,
            ),
        )
    }

    fun toggleItem(
        state: CareerScreenState,
        itemId: String,
    ): CareerScreenState {
        // The id is toggled in place on the existing list state before the rebuild. Because
        // data-class copy is shallow, the given state and the returned copy share the changed
        // collection.
        state.listState.expandedIds.toggle(itemId)
        return state.copy(
            listState = state.listState.copy(items = buildRenderItems(state)),
        )
    }

    /**
     * Rows reach the combiner in this argument order. Trophies go in twice, once as mapped items
     * and once as the raw section list. Injuries are mapped from sectionsState alone rather than
     * from the whole state.
     */
    private fun buildRenderItems(state: CareerScreenState): List<Any> {
        return renderItemsCombiner.combine(
            playHistoryUIMapper.buildPlayHistoryItems(state),
            transferHistoryListUIMapper.mapTransferHistory(state),
            playerPositionsUIMapper.buildPositionItems(state),
            trophiesUIMapper.buildTrophiesItems(state),
            state.sectionsState.trophies,
            playerInjuriesUIMapper.mapInjuries(state.sectionsState.injuries),
        )
    }
}
