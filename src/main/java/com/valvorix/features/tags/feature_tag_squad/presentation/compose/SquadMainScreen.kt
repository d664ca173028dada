/*
 * Draws a tag's squad screen from a single SquadState. It first picks a loading, error, empty or
 * content view, and for content it then picks the line-up, statistics or best view based on
 * state.selectedButton. Every user action leaves as a callback: SquadScreen passes them under new
 * names to SquadScreenContent, which hands each tab view only the callbacks it uses. Retry and
 * pull-to-refresh both send state.selectedButton through onErrorButtonClick, so the caller decides
 * what to reload. Apart from the remembered pull-refresh state and nested-scroll connection,
 * nothing here keeps state, so every visible change must arrive as a new SquadState.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.compose.common.EmptyContent
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersBottomSheetDialog
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

import compose.ValvorixColorRoles

/**
 * The opt-in is required because rememberPullRefreshState, pullRefresh and PullRefreshIndicator
 * are marked ExperimentalMaterialApi. Not every parameter is read in the body, so adding a
 * callback here does not by itself wire it to any view.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SquadScreen(
    state: SquadState,
    onPersonClick: (String) -> Unit,
    onYearSelect: (SelectorItemUIModel) -> Unit,
    onSeasonSelect: (SelectorItemUIModel) -> Unit,
    onTournamentSelect: (SelectorItemUIModel) -> Unit,
    onBottomSheetOpen: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onButtonSelect: (Any) -> Unit,
    onBottomSheetStatSelect: (SelectorItemUIModel) -> Unit,
    onStatSearchSelect: (String) -> Unit,
    onOutfieldersHeaderClick: (Any) -> Unit,
    onGoalkeepersHeaderClick: (Any) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onBestPlayersErrorButtonClick: (SquadButtonType) -> Unit,
    onErrorButtonClick: (SquadButtonType) -> Unit,
    onScrollState: (Int, Int) -> Unit,
) {
    // Refreshing is fixed at false, so the indicator only follows the drag and springs back on
    // release; no spinner stays on screen while data reloads, and progress shows through
    // state.loading instead. A pull reloads the selected tab.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = { onErrorButtonClick(state.selectedButton) },
    )
    // The background is applied before the padding, so the 8dp side margins are also filled with
    // the primary background. Both pullRefresh and the interop connection take part in nested
    // scrolling. Drags from the inner lists can therefore move the refresh indicator and also
    // reach a hosting View parent.
    Box(
        modifier = Modifier
            .background(themeColor(ValvorixColorRoles.backgroundPrimary))
            .padding(horizontal = 8.dp)
            .pullRefresh(
                state = pullRefreshState,
            )
            .nestedScroll(rememberNestedScrollInteropConnection()),
        contentAlignment = Alignment.Center
    ) {
        // Branch order decides what shows when several flags are set. With loading true and error
        // non-null, the loading view shows and the error stays hidden until loading turns false.
        when {
            // Because this view replaces the content while loading, the tab view and any scroll
            // position it keeps leave composition until loading ends.
            state.loading -> LoadingView()
            // Retry reuses the same callback as pull-to-refresh and passes the currently selected
            // tab, so an error on the statistics tab retries STATISTICS.
            state.error != null -> ErrorView(
                modifier = Modifier.fillMaxSize(),
                onRetryClick = { onErrorButtonClick(state.selectedButton) },
            )

            // Checked only after loading and error, so an empty list here means a finished load
            // with nothing to show.
            state.renderItems.isEmpty() -> EmptyContent(
                icon = ResourcesR.drawable.empty_list_image,
                title = StringsR.string.empty_squad_message,
            )
            else -> SquadScreenContent(
                onPersonClick = onPersonClick,
                onSeasonSelected = onSeasonSelect,
                onTournamentSelected = onTournamentSelect,
                onShowFullStatsClicked = onBottomSheetOpen,
                onShowBestPlayersClick = onShowBestPlayersClick,
                onYearSelected = onYearSelect,
                onStatSearch = onStatSearchSelect,
                onFilterSelected = onButtonSelect,
                onOutfieldersHeaderItemClick = onOutfieldersHeaderClick,
                onGoalkeepersHeaderItemClick = onGoalkeepersHeaderClick,
                onSaveScrollState = onScrollState,
                state = state,
            )
        }
        // Composed on every branch, outside the when, so the bottom sheet can open or stay open
        // during loading, error or empty states; its visibility comes only from
        // state.rankStatsPlayersBottomSheetDialogState. Its selector reloads the shown statistic.
        val sheet = state.rankStatsPlayersBottomSheetDialogState
        // The selector click sends nothing when selectedAttribute is null. Otherwise it pairs the
        // title at the clicked index with the current attribute. For example, index 1 with titles
        // A and B sends an item titled B.
        RankStatsPlayersBottomSheetDialog(
            state = sheet,
            onPlayerClick = onPersonClick,
            onStatSelectorClick = { index ->
                sheet.selectedAttribute?.let { onBottomSheetStatSelect(SelectorItemUIModel(sheet.selectorTitles.getOrElse(index) { "" }, it)) }
            },
            onBottomDialogDismiss = onBottomSheetDismiss,
        )
        // Added last in the Box, so it draws above the other children in the Box. Its TopCenter
        // alignment overrides the Box's centre alignment for this child only. Refreshing must stay
        // false here to match the remembered state.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = themeColor(ValvorixColorRoles.accentSecondary),
        )
    }
}

/**
 * renderItems is passed both on its own and inside state, so each content view gets the same list
 * twice.
 */
@Composable
fun SquadScreenContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onYearSelected: (SelectorItemUIModel) -> Unit,
    onStatSearch: (String) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadState,
) {
    // Each tab gets a different set of callbacks. Only LINE_UP receives onYearSelected, only
    // STATISTICS receives the goalkeepers header click and onShowBestPlayersClick, and only BEST
    // receives onStatSearch.
    when (state.selectedButton) {
        // The line-up view gets year and season selection but no tournament selector or
        // goalkeepers header callback.
        SquadButtonType.LINE_UP -> SquadLineUpContent(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onYearSelected = onYearSelected,
            onFilterSelected = onFilterSelected,
            onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
            onSaveScrollState = onSaveScrollState,
            renderItems = state.renderItems,
            state = state,
        )

        // onShowFullStatsClicked opens the full ranking of the statistic picked in this view or the
        // best view.
        SquadButtonType.STATISTICS -> SquadStatisticsContent(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onTournamentSelected = onTournamentSelected,
            onShowFullStatsClicked = onShowFullStatsClicked,
            onShowBestPlayersClick = onShowBestPlayersClick,
            onFilterSelected = onFilterSelected,
            onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
            onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
            renderItems = state.renderItems,
            onSaveScrollState = onSaveScrollState,
            state = state,
        )

        // The best view gets stat search and full-stats opening but no header click callbacks, so
        // sorting by header is not wired for this tab.
        SquadButtonType.BEST -> SquadBestContent(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onTournamentSelected = onTournamentSelected,
            onShowFullStatsClicked = onShowFullStatsClicked,
            onFilterSelected = onFilterSelected,
            onStatSearch = onStatSearch,
            renderItems = state.renderItems,
            onSaveScrollState = onSaveScrollState,
            state = state,
        )
    }
}
