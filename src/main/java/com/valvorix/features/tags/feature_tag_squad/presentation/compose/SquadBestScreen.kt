/*
 * Draws the squad statistics list: an optional ad banner comes first, then each render item is
 * drawn by a widget chosen from its runtime type. Scrolling starts from the index and offset
 * stored in the state. When the lifecycle pauses, the current position is handed back through
 * onSaveScrollState so the caller can store it and supply it again later. Selections inside the
 * widgets arrive as list indices, which are turned into model values before they reach the
 * callbacks: a filter's click action, a selector entry, a player's tag id or a stat attribute.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopPlayers
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecyclePause
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.FilterHeaderModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadBestSearchItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadBestTournamentItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * The opt-in is required because animateItemPlacement on the list items is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SquadBestContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSearch: (String) -> Unit,
    renderItems: List<ContentItem> = emptyList(),
    onSaveScrollState: (index: Int, offset: Int) -> Unit,
    state: SquadState,
) {
    // The stored index and offset are read only when this state is first remembered, so later
    // changes to them in SquadState do not scroll a list that already exists.
    val listState = rememberLazyListState(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
    // The position is captured only at pause, so scrolling between pauses is never reported; a
    // stored index of 3 with offset 40 restores the fourth list entry shifted by 40 pixels.
    OnLifecyclePause {
        onSaveScrollState.invoke(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset,
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // When a banner is present it occupies index 0, so the saved scroll index counts the
        // banner too. Restoring that index after the banner disappears lands one item further
        // down.
        state.adsHeaderBannerModel?.let { ad ->
            item(key = ad.id, contentType = null) {
                AdHeaderBannerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    screenName = "Squad",
                    banner = ad,
                )
            }
        }
        // Keys come from each item's itemKey. They must be unique, including against the banner's
        // id, because LazyColumn rejects duplicate keys. Stable keys are also what lets item
        // placement animate when entries move.
        items(
            count = renderItems.size,
            key = { index -> renderItems[index].itemKey },
            contentType = { null },
        ) { index ->
            val item = renderItems[index]
            // The Box carries the placement animation, so every item type moves the same way when
            // the list reorders.
            Box(
                Modifier
                    .animateItemPlacement(),
            ) {
                // The when has no else branch, so an item of any other type renders as an empty
                // animated Box rather than failing. Each selector callback maps the clicked index
                // back into its own model's list, so the index must be valid for that list. The
                // search field shows its has-text state only while item.text is non-empty.
                when (item) {
                    is FilterHeaderModel ->
                        ButtonsSwitcher(
                            modifier = Modifier
                                .fillMaxWidth()
                                .mainBackground(item.background)
                                .padding(vertical = 8.dp),
                            state = item.filters,
                            onFilterSelected = { index -> onFilterSelected(item.filters[index].clickAction) },
                        )
                    is SeasonSelectorModel ->
                        DropDownSelector(
                            modifier = Modifier
                                .mainBackground(item.background)
                                .padding(horizontal = 8.dp),
                            state = item.selector,
                            onItemSelected = { index -> onSeasonSelected(item.selector.items[index]) },
                        )
                    is SquadBestTournamentItem ->
                        DropDownSelector(
                            modifier = Modifier
                                .mainBackground(item.background)
                                .padding(horizontal = 8.dp),
                            state = item.tournaments,
                            onItemSelected = { index -> onTournamentSelected(item.tournaments.items[index]) },
                        )
                    is SquadBestSearchItem ->
                        SearchField(
                            modifier = Modifier
                                .mainBackground(item.background)
                                .padding(top = 8.dp, bottom = 24.dp),
                            text = item.text,
                            hint = stringResource(id = R.string.P6),
                            hasText = item.text.isNotEmpty(),
                            onSearch = onStatSearch,
                        )

                    is TopPlayersRankStatsUIModel ->
                        RankStatTopPlayers(
                            modifier = Modifier
                                .mainBackground(BackgroundMainType.FLAT)
                                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                            item = item,
                            onPlayerClick = { onPersonClick(it.tagId) },
                            onShowFullStatsClick = { onShowFullStatsClicked(it.attribute) },
                        )
                }
            }
        }
    }
}
