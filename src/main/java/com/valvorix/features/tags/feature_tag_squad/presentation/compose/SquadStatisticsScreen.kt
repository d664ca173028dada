/*
 * Renders the squad statistics screen as one vertically scrolling list built from renderItems,
 * picking a widget for each item by its runtime type and turning taps into the caller's callbacks
 * with the chosen value. The list starts at the index and offset held in state and reports its
 * position back on pause. Two horizontal scroll states are created once and shared: the goalkeeper
 * header and PlayerTableItemModel rows use one, and the outfield header and SquadPlayerItem rows
 * use the other. Because each table's header and rows share a scroll state, they scroll sideways
 * together. An optional ad banner comes before all rendered items.
 */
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
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersWidget
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecyclePause
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem2
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.FilterHeaderModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayerTableItemModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadGoalkeeperHeader
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadBestTournamentItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * The opt-in is needed for Modifier.animateItemPlacement, which animates rows when renderItems is
 * reordered, inserted into or trimmed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SquadStatisticsContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    renderItems: List<ContentItem> = emptyList(),
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadState,
) {
    // Shared by the outfield header and every SquadPlayerItem row, so scrolling any one of them
    // horizontally moves the whole outfield table.
    val outfieldsScrollState = rememberScrollState()
    // Shared by the goalkeeper header and every PlayerTableItemModel row, so the goalkeeper table
    // scrolls sideways as one block, separately from the outfield table.
    val goalkeepersScrollState = rememberScrollState()
    // The initial index and offset are read only when the state is first remembered, so later
    // changes to state.firstVisibleItemIndex do not move an already shown list.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )
    // On pause the current position is handed to onSaveScrollState, so the screen can be
    // recreated at the same place through state.firstVisibleItemIndex and offset.
    OnLifecyclePause {
        onSaveScrollState(
            lazyListState.firstVisibleItemIndex,
            lazyListState.firstVisibleItemScrollOffset,
        )
    }
    // With renderItems empty and no banner, the list only shows its 8dp vertical content padding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // The banner is added only when state.adsHeaderBannerModel is non-null and always sits
        // above the rendered items, keyed by its own id.
        state.adsHeaderBannerModel?.also { adBanner ->
            item(key = adBanner.id) {
                AdHeaderBannerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    screenName = "Squad",
                    banner = adBanner,
                )
            }
        }
        // Each itemKey must be unique across renderItems, because LazyColumn rejects duplicate
        // keys. Stable keys also let placement animation and scroll restoration follow the same
        // logical item.
        items(
            items = renderItems,
            key = { item ->
                item.itemKey
            },
        ) { item ->
            Box(modifier = Modifier.animateItemPlacement()) {
                // The order of branches matters only when one item matches several types. Any type
                // not listed falls to else and renders an empty animated Box.
                when (item) {
                    is FilterHeaderModel -> {
                        // The switcher reports a button position, which is mapped back to that
                        // filter's clickAction. For example, tapping the second button gives index
                        // 1, so item.filters[1].clickAction is sent.
                        ButtonsSwitcher(
                            modifier = Modifier.fillMaxWidth()
                                .mainBackground(item.background).padding(vertical = 8.dp),
                            state = item.filters,
                            onFilterSelected = { index -> onFilterSelected(item.filters[index].clickAction) },
                        )
                    }

                    is SeasonSelectorModel -> {
                        // The selected dropdown position is turned into the matching
                        // SelectorItemUIModel from item.selector.items before it is passed on as
                        // the chosen season.
                        DropDownSelector(
                            modifier = Modifier.mainBackground(item.background)
                                .padding(horizontal = 8.dp),
                            state = item.selector,
                            onItemSelected = { index -> onSeasonSelected(item.selector.items[index]) },
                        )
                    }

                    is SquadBestTournamentItem -> {
                        // This works like the season selector but reads from
                        // item.tournaments.items, so the index must fall within that list.
                        DropDownSelector(
                            modifier = Modifier.mainBackground(item.background)
                                .padding(horizontal = 8.dp),
                            state = item.tournaments,
                            onItemSelected = { index -> onTournamentSelected(item.tournaments.items[index]) },
                        )
                    }

                    is RankStatsItem2 -> {
                        // The widget's callbacks are narrowed before they are passed up: a stat
                        // click forwards only its attribute, and a player click forwards only its
                        // tagId to the shared person callback.
                        RankStatsPlayersWidget(
                            modifier = Modifier.padding(vertical = 8.dp),
                            stats = item,
                            onShowFullStatsClick = { onShowFullStatsClicked(it.attribute) },
                            onPlayerClick = { onPersonClick(it.tagId) },
                            onShowBestPlayersClick = onShowBestPlayersClick,
                        )
                    }

                    is SquadGoalkeeperHeader -> {
                        // The goalkeeper header renders the wrapped headerItem rather than the
                        // model itself, and its clicks go to the goalkeeper-specific callback.
                        TableHeader(
                            header = item.headerItem,
                            onHeaderItemClick = onGoalkeepersHeaderItemClick,
                            scrollState = goalkeepersScrollState,
                        )
                    }

                    is PlayerTableItemModel -> {
                        // The click forwards item.player.id, which goes through the same
                        // onPersonClick used by outfield rows and rank widgets.
                        TableItem(
                            modifier = Modifier,
                            player = item.player,
                            onPersonClick = { onPersonClick(item.player.id) },
                            scrollState = goalkeepersScrollState,
                        )
                    }

                    is SquadHeaderItem -> {
                        // Here SquadHeaderItem is rendered directly and drives the outfield scroll
                        // state, unlike the wrapped goalkeeper header above.
                        TableHeader(
                            header = item,
                            onHeaderItemClick = onOutfieldersHeaderItemClick,
                            scrollState = outfieldsScrollState,
                        )
                    }

                    is SquadPlayerItem -> {
                        TableItem(
                            modifier = Modifier,
                            player = item,
                            scrollState = outfieldsScrollState,
                            onPersonClick = { onPersonClick(item.id) },
                        )
                    }

                    is SquadFooterItem -> {
                        // The footer gets no scroll state or click handling, so it stays fixed
                        // while the table columns above it scroll sideways.
                        TableFooter(
                            modifier = Modifier,
                            footer = item,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
