/*
 * Draws the tournament statistics screen from a single TournamentStatisticsScreenState and sends
 * every user action upward through callbacks. TournamentStatisticsScreen stacks four layers in a
 * pull-to-refresh Box: the content, a players bottom sheet, a teams bottom sheet and the refresh
 * indicator. Content picks loading, error, empty or list, in that order of priority. In the list,
 * each ContentItem is matched by its runtime type to a widget. The only state kept here is the
 * pull-refresh state and the scroll state passed in by the caller.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.EmptyContent
import com.valvorix.common.common_ui.presentation.compose.common.CommonSearchField
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopPlayers
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopTeams
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsTeamsBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import compose.ValvorixColorRoles

/**
 * Box draws its children in call order, so each later child (dialogs, then indicator) is drawn
 * over the ones before it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TournamentStatisticsScreen(
    state: TournamentStatisticsScreenState,
    listState: LazyListState = LazyListState(),
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (Int) -> Unit,
    onShowFullPlayerStatsClicked: (TopPlayersRankStatsUIModel) -> Unit,
    onShowFullTeamStatsClicked: (TopTeamsRankStatsUIModel) -> Unit,
    onFilterSelected: (Int) -> Unit,
    onStatSelectorClick: (Int) -> Unit,
    onStatSearch: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit
) {
    // refreshing is fixed at false, so the indicator shows only while the user drags and retracts
    // once released; onRefresh fires when a pull passes the threshold, and progress afterwards is
    // shown through state.loading in Content instead.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh
    )
    // Modifier order matters: background comes before padding, so the colour also fills the 8dp
    // side gutters. pullRefresh sits outside the LazyColumn so it receives the list's leftover
    // overscroll. The interop connection passes nested scrolling on to a View-based host.
    Box(
        modifier = Modifier
            .background(ValvorixColorRoles.mainBackground.toColor())
            .padding(horizontal = 8.dp)
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // renderItems and state are passed separately but come from the same state here, so the
        // emptiness check and the drawn list agree.
        Content(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onShowFullPlayerStatsClicked = onShowFullPlayerStatsClicked,
            onShowFullTeamStatsClicked = onShowFullTeamStatsClicked,
            onFilterSelected = onFilterSelected,
            onRetryClick = onRetryClick,
            onStatSearch = onStatSearch,
            listState = listState,
            renderItems = state.renderItems,
            state = state
        )
        // Both sheets are composed on every pass; each reads its own state field, while the stat
        // selector and dismiss callbacks are shared, so the receiver handles either sheet through
        // the same handlers.
        RankStatsPlayersBottomSheetDialog(
            state = state.rankStatsPlayersBottomSheetDialogState,
            onPlayerClick = onPersonClick,
            onStatSelectorClick = onStatSelectorClick,
            onBottomDialogDismiss = onBottomDialogDismiss
        )
        // Team clicks reuse onPersonClick: it opens the tag of a player or a team.
        RankStatsTeamsBottomSheetDialog(
            state = state.rankStatsTeamsBottomSheetDialogState,
            onTeamClick = onPersonClick,
            onStatSelectorClick = onStatSelectorClick,
            onBottomDialogDismiss = onBottomDialogDismiss
        )
        // Declared last so it is drawn above the list, pinned to the top centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = ValvorixColorRoles.refreshIndicator.toColor()
        )
    }
}

/**
 * Shows exactly one of four states, checked in this order: loading, error, empty, list. For
 * example, with loading true and an error set, only LoadingView appears; the error view needs
 * loading to be false.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (Int) -> Unit,
    onShowFullPlayerStatsClicked: (TopPlayersRankStatsUIModel) -> Unit,
    onShowFullTeamStatsClicked: (TopTeamsRankStatsUIModel) -> Unit,
    onFilterSelected: (Int) -> Unit,
    onRetryClick: () -> Unit,
    onStatSearch: (String) -> Unit,
    listState: LazyListState = LazyListState(),
    renderItems: List<ContentItem> = emptyList(),
    state: TournamentStatisticsScreenState
) {
    // Loading wins over everything, so a refresh that starts while an error is shown replaces the
    // error view with the loading view.
    if (state.loading) LoadingView()
    else if (state.error != null) ErrorView(
        modifier = Modifier.fillMaxSize(),
        onRetryClick = onRetryClick
    )
    else {
        // An empty item list shows the empty placeholder instead of a blank LazyColumn; the check
        // runs only when there is no load and no error.
        if (state.renderItems.isEmpty()) {
            EmptyContent(
                icon = R.drawable.ic_empty_statistics,
                title = StringsR.string.empty_statistics
            )
        } else {
            // The scroll position lives in the caller's listState, so it lasts as long as that
            // object does.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {

                // Keys come from globalId and must be unique across the list, since LazyColumn
                // rejects duplicate keys. Stable keys also let animateItemPlacement animate moved
                // rows instead of redrawing them. applyMainBackground gets the row index and
                // renderItems.lastIndex, for example 0 and 4 for a five-row list.
                itemsIndexed(
                    items = renderItems,
                    key = { _, item -> item.globalId }
                ) { itemIndex, item ->
                    Box(
                        modifier = Modifier
                            .applyMainBackground(itemIndex, renderItems.lastIndex)
                            .animateItemPlacement()
                    ) {
                        // The when has no else branch, so an item of any other type renders as an
                        // empty Box that still takes the background modifier.
                        when (item) {

                            is TournamentButtonsSwitcherUIModel -> {
                                // The switcher passes the chosen index to onFilterSelected; the
                                // highlighted button comes from item.buttons, so the state has to
                                // be updated for the selection to show.
                                ButtonsSwitcher(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp),
                                    state = item.buttons,
                                    onFilterSelected = onFilterSelected
                                )
                            }

                            is SeasonDropDownSelectorUIModel -> {
                                // The season index from the dropdown goes straight to
                                // onSeasonSelected; the shown selection comes from item.selector.
                                DropDownSelector(
                                    modifier = Modifier
                                        .padding(
                                            start = 8.dp,
                                            end = 8.dp,
                                            bottom = 8.dp
                                        )
                                        .height(40.dp),
                                    state = item.selector,
                                    onItemSelected = onSeasonSelected
                                )
                            }

                            is SearchFieldUIModel -> {
                                // The field's text is item.title from the state, and the action
                                // button appears only while that text is non-empty; onDoneClick
                                // hands the text to onStatSearch.
                                CommonSearchField(
                                    modifier = Modifier.padding(bottom = 16.dp),
                                    value = item.title,
                                    placeholder = stringResource(StringsR.string.search_placeholder),
                                    showImeActionButton = item.title.isNotEmpty(),
                                    onDoneClick = onStatSearch
                                )
                            }

                            is TopPlayersRankStatsUIModel -> {
                                // A player tap is reduced to the player's tagId before
                                // onPersonClick, while "show full stats" passes the whole
                                // TopPlayersRankStatsUIModel up.
                                RankStatTopPlayers(
                                    modifier = Modifier.padding(
                                        start = 8.dp,
                                        end = 8.dp,
                                        bottom = 8.dp
                                    ),
                                    item = item,
                                    onPlayerClick = { onPersonClick(it.tagId) },
                                    onShowFullStatsClick = onShowFullPlayerStatsClicked
                                )
                            }

                            is TopTeamsRankStatsUIModel -> {
                                // Like the players block: a team tap sends its tagId through
                                // onPersonClick, and the full stats action sends the whole team
                                // model.
                                RankStatTopTeams(
                                    modifier = Modifier.padding(
                                        start = 8.dp,
                                        end = 8.dp,
                                        bottom = 8.dp
                                    ),
                                    item = item,
                                    onTeamClick = { onPersonClick(it.tagId) },
                                    onShowFullStatsClick = onShowFullTeamStatsClicked
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
