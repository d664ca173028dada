/*
 * Renders a tag person's statistics screen: the top-level composable picks a list, empty, skeleton
 * or error view from the load state and always adds the match stats bottom sheet. The list
 * composable restores its position from the saved ListScrollState, reports it back on lifecycle
 * stop, and owns the hint tooltip's visibility and anchor position. Each ViewRenderItems entry is
 * mapped by its runtime type to a widget, with bitmap capture wired in when a BitmapCaptureState
 * is given. The matches item writes its on-screen position into shared state that the list reads
 * to place the tooltip below it.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.extensions.orThrow
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCaptureState
import com.valvorix.common.common_ui.presentation.compose.common.EmptyDataView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorStateView
import com.valvorix.common.common_ui.presentation.compose.common.FilterDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.HintTooltip
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.TagPersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleStop
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmerEffect
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollState
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpacerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.FooterAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.HeaderAdUIModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.core.core_ads.presentation.compose.footer.FooterAdView
import com.valvorix.core.core_ads.presentation.compose.header.HeaderAdView
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.FiltersModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsEmptyUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFiltersUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsInfoUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsMatchesUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSummaryStatsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsTableUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsTotalsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsWidgetHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.TagPersonStatisticsState
import compose.AppColors
import compose.AppTypography

private fun isTooltipVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun getOffsetValue(state: MutableState<Offset>): Offset = state.value

private fun setOffsetValue(state: MutableState<Offset>, value: Offset) { state.value = value }

/**
 * Only ever opens the menu; closing is left to FilterDropDownMenu, which receives the same
 * MutableState.
 */
private fun showDropDownMenu(state: MutableState<Boolean>) { state.value = true }

// Hides the tooltip on any touch but never consumes the event, so the list keeps scrolling.
private fun hideTooltipOnTouch(showTooltip: MutableState<Boolean>, motionEvent: MotionEvent): Boolean {
    // The write is skipped when the tooltip is already hidden, so ordinary scroll touches do not
    // write the state again.
    if (isTooltipVisible(showTooltip)) setBooleanState(showTooltip, false)
    return false
}

private fun getWidthDp(state: MutableState<Dp>): Dp = state.value

private fun setWidthDp(state: MutableState<Dp>, value: Dp) { state.value = value }

/**
 * Hides the tooltip before running the callback, so it is gone even if the callback itself causes
 * recomposition.
 */
private fun onTooltipAction(onAction: () -> Unit, showTooltip: MutableState<Boolean>) {
    setBooleanState(showTooltip, false)
    onAction()
}

/**
 * Packs the list's first visible item index and its pixel offset into a ListScrollState, the same
 * pair that is later used to rebuild the LazyListState.
 */
private fun notifyScrollState(
    onSaveScrollState: (ListScrollState) -> Unit,
    lazyListState: LazyListState,
) {
    onSaveScrollState(ListScrollState(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset))
}

/**
 * Screen entry point; every user action is forwarded through the callbacks and no state here is
 * changed directly, apart from the tooltip and menu flags kept in the private composables.
 */
@Composable
fun TagPersonStatisticsScreen(
    state: TagPersonStatisticsState,
    bitmapCaptureState: BitmapCaptureState?,
    onMatchClick: (String, String) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onBottomSheetMatchClick: (String) -> Unit,
    onSaveScrollState: (ListScrollState) -> Unit,
    onFilterItemSelect: (FiltersModel) -> Unit,
    onHintShown: () -> Unit,
    onHintDismiss: () -> Unit,
    onSummaryStatsRatingClick: () -> Unit,
) {
    // The nested scroll interop connection lets the Compose lists inside take part in nested
    // scrolling with an Android View parent.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .background(resolveColor(AppColors.backgroundPrimary)),
    ) {
        when (state.loadState) {
            LoadUIStateType.NONE -> {
                // NONE means loading finished without error; an empty item list falls back to the
                // empty-state view instead of an empty LazyColumn.
                if (state.items.items.isNotEmpty()) {
                    PersonStatisticsScreen(
                        listScrollState = state.listScrollState,
                        items = state.items,
                        bitmapCaptureState = bitmapCaptureState,
                        onSaveScrollState = onSaveScrollState,
                        onMatchClick = onMatchClick,
                        onFilterItemSelect = onFilterItemSelect,
                        onHintShown = onHintShown,
                        onHintDismiss = onHintDismiss,
                        onSummaryStatsRatingClick = onSummaryStatsRatingClick,
                        showPlayerStatsHint = state.showPlayerStatsHint,
                    )
                } else {
                    EmptyDataView(
                        iconRes = R.drawable.ic_empty_state,
                        textRes = StringsR.string.no_data_available
                    )
                }
            }

            LoadUIStateType.LOADING -> {
                PersonStatisticsLoading()
            }

            LoadUIStateType.ERROR -> {
                ErrorStateView(
                    onRetryClick = onRetryClick
                )
            }
        }
    }

    // Composed after the Box rather than inside one branch, so the sheet is driven only by
    // bottomSheetData whatever the load state is.
    TagPersonMatchStatsBottomSheet(
        state.bottomSheetData,
        onBottomSheetDismiss,
        onBottomSheetMatchClick
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PersonStatisticsScreen(
    listScrollState: ListScrollState,
    modifier: Modifier = Modifier,
    items: ViewRenderItems,
    bitmapCaptureState: BitmapCaptureState?,
    onSaveScrollState: (ListScrollState) -> Unit,
    onMatchClick: (String, String) -> Unit,
    onFilterItemSelect: (FiltersModel) -> Unit,
    onHintShown: () -> Unit,
    onHintDismiss: () -> Unit,
    onSummaryStatsRatingClick: () -> Unit,
    showPlayerStatsHint: Boolean,
) {
    // Both holders survive recomposition but not leaving the composition, so the tooltip flag and
    // anchor start over each time this list is shown again.
    val showTooltip = remember { mutableStateOf(false) }
    // Offset.Zero marks an anchor that has not been measured yet; the tooltip is not drawn until a
    // matches item reports a real position.
    val tooltipPosition = remember { mutableStateOf(Offset.Zero) }

    // Keyed on Unit, this runs once per entry into composition, so later changes to
    // showPlayerStatsHint do not show the hint again; onHintShown is called at the same moment the
    // flag turns on.
    LaunchedEffect(Unit) {
        if (showPlayerStatsHint) {
            setBooleanState(showTooltip, true)
            onHintShown()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {
        // One horizontal ScrollState is handed to the table, totals and matches items, so any
        // horizontal position they read or drive is shared between them.
        val horizontalScrollState = rememberScrollState()
        // The saved index and offset only seed the state on first composition; later changes to
        // listScrollState do not move an existing list.
        val lazyListState = rememberLazyListState(
            listScrollState.firstVisibleItemIndex,
            listScrollState.firstVisibleItemScrollOffset,
        )

        // Saves the position when the lifecycle stops, so a rebuilt screen can pass it back in
        // through state.listScrollState.
        OnLifecycleStop {
            notifyScrollState(onSaveScrollState, lazyListState)
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { motionEvent ->
                    hideTooltipOnTouch(showTooltip, motionEvent)
                },
            state = lazyListState,
            flingBehavior = rememberFlingBehavior(),
        ) {
            buildPersonStatsList(
                items = items,
                modifier = modifier,
                bitmapCaptureState = bitmapCaptureState,
                onFilterItemSelect = onFilterItemSelect,
                onSummaryStatsRatingClick = onSummaryStatsRatingClick,
                horizontalScrollState = horizontalScrollState,
                tooltipPosition = tooltipPosition,
                onMatchClick = onMatchClick,
            )
        }

        // Both conditions are needed: the hint flag must be on and a matches item with showHint
        // must have been laid out to supply a non-zero anchor.
        if (isTooltipVisible(showTooltip) && getOffsetValue(tooltipPosition) != Offset.Zero) {
            // Places the tooltip 32.dp below the anchor's top in root coordinates; for example, an
            // anchor at y = 400px with 32.dp converting to 84px gives a top of 484.
            val tooltipTop = (getOffsetValue(tooltipPosition).y + dpToPx(32.dp)).toInt()
            val hintText = stringResource(StringsR.string.player_stats_hint)

            // The tooltip is given an x position of 0; dismissing it hides it first and then
            // reports the dismissal through onHintDismiss.
            HintTooltip(0, tooltipTop, hintText) {
                onTooltipAction(onHintDismiss, showTooltip)
            }
        }
    }
}

/**
 * Builds one lazy item per entry in items.items, keeping list order; the same modifier and bitmap
 * capture setup are reused for each widget type.
 */
private fun LazyListScope.buildPersonStatsList(
    items: ViewRenderItems,
    modifier: Modifier,
    bitmapCaptureState: BitmapCaptureState?,
    onFilterItemSelect: (FiltersModel) -> Unit,
    onSummaryStatsRatingClick: () -> Unit,
    horizontalScrollState: ScrollState,
    tooltipPosition: MutableState<Offset>,
    onMatchClick: (String, String) -> Unit,
) {
    // Keys come from each item's id, so ids must be unique within the list, because LazyColumn
    // rejects duplicate keys; the content type is the item's class, so only items of the same kind
    // reuse each other's compositions.
    items(
        count = items.items.size,
        key = { index -> items.items[index].id },
        contentType = { index -> items.items[index]::class },
    ) { index ->
        val item = items.items[index]
        // Dispatch is by runtime type and is order sensitive only for subclasses; an entry
        // matching none of the branches throws UnsupportedOperationException and takes the screen
        // down, so each new item model needs its own branch.
        when (item) {
            is SpacerUIModel -> {
                VerticalSpacer(item.height.dp)
            }

            is PersonStatisticsWidgetHeaderUIModel -> {
                PersonStatisticsWidgetHeaderView(
                    modifier = modifier.optional(bitmapCaptureState != null) {
                        // Every captured widget uses the same "person_stat_table" name together
                        // with its item id and list index.
                        captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                    },
                    widgetHeaderData = item
                )
            }

            is PersonStatisticsFiltersUIModel -> {
                PersonStatisticsFiltersPanel(
                    modifier = modifier.optional(bitmapCaptureState != null) {
                        captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                    },
                    filtersData = item,
                    onFilterItemSelect = onFilterItemSelect
                )
            }

            is PersonStatisticsSummaryStatsUIModel -> {
                PersonStatisticsSummaryStatsWidget(
                    modifier.optional(bitmapCaptureState != null) {
                        captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                    },
                    item,
                    onSummaryStatsRatingClick
                )
            }

            is PersonStatisticsTableUIModel -> {
                PersonStatisticsTable(
                    modifier.optional(bitmapCaptureState != null) {
                        captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                    },
                    item,
                    horizontalScrollState
                )
            }

            is PersonStatisticsTotalsUIModel -> {
                PersonStatisticsTotals(
                    modifier.optional(bitmapCaptureState != null) {
                        captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                    },
                    item,
                    horizontalScrollState
                )
            }

            is PersonStatisticsMatchesUIModel -> {
                // The wrapper Box exists only to measure where the matches widget sits on screen;
                // it adds no drawing of its own.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            // Remembers where the hint anchor sits so the tooltip can be placed below it.
                            if (item.showHint) {
                                // Reported on every layout pass, so the stored anchor follows the
                                // item as the list scrolls; if no matches item has showHint set,
                                // the anchor stays at Offset.Zero and the tooltip is never drawn.
                                setOffsetValue(tooltipPosition, coordinates.positionInRoot())
                            }
                        }
                ) {
                    PersonStatisticsMatches(
                        modifier.optional(bitmapCaptureState != null) {
                            captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                        },
                        item,
                        horizontalScrollState,
                        onMatchClick
                    )
                }
            }

            is PersonStatisticsInfoUIModel -> {
                PersonStatisticsInfo(
                    modifier.optional(bitmapCaptureState != null) {
                        captureBitmap(bitmapCaptureState.orThrow(), "person_stat_table", item.id, index)
                    },
                    item
                )
            }

            is PersonStatisticsEmptyUIModel -> {
                // Unlike the full-screen empty view, this in-list version takes its background
                // style from the item model.
                EmptyDataView(
                    Modifier.backgroundMain(item.backgroundType),
                    R.drawable.ic_empty_state,
                    StringsR.string.no_data_available
                )
            }

            is FooterAdUIModel -> {
                // The footer and header ads share the same screen name string, which is passed to
                // the ad views along with the item model.
                FooterAdView(
                    screenName = "person_statistics_screen",
                    model = item
                )
            }

            is HeaderAdUIModel -> {
                HeaderAdView(
                    screenName = "person_statistics_screen",
                    model = item
                )
            }

            else -> throw UnsupportedOperationException(
                "Unknown item type ${item::class} in TagPersonStatisticsScreen LazyList"
            )
        }
    }
}

/**
 * Skeleton shown while loading: a short title block, a two-part filter bar and ten full-width
 * rows, all under one shimmer effect.
 */
@Composable
private fun PersonStatisticsLoading(
    modifier: Modifier = Modifier,
) {
    // The padding is applied twice on purpose: the first padding sets the outer margin around the
    // rounded background and the second insets the skeleton content inside it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .backgroundMain(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .shimmerEffect()
    ) {
        // A 60.dp spacer inside a 100.dp-wide row gives the block its 40.dp height; the row's
        // background paints the skeleton shape around it.
        Row(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .width(100.dp)
                .background(resolveColor(AppColors.skeleton), RoundedCornerShape(8.dp))
        ) {
            Spacer(modifier = Modifier.height(40.dp).width(60.dp))
        }
        VerticalSpacer(16.dp)
        // Two 150.dp blocks with a 16.dp divider-coloured gap between them, standing in for the
        // filter bar while it loads.
        Row(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .background(resolveColor(AppColors.skeleton), RoundedCornerShape(8.dp))
        ) {
            Spacer(modifier = Modifier.height(40.dp).width(150.dp))
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .width(16.dp)
                    .background(resolveColor(AppColors.skeletonDivider))
            )
            Spacer(modifier = Modifier.height(40.dp).width(150.dp))
        }
        VerticalSpacer(16.dp)
        // Ten placeholder rows, each a 200.dp block followed by a 2.dp divider, standing in for
        // table lines.
        repeat(10) {
            Row(
                modifier = Modifier
                    .padding(vertical = 1.dp)
                    .fillMaxWidth()
                    .background(resolveColor(AppColors.skeleton), RoundedCornerShape(8.dp))
            ) {
                Spacer(modifier = Modifier.height(40.dp).width(200.dp))
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(2.dp)
                        .background(resolveColor(AppColors.skeletonDivider))
                )
            }
        }
    }
}

@Composable
private fun PersonStatisticsWidgetHeaderView(
    modifier: Modifier = Modifier,
    widgetHeaderData: PersonStatisticsWidgetHeaderUIModel,
) {
    // The background style comes from the model, so the header can match the look of the widget
    // below it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(widgetHeaderData.backgroundType)
            .padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        Text(
            text = widgetHeaderData.title,
            color = resolveColor(AppColors.textPrimary),
            textAlign = TextAlign.Companion.a(),
            style = AppTypography.widgetTitle,
        )
    }
}

@Composable
private fun PersonStatisticsFiltersPanel(
    modifier: Modifier = Modifier,
    filtersData: PersonStatisticsFiltersUIModel,
    onFilterItemSelect: (FiltersModel) -> Unit,
) {
    // Remembered per panel, so the horizontal position of the filter row survives recomposition
    // but not the item leaving the composition.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT),
    ) {
        Row(modifier = Modifier.horizontalScroll(scrollState)) {
            // One dropdown column per filter, laid out side by side in the horizontally scrollable
            // row.
            filtersData.filters.forEach { column ->
                DropDownSelectorColumn(
                    data = column,
                    onFilterItemSelect = onFilterItemSelect
                )
            }
        }

        // A 1.dp full-width divider and a 16.dp gap close the panel below the filter row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(resolveColor(AppColors.divider))
        )

        VerticalSpacer(16.dp)
    }
}

@Composable
private fun DropDownSelectorColumn(
    data: PersonStatisticsFilterUIModel,
    onFilterItemSelect: (FiltersModel) -> Unit,
) {
    // Each filter column keeps its own expanded flag, so opening one menu does not change the
    // state of the others.
    val isMenuExpanded = remember { mutableStateOf(false) }
    // Starts at 0.dp, so the first composition hands the menu a zero width; the measured width
    // only arrives after the first layout pass.
    val anchorBoxWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // Converts the column's measured pixel width to dp with the current density; writing it into
    // state recomposes the column with the real width.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                setWidthDp(anchorBoxWidth, with(density) { coordinates.size.width.toDp() })
            },
    ) {
        Row(
            modifier = Modifier
                .noRippleClickable { showDropDownMenu(isMenuExpanded) }
                .padding(all = 16.dp),
            verticalAlignment = Alignment.Companion.i(),
        ) {
            Text(
                text = data.title,
                color = colorResource(R.color.filter_title),
                textAlign = TextAlign.Companion.a(),
                overflow = TextOverflow.Companion.b(),
                maxLines = 1,
                style = AppTypography.filterLabel,
            )
            // The arrow points up while the menu is open and down while it is closed.
            Image(
                painter = if (isMenuExpanded.value) painterResource(R.drawable.ic_arrow_up) else painterResource(R.drawable.ic_arrow_down),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Companion.f(),
            )
        }
        // Receives the expanded flag itself rather than its value, so it can close the menu, and
        // the measured width of this column for its own sizing.
        FilterDropDownMenu(
            data.items,
            isMenuExpanded,
            getWidthDp(anchorBoxWidth),
            onFilterItemSelect
        )
    }
}
