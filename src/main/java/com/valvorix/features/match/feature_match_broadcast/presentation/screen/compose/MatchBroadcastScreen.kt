/*
 * Builds the match broadcast screen from a MatchBroadcastState, where the load state picks between
 * the list, an empty view, a shimmer placeholder and an error view with retry. On the list path,
 * ScreenData restores the saved scroll position into a LazyColumn and reports the current position
 * back through onSaveScrollState when the lifecycle pauses. It also wraps the list in
 * pull-to-refresh. LazyColumnContent emits the rows: it hands each entry to LazyItemContent, then
 * adds a spacer and an optional footer ad. One alpha Animatable is shared with the rows, so
 * picking a switcher type fades message and event rows out, applies the type, and fades them back
 * in.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorStateView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecyclePause
import com.valvorix.common.common_ui.presentation.compose.extensions.loadingShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.FooterAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastState
import compose.ColorTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MatchBroadcastScreen(
    state: MatchBroadcastState,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (MatchTeaserUIModel) -> Unit,
    onSortItemSelected: (Any) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
) {
    // The nested scroll interop connection lets scrolling inside this Compose tree work together
    // with a scrolling parent from the view system.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
        contentAlignment = Alignment.TopStart,
    ) {
        when (state.loadState) {
            LoadUIStateType.NONE -> {
                // NONE with no entries counts as an empty broadcast, and the footer ad is not
                // shown in that case.
                if (state.items.items.isNotEmpty()) {
                    ScreenData(
                        scrollState = state.scrollState,
                        items = state.items,
                        onSaveScrollState = onSaveScrollState,
                        onSortItemSelected = onSortItemSelected,
                        onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelected,
                        onMatchClick = onMatchClick,
                        onRefresh = onRefresh,
                        footerAd = state.footerAd,
                    )
                } else {
                    EmptyStateView(
                        iconRes = ResourcesR.drawable.ic_empty_broadcast,
                        textRes = StringsR.string.match_broadcast_empty,
                    )
                }
            }

            LoadUIStateType.LOADING -> {
                ScreenLoading()
            }

            LoadUIStateType.ERROR -> {
                ErrorStateView(
                    onRetryClick = onRetryClick,
                )
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
private fun ScreenData(
    modifier: Modifier = Modifier,
    scrollState: ListScrollPosition,
    items: ViewRenderItems,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onSortItemSelected: (Any) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
    onMatchClick: (MatchTeaserUIModel) -> Unit,
    onRefresh: () -> Unit,
    footerAd: FooterAdUIModel? = null,
) {
    // refreshing is always false, so the indicator only follows the user's pull and springs back.
    // onRefresh fires when a pull is released past the threshold.
    val pullToRefreshState =
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = onRefresh,
        )
    // The initial index and offset are read only when the state is first created, so later changes
    // to scrollState do not move a list that already exists.
    val lazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = scrollState.index,
            initialFirstVisibleItemScrollOffset = scrollState.offset,
        )

    // Saving on pause lets the caller store the position in state, and that stored position
    // becomes the initial values above when the screen is composed again.
    OnLifecyclePause {
        onSaveScrollState.invoke(
            ListScrollPosition(
                index = lazyListState.firstVisibleItemIndex,
                offset = lazyListState.firstVisibleItemScrollOffset,
            ),
        )
    }

    // The value starts fully opaque. It is remembered, so it survives recomposition and is shared
    // by every message and event row.
    val alpha = remember { Animatable(1f) }
    // This scope is tied to ScreenData, so a fade still running when ScreenData leaves composition
    // is cancelled.
    val switcherCoroutineScope = rememberCoroutineScope()

    // remember has no keys, so a single lambda instance is kept for the life of ScreenData and the
    // rows receive a stable reference.
    val onBroadcastSwitcherTypeSelect: (BroadcastSwitcherType) -> Unit =
        remember {
            { type ->
                selectBroadcastSwitcherType(
                    scope = switcherCoroutineScope,
                    alpha = alpha,
                    onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelected,
                    type = type,
                )
            }
        }

    // Horizontal padding is applied last, so the list and the refresh indicator are laid out 8dp
    // in from each side.
    Box(
        modifier =
            modifier
                .pullRefresh(pullToRefreshState)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxSize()
                .padding(horizontal = 8.dp),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            flingBehavior = rememberFlingBehavior(),
        ) {
            LazyColumnContent(
                items = items,
                footerAd = footerAd,
                onMatchClick = onMatchClick,
                alpha = alpha,
                onSortItemSelected = onSortItemSelected,
                onSwitcherSelected = onBroadcastSwitcherTypeSelect,
            )
        }

        // It is drawn after the LazyColumn in the same Box, so it sits on top of the list at the
        // top centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullToRefreshState,
            modifier =
                Modifier
                    .align(Alignment.TopCenter),
            contentColor = themeColor(ColorTokens.accent),
        )
    }
}

/**
 * This runs inside the LazyColumn builder; it is not composable itself and only declares items,
 * whose content lambdas are composed lazily.
 */
private fun LazyListScope.LazyColumnContent(
    items: ViewRenderItems,
    footerAd: FooterAdUIModel?,
    onMatchClick: (MatchTeaserUIModel) -> Unit,
    alpha: Animatable<Float, AnimationVector1D>,
    onSortItemSelected: (Any) -> Unit,
    onSwitcherSelected: (BroadcastSwitcherType) -> Unit,
) {
    // Keys come from each entry's itemKey, so rows keep their state when entries move; keys must
    // be unique across the whole list, including the footer ad id. A contentType per class lets
    // rows of the same model type reuse each other's compositions.
    items(
        count = items.items.size,
        key = { index ->
            items.items[index].itemKey
        },
        contentType = { index ->
            items.items[index]::class
        },
    ) { itemIndex ->
        LazyItemContent(
            items = items,
            onMatchClick = onMatchClick,
            alpha = alpha,
            onSortItemSelected = onSortItemSelected,
            onSwitcherSelected = onSwitcherSelected,
        ).renderItem(itemIndex, lazyItemScope = this)
    }

    // This keeps an 8dp gap after the last entry, whether or not a footer ad follows.
    item {
        VerticalSpacer(8.dp)
    }

    if (footerAd != null) {
        item(key = footerAd.id) {
            AdFooterItemContent(ad = footerAd).renderFooter(lazyItemScope = this)
        }
    }
}

// Fades the list out, applies the new switcher type and fades it back in.
private fun selectBroadcastSwitcherType(
    scope: CoroutineScope,
    alpha: Animatable<Float, AnimationVector1D>,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
    type: BroadcastSwitcherType,
) {
    scope.launch {
        // tween uses its default duration plus a 150 ms start delay, so each phase takes about 450
        // ms: the list dims to 10% opacity, the callback runs, and then the list returns to full
        // opacity.
        alpha.animateTo(
            targetValue = 0.1f,
            animationSpec = tween(delayMillis = 150),
        )
        // The callback runs only after the dim has finished, so the content changes while the rows
        // are faded. A new animateTo on the same Animatable cancels the animation in progress, so
        // a second selection made during the first fade-out cancels that coroutine before its
        // callback runs.
        onBroadcastSwitcherTypeSelected(type)
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(delayMillis = 150),
        )
    }
}

/**
 * This placeholder shows 20 shimmering 70dp rows with 8dp gaps, which adds up to 8 + 20 × (70 + 8)
 * = 1568dp, so the column is made scrollable.
 */
@Suppress("MagicNumber")
@Composable
private fun ScreenLoading(modifier: Modifier = Modifier) {
    // The first padding is the margin outside the rounded background, and the second is the inset
    // inside it; the shimmer covers everything within.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .loadingShimmer(),
        verticalArrangement = Arrangement.Top,
    ) {
        VerticalSpacer(8.dp)
        repeat(20) {
            Spacer(
                modifier =
                    Modifier
                        .height(70.dp)
                        .fillMaxWidth()
                        .background(
                            color = themeColor(ColorTokens.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        ),
            )
            VerticalSpacer(8.dp)
        }
    }
}
