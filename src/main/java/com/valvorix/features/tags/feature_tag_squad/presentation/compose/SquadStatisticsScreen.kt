package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.compose.common.FilterHeader
import com.valvorix.common.common_ui.presentation.compose.common.SeasonSelector
import com.valvorix.common.common_ui.presentation.compose.common.TournamentSelector
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersWidget
import com.valvorix.common.common_ui.presentation.compose.common.squad.tableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.tableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.tableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.applyModifierState
import com.valvorix.common.common_ui.presentation.compose.extensions.onResumeEffect
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.FilterHeaderModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayerTableItemModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadGoalkeeperHeader
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * Renders the squad tab: optional ad banner, filter and selectors, best-player widget, then the
 * goalkeeper and outfield tables, all in one lazy list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SquadStatisticsContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (String) -> Unit,
    onTournamentSelected: (String) -> Unit,
    onShowFullStatsClicked: (String) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (String) -> Unit,
    onOutfieldersHeaderItemClick: (ContentItem) -> Unit,
    onGoalkeepersHeaderItemClick: (ContentItem) -> Unit,
    renderItems: List<ContentItem> = emptyList(),
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadState,
) {
    // One horizontal scroll state is shared by every outfield row and its header, so scrolling any
    // of them moves all columns together; goalkeepers get a separate state so the two tables
    // scroll independently.
    val outfieldsScrollState = rememberScrollState()
    val goalkeepersScrollState = rememberScrollState()
    // The initial index and offset are read only when the state is first remembered; later changes
    // to SquadState do not move the list.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.initialFirstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.initialFirstVisibleItemScrollOffset,
    )
    // On resume the current position is handed to onSaveScrollState, so the screen can be
    // recreated at the same place through state.initialFirstVisibleItemIndex and offset.
    onResumeEffect {
        onSaveScrollState(
            lazyListState.firstVisibleItemIndex,
            lazyListState.firstVisibleItemScrollOffset,
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // The banner is added only when state.adBanner is non-null and always sits above the
        // rendered items, keyed by its own id.
        state.adBanner?.also { adBanner ->
            item(key = adBanner.id) {
                AdHeaderBannerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    ad = adBanner,
                    title = "Squad",
                )
            }
        }
        // Keys must be unique across renderItems and must not equal the ad banner id, since both
        // sit in the same LazyColumn; a duplicate key throws at runtime. Stable keys also let
        // animateItemPlacement animate reordering, such as after a filter change.
        items(
            items = renderItems,
            key = { item ->
                item.key
            },
        ) { item ->
            Box(modifier = Modifier.animateItemPlacement()) {
                // Branch order matters only where one model type could match several branches; the
                // goalkeeper wrappers are checked before the plain SquadHeaderItem and
                // SquadPlayerItem cases. Any other ContentItem renders as an empty Box.
                when (item) {
                    is FilterHeaderModel -> {
                        FilterHeader(
                            modifier = Modifier.fillMaxWidth()
                                .applyModifierState(item.modifierState).padding(vertical = 8.dp),
                            filter = item.filter,
                            onFilterSelected = onFilterSelected,
                        )
                    }

                    is SeasonSelectorModel -> {
                        SeasonSelector(
                            modifier = Modifier.applyModifierState(item.modifierState)
                                .padding(horizontal = 8.dp),
                            selected = item.selected,
                            onSelected = onSeasonSelected,
                        )
                    }

                    is TournamentSelectorModel -> {
                        TournamentSelector(
                            modifier = Modifier.applyModifierState(item.modifierState)
                                .padding(horizontal = 8.dp),
                            selected = item.selected,
                            onSelected = onTournamentSelected,
                        )
                    }

                    is RankStatsPlayersModel -> {
                        RankStatsPlayersWidget(
                            modifier = Modifier.applyModifierState(item.modifierState)
                                .padding(vertical = 8.dp),
                            item = item,
                            onShowFullStatsClicked = onShowFullStatsClicked,
                            onPersonClick = onPersonClick,
                            onShowBestPlayersClick = onShowBestPlayersClick,
                        )
                    }

                    is SquadGoalkeeperHeader -> {
                        // The goalkeeper header has no modifierState applied here, unlike the
                        // outfield header.
                        tableHeader(
                            item = item.headerItem,
                            onHeaderClick = onGoalkeepersHeaderItemClick,
                            scrollState = goalkeepersScrollState,
                        )
                    }

                    is PlayerTableItemModel -> {
                        // Goalkeeper rows must use goalkeepersScrollState, the same state as the
                        // goalkeeper header, or the row columns drift out of line with the header
                        // labels.
                        tableItem(
                            modifier = Modifier.applyModifierState(item.player.modifierState),
                            item = item.player,
                            onPersonClick = onPersonClick,
                            scrollState = goalkeepersScrollState,
                        )
                    }

                    is SquadHeaderItem -> {
                        tableHeader(
                            modifier = Modifier.applyModifierState(item.modifierState),
                            item = item,
                            onHeaderClick = onOutfieldersHeaderItemClick,
                            scrollState = outfieldsScrollState,
                        )
                    }

                    is SquadPlayerItem -> {
                        tableItem(
                            modifier = Modifier.applyModifierState(item.modifierState),
                            item = item,
                            scrollState = outfieldsScrollState,
                            onPersonClick = onPersonClick,
                        )
                    }

                    is SquadFooterItem -> {
                        tableFooter(
                            modifier = Modifier.applyModifierState(item.modifierState),
                            item = item,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
