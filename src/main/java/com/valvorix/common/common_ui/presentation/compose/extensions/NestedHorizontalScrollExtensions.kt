/*
 * Lets a horizontally scrolling Compose child keep horizontal drags until it reaches an edge, and
 * hands them to the Android view hosting it after that. Both public modifiers go to private
 * builders with the same logic. Each builder reads every pointer event in the Initial pass and
 * compares the horizontal delta of a move with the state's canScrollBackward or canScrollForward.
 * It then calls requestDisallowInterceptTouchEvent on the host view's parent. The same decision is
 * written to enabledScrollState, a MutableState shared with the caller.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import com.valvorix.common.common_utils.logger.Logger

/**
 * Entry point for content driven by a ScrollState.
 */
fun Modifier.interceptParentHorizontalScroll(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = interceptForScrollState(this, state, enabledScrollState)

/**
 * Entry point for content driven by a LazyListState, such as a LazyRow.
 */
fun Modifier.interceptParentLazyHorizontalScroll(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = interceptForLazyListState(this, state, enabledScrollState)

// Stops the parent view from intercepting a horizontal drag while this content can still scroll that way.
private fun interceptForScrollState(
    modifier: Modifier,
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = modifier.composed {
    // The View hosting this composition, whose parent receives the intercept requests.
    val view = LocalView.current
    then(Modifier.pointerInput("ScrollDetector") {
        awaitEachGesture {
            while (true) {
                // The Initial pass delivers the event here before child composables handle it.
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                Logger.log("scroll state: ${event.type}")
                when (event.type) {
                    PointerEventType.Release, PointerEventType.Press -> {
                        // A press or release blocks the parent again, so a drag starts with this
                        // content owning it even after an earlier move at an edge released it.
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    }

                    PointerEventType.Move -> {
                        // A move event without changes is skipped, and the loop waits for the next
                        // event.
                        val change = event.changes.firstOrNull() ?: continue
                        // A positive delta means the finger moved right. For example, x going from
                        // 100 to 112 gives 12, so scrollToLeft is true and the parent stays
                        // blocked only if the state can still scroll backward.
                        val direction = change.position.x - change.previousPosition.x
                        var doNotMoveParent = false
                        val scrollToLeft = direction > 0
                        val scrollToRight = direction < 0
                        when {
                            scrollToLeft && state.canScrollBackward -> doNotMoveParent = true
                            scrollToRight && state.canScrollForward -> doNotMoveParent = true
                        }
                        // This is false for a zero delta or at the edge in the drag direction,
                        // which lets the parent take the drag.
                        view.parent.requestDisallowInterceptTouchEvent(doNotMoveParent)
                        enabledScrollState.value = doNotMoveParent
                    }
                }
            }
        }
    })
}

/**
 * Repeats interceptForScrollState, taking canScrollBackward and canScrollForward from the lazy
 * list instead.
 */
private fun interceptForLazyListState(
    modifier: Modifier,
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = modifier.composed {
    val view = LocalView.current
    then(Modifier.pointerInput("ScrollDetector") {
        awaitEachGesture {
            while (true) {
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                Logger.log("scroll state: ${event.type}")
                when (event.type) {
                    PointerEventType.Release, PointerEventType.Press -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    }

                    PointerEventType.Move -> {
                        val change = event.changes.firstOrNull() ?: continue
                        val direction = change.position.x - change.previousPosition.x
                        var doNotMoveParent = false
                        val scrollToLeft = direction > 0
                        val scrollToRight = direction < 0
                        when {
                            scrollToLeft && state.canScrollBackward -> doNotMoveParent = true
                            scrollToRight && state.canScrollForward -> doNotMoveParent = true
                        }

                        view.parent.requestDisallowInterceptTouchEvent(doNotMoveParent)
                        enabledScrollState.value = doNotMoveParent
                    }
                }
            }
        }
    })
}
