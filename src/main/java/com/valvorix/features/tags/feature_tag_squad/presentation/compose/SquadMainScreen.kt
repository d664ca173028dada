package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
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
import com.valvorix.common.common_ui.presentation.compose.common.commonEmptyView
import com.valvorix.common.common_ui.presentation.compose.common.commonErrorView
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.rankStatsPlayersBottomSheetDialog
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

import compose.ValvorixColors

/**
 * Needed because the pull-refresh API comes from the experimental Material package.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SquadScreen(
    state: SquadState,
    onPersonClick: (PersonRouteParams) -> Unit,
    onYearSelected: (Int) -> Unit,
    onSeasonSelected: (SeasonSelectorData?) -> Unit,
    onTournamentSelected: (TournamentSelectorData?) -> Unit,
    onShowFullStatsClicked: (String) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (FilterSelectionState) -> Unit,
    onStatSelectorClick: (StatSelectorType) -> Unit,
    onStatSearch: (SquadStatsData) -> Unit,
    onOutfieldersHeaderItemClick: (String) -> Unit,
    onGoalkeepersHeaderItemClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (listState: LazyListState, state: SquadMainScrollState) -> Unit,
) {
    // Refreshing is fixed at false, so the indicator only follows the drag and springs back on
    // release; no spinner stays on screen while data reloads, and progress shows through
    // state.isLoading instead.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )
    // Modifier order matters: padding is applied before pullRefresh, so the 8 dp side margins get
    // the background colour but still take part in the pull gesture.
    Box(
        modifier = Modifier
            .background(themeColor(ValvorixColors.backgroundPrimary))
            .padding(horizontal = 8.dp)
            .pullRefresh(
                state = pullRefreshState,
            )
            .nestedScroll(rememberNestedScrollInteropConnection()),
        contentAlignment = Alignment.Center
    ) {
        // Branch order is the priority: loading hides any error, and an error hides the empty and
        // content views, so a stale player list is never shown over a failure.
        when {
            state.isLoading -> SquadLoaderScreen()
            state.error != null -> commonErrorView(
                modifier = Modifier.fillMaxSize(),
                ontRetryClick = onRetryClick,
            )

            // Checked only after loading and error, so an empty list here means a finished load
            // with no players.
            state.players.isEmpty() -> commonEmptyView(
                image_id = ResourcesR.drawable.empty_list_image,
                message_id = StringsR.string.empty_squad_message,
            )
            else -> SquadScreenContent(
                onPersonClick = onPersonClick,
                onSeasonSelected = onSeasonSelected,
                onTournamentSelected = onTournamentSelected,
                onShowFullStatsClicked = onShowFullStatsClicked,
                onShowBestPlayersClick = onShowBestPlayersClick,
                onYearSelected = onYearSelected,
                onStatSearch = onStatSearch,
                onFilterSelected = onFilterSelected,
                onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
                onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
                onSaveScrollState = onSaveScrollState,
                state = state,
            )
        }
        // Composed on every branch, outside the when, so the bottom sheet can open or stay open
        // during loading, error or empty states; its visibility comes only from
        // state.rankStatsPlayersState.
        rankStatsPlayersBottomSheetDialog(
            rankStatsInfoState = state.rankStatsPlayersState,
            onPersonClick = onPersonClick,
            onTypeStatsSelected = onStatSelectorClick,
            onDismissRequest = onBottomDialogDismiss,
        )
        // Placed after the content and the dialog so it draws on top of them; TopCenter keeps it
        // at the top edge even though the Box centres its other children.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = themeColor(ValvorixColors.accentSecondary),
        )
    }
}

/**
 * players is passed both on its own and inside state, so each content view gets the same list
 * twice.
 */
@Composable
fun SquadScreenContent(
    onPersonClick: (PersonRouteParams) -> Unit,
    onSeasonSelected: (SeasonSelectorData?) -> Unit,
    onTournamentSelected: (TournamentSelectorData?) -> Unit,
    onShowFullStatsClicked: (String) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onYearSelected: (Int) -> Unit,
    onStatSearch: (SquadStatsData) -> Unit,
    onFilterSelected: (FilterSelectionState) -> Unit,
    onOutfieldersHeaderItemClick: (String) -> Unit,
    onGoalkeepersHeaderItemClick: (String) -> Unit,
    onSaveScrollState: (listState: LazyListState, state: SquadMainScrollState) -> Unit,
    state: SquadState,
) {
    // The else branch draws nothing, so a button type other than these three leaves the area under
    // the pull-to-refresh box blank.
    when (state.buttonType) {
        // Line-up is the only branch that gets no tournament selector callback.
        SquadButtonType.LINE_UP -> SquadLineUpContent(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onYearSelected = onYearSelected,
            onFilterSelected = onFilterSelected,
            onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
            onSaveScrollState = onSaveScrollState,
            players = state.players,
            state = state,
        )

        // onShowFullStatsClicked reaches this view and the best view as onButtonClick; the string
        // it passes comes from those composables.
        SquadButtonType.STATISTICS -> SquadStatisticsContent(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onTournamentSelected = onTournamentSelected,
            onButtonClick = onShowFullStatsClicked,
            onShowBestPlayersClick = onShowBestPlayersClick,
            onFilterSelected = onFilterSelected,
            onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
            onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
            players = state.players,
            onSaveScrollState = onSaveScrollState,
            state = state,
        )

        // Only this branch receives onStatSearch, and it gets no header click callbacks.
        SquadButtonType.BEST -> SquadBestContent(
            onPersonClick = onPersonClick,
            onSeasonSelected = onSeasonSelected,
            onTournamentSelected = onTournamentSelected,
            onButtonClick = onShowFullStatsClicked,
            onFilterSelected = onFilterSelected,
            onStatSearch = onStatSearch,
            players = state.players,
            onSaveScrollState = onSaveScrollState,
            state = state,
        )

        else -> {}
    }
}
