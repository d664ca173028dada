/*
 * Draws a three-segment selector as two stacked rows of three equal-width cells over a bordered,
 * rounded strip. The lower row is a highlight layer where each cell animates between a filled and
 * an empty Spacer. The upper row holds the caller's content and takes the taps. The remembered
 * selectedIndex is the one state both rows read: it picks which highlight cell is filled, sets the
 * isSelected flag given to each content lambda, and is the value sent to onSelectionChanged 250 ms
 * after a tap.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.colorOf
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

import compose.ThemeColors

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ThreeButtonsSwitcher(
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    horizontalPadding: Dp = 0.dp,
    height: Dp = 33.dp,
    firstContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    secondContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    thirdContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    onSelectionChanged: (Int) -> Unit
) {
    // Remembered without keys, so initialIndex is read only on first composition and later changes
    // to it are ignored. A value outside 0..2 fills no highlight cell and passes false to every
    // content lambda.
    val selectedIndex = remember { mutableIntStateOf(initialIndex) }

    // The 30.dp radius is shared by the border, the highlight fill, every clip and the tap shape.
    // With the default 33.dp height it gives nearly round ends.
    val shape = RoundedCornerShape(30.dp)

    // The scope belongs to this composition, so a delayed report still waiting when the switcher
    // leaves composition is cancelled and never delivered.
    val coroutineScope = rememberCoroutineScope()

    // Pending delayed selection report; cancelled when another option is picked
    var changeJob: Job? = null

    // The padding comes after mainBackground and before border in the modifier chain. The
    // background therefore spans the full width, while the border and both rows are inset by
    // horizontalPadding.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .mainBackground(BackgroundMainType.FLAT)
            .padding(horizontal = horizontalPadding)
            .border(1.dp, colorOf(ThemeColors.borderColor), shape)
    ) {

        // This row is the highlight layer. Each cell's AnimatedContent targets a Boolean, "is this
        // index selected", so a tap changes the target of at most two cells: the old selection
        // goes to false and the new one to true.
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            // This modifier is built once per composition and reused by all three cells. Only the
            // cell whose state is true applies it, and the others get an empty Spacer.
            val defBackgroundModifier = Modifier
                .background(colorOf(ThemeColors.selectionColor), shape)
                .clip(shape)

            // For the first cell, new content enters from +width (the right) on an underdamped
            // spring, which overshoots. Old content slides out to the right while fading to zero
            // alpha.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    slideIn(
                        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                        initialOffset = { IntOffset(it.width, 0) }
                    ) togetherWith slideOut(
                        targetOffset = { IntOffset(it.width, 0) }
                    ) + fadeOut(
                        targetAlpha = 0f
                    )
                },
                label = "Switcher change anim 0",
                targetState = selectedIndex.value == 0
            ) { state ->
                Spacer(modifier = (if (state) defBackgroundModifier else Modifier).fillMaxSize())
            }

            // The transitionSpec reads selectedIndex at transition time, which is the new index.
            // Example: tapping index 0 while 1 is selected makes this cell go from true to false
            // with the spec seeing 0, so its fill leaves toward the left (-width). Tapping 2 uses
            // the right-hand branch instead.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    if (selectedIndex.value == 0) {
                        slideIn(
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                            initialOffset = { IntOffset(-it.width, 0) }
                        ) togetherWith slideOut(
                            targetOffset = { IntOffset(-it.width, 0) }
                        ) + fadeOut(
                            targetAlpha = 0f
                        )
                    } else {
                        slideIn(
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                            initialOffset = { IntOffset(it.width, 0) }
                        ) togetherWith slideOut(
                            targetOffset = { IntOffset(it.width, 0) }
                        ) + fadeOut(
                            targetAlpha = 0f
                        )
                    }
                },
                label = "Switcher change anim 1",
                targetState = selectedIndex.value == 1
            ) { state ->
                Spacer(modifier = (if (state) defBackgroundModifier else Modifier).fillMaxSize())
            }

            // This cell uses the first cell's spec with the sign flipped: content always enters
            // from and exits toward the left.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    slideIn(
                        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                        initialOffset = { IntOffset(-it.width, 0) }
                    ) togetherWith slideOut(
                        targetOffset = { IntOffset(-it.width, 0) }
                    ) + fadeOut(
                        targetAlpha = 0f
                    )
                },
                label = "Switcher change anim 2",
                targetState = selectedIndex.value == 2
            ) { state ->
                Spacer(modifier = (if (state) defBackgroundModifier else Modifier).fillMaxSize())
            }

        }

        // This row is declared after the highlight row, so it draws on top and receives the
        // clicks. Its three weight(1f) cells line up with the highlight cells beneath them.
        Row(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // The click sets the state first, so the highlight and isSelected react at once. Any
            // job held in changeJob is then cancelled before a new delayed report is launched.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithShape(
                        shape = shape,
                        onClick = {
                            selectedIndex.value = 0
                            changeJob?.cancel()
                            changeJob = coroutineScope.launch {
                                // The caller hears of the change 250 ms after the tap, not at the
                                // moment of the tap.
                                delay(250)
                                // This line reads the state when the callback fires, not the
                                // tapped index. If the selection changes during the delay, the
                                // newer index is reported.
                                onSelectionChanged(selectedIndex.value)
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Because selectedIndex is snapshot state, a new selection recomposes this content
                // with its updated isSelected flag.
                firstContent(selectedIndex.value == 0)
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithShape(
                        shape = shape,
                        onClick = {
                            selectedIndex.value = 1
                            changeJob?.cancel()
                            changeJob = coroutineScope.launch {
                                // The delayed report here works the same way as for index 0. It
                                // sends whatever selectedIndex holds after 250 ms.
                                delay(250)
                                onSelectionChanged(selectedIndex.value)
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The middle content receives true only while selectedIndex is 1.
                secondContent(selectedIndex.value == 1)
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithShape(
                        shape = shape,
                        onClick = {
                            selectedIndex.value = 2
                            changeJob?.cancel()
                            changeJob = coroutineScope.launch {
                                // The same delayed report, triggered by selecting index 2.
                                delay(250)
                                onSelectionChanged(selectedIndex.value)
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The last content receives true only while selectedIndex is 2.
                thirdContent(selectedIndex.value == 2)
            }
        }

    }
}
