/*
 * Draws a row holding a fixed button that opens a full calendar, followed by a horizontally
 * scrolling, snapping strip of day cells. HorizontalCalendarView draws nothing when the state has
 * no items. The LazyRow uses the caller's LazyListState, so the caller can read and drive the
 * scroll position. LazyRowContent emits one CalendarItem per entry in the state's item list, keyed
 * by each item's id, and a tapped cell reports its date upward as a Long. Selection is not stored
 * here: the caller must pass new state with the chosen item marked selected.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.shapedClickable
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.match_center.CalendarItemModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.CalendarState
import compose.AppColors
import compose.AppTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One 48dp day cell whose fill and text colors depend on isSelected, with an outline for today and
 * an optional corner dot.
 */
@Composable
private fun CalendarItem(
    modifier: Modifier = Modifier,
    calendarItem: CalendarItemModel,
    onSelectedCalendarItem: (Long) -> Unit,
) {
    Box(
        modifier = modifier
            .wrapContentSize(),
    ) {
        Column(
            modifier = Modifier
                .optional(condition = !calendarItem.isSelected) {
                    shapedClickable(shape = RoundedCornerShape(8.dp)) {
                        onSelectedCalendarItem(calendarItem.date)
                    }
                }
                .size(48.dp)
                .optional(condition = calendarItem.isToday) {
                    // The outline uses the same color as the selected fill, so on a selected today
                    // the outline matches the background.
                    border(
                        width = 1.dp,
                        color = AppColors.surfaceV1.resolve(),
                        shape = RoundedCornerShape(8.dp),
                    )
                }
                .background(
                    color = if (calendarItem.isSelected) {
                        AppColors.surfaceV1.resolve()
                    } else {
                        AppColors.bgV0.resolve()
                    },
                    shape = RoundedCornerShape(8.dp),
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = calendarItem.dayNumber,
                color = if (calendarItem.isSelected) {
                    AppColors.onV1.resolve()
                } else {
                    AppColors.onV0.resolve()
                },
                textAlign = TextAlign.Center,
                style = AppTypography.labelBaseM,
            )
            Text(
                text = calendarItem.weekDay,
                color = if (calendarItem.isSelected) {
                    AppColors.onV1.resolve()
                } else {
                    AppColors.onV0.resolve()
                },
                textAlign = TextAlign.Center,
                style = AppTypography.bodyM,
            )
        }

        // The Box wraps the 48dp column, so TopEnd places the 8dp dot at the cell's top-right
        // corner. The offset then moves it 4dp left and 5dp down.
        if (calendarItem.hasMatches) {
            Image(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = -(4).dp, y = 5.dp),
                painter = painterResource(R.drawable.ic_dot),
                contentDescription = null,
            )
        }
    }
}

@Suppress("FunctionNaming")
@Composable
fun HorizontalCalendarView(
    modifier: Modifier = Modifier,
    state: CalendarState,
    scrollState: LazyListState,
    onSelectedCalendarItem: (Long) -> Unit,
    onShowFullCalendarClick: () -> Unit,
) {
    // With an empty list, nothing is emitted, not even the full-calendar button.
    if (state.items.isEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
    ) {
        // This flag lives only as long as the Row stays in composition. If the items become empty,
        // the early return drops the Row and the flag restarts as true.
        var fullCalendarButtonEnabled by remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()
        Box(
            modifier = Modifier
                .optional(condition = fullCalendarButtonEnabled) {
                    shapedClickable(shape = RoundedCornerShape(8.dp)) {
                        // The flag is cleared before the callback runs, so the next recomposition
                        // removes the clickable and later taps are ignored. The launched coroutine
                        // sets it back after 1000 ms; because it runs in the composition's scope,
                        // it is cancelled if the Row leaves composition.
                        fullCalendarButtonEnabled = false
                        onShowFullCalendarClick()
                        // Re-enable the button after a short pause to ignore repeated clicks
                        scope.launch {
                            delay(1000L)
                            fullCalendarButtonEnabled = true
                        }
                    }
                }
                .size(48.dp)
                .border(
                    width = 1.dp,
                    color = AppColors.line.resolve(),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
            )
        }

        // The caller's modifier is applied here as well as on the outer Row, so anything passed in
        // (padding, for example) takes effect on both. The snap fling behavior makes flings settle
        // on an item boundary.
        LazyRow(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            state = scrollState,
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = scrollState),
        ) { LazyRowContent(state, onSelectedCalendarItem) }
    }
}

private fun LazyListScope.LazyRowContent(
    calendarState: CalendarState,
    onSelectedCalendarItem: (Long) -> Unit,
) {
    // LazyRow requires unique keys, so two items sharing an id fail at runtime. Keys keep each
    // cell's state tied to its item when the list shifts.
    items(
        count = calendarState.items.size,
        key = { itemKey(calendarState, it) },
    ) {
        // A 4dp spacer precedes every cell, and one more follows the last. For example, 3 items
        // give 4 gaps, and the first gap separates the strip from the calendar button.
        HorizontalSpacer((4.dp))
        CalendarItem(
            calendarItem = calendarState.items[it],
            onSelectedCalendarItem = { date -> onSelectedCalendarItem(date) },
        )
        if (it == calendarState.items.lastIndex) {
            HorizontalSpacer((4.dp))
        }
    }
}

/**
 * The key is read by index from the current list, so the index must be within the item list's
 * size.
 */
private fun itemKey(calendarState: CalendarState, index: Int): Any = calendarState.items[index].id
