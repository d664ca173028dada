/*
 * Turns each incoming domain event into a scroll request. On every emitted value it looks up the
 * average game stats title in the current screen state's item list. If the title is found, it
 * posts a scroll side effect with that position through the Orbit scope it was built with.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.match.feature_match_statistics.presentation.side_effect.MatchStatisticsSideEffect
import com.valvorix.features.match.feature_match_statistics.presentation.state.ScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AvgGameStatsEventCollector(
    private val scope: SimpleSyntax<ScreenState, MatchStatisticsSideEffect>,
) : FlowCollector<DomainEvent> {
    /**
     * The event itself is never read, so any value from the flow triggers the same lookup and
     * scroll.
     */
    override suspend fun emit(value: DomainEvent) {
        scrollToAvgGameStatsTitle(value)
    }

    suspend fun scrollToAvgGameStatsTitle(event: DomainEvent) {
        // Scrolls to the average game stats title only if it is present in the list
        val scrollIndex = scope.state.content.items
            .indexOfFirst { it.id == "match_avg_game_stats_widget_title_item_id" }

        // indexOfFirst gives -1 when no item has that id, for example while the list is still
        // empty before statistics load.
        if (scrollIndex != -1) {
            scope.postSideEffect(
                MatchStatisticsSideEffect.ScrollToAvgGameStatsTitle(index = scrollIndex)
            )
        }
    }
}
