/*
 * Draws a team's place per tour as a smoothed line chart, with a faint secondary series, a dashed
 * tour grid, a crosshair on the selected tour and a title tooltip. createGraphViewConfig first
 * decides whether every tour fits on screen. That choice fixes the chart width, the pixel step per
 * tour and per place, and whether the chart scrolls. The main composable holds the selected tour
 * and its dot position as state. A launch effect preselects the last tour with a shown place,
 * canvas taps reselect or clear it, and the draw helpers and tooltip only read it. Drawing runs
 * grid, lines, then marker, so the marker sits on top.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.compose.extensions.floatPxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.intPxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.toFloatPx
import com.valvorix.common.common_ui.presentation.compose.extensions.toIntPx
import com.valvorix.common.common_ui.presentation.compose.extensions.withPaddings
import com.valvorix.common.common_ui.presentation.ui_model.match.LineChartUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TourSelection
import compose.AppColors
import compose.AppTypography
import kotlin.ranges.coerceIn

/**
 * Hosts the chart and owns the selection state. The selection is always written as a pair, tour
 * plus dot position in canvas pixels (index * stepX, place * stepY), and
 * onTeamPromotionTourSelected is called only when a tour becomes selected, never when the
 * selection is cleared.
 */
@Composable
fun TeamsTournamentPromotionLineChartView(
    model: LineChartUiModel,
    onTeamPromotionTourSelected: (TourSelection) -> Unit,
) {
    // Passed to nestedHorizontalScroll as its state; nothing in this file changes it from true.
    val isTermsShowed = remember { mutableStateOf(true) }
    val scrollState = rememberScrollState()
    // Not remembered, so it is rebuilt on every recomposition; the pointerInput keys below compare
    // the resulting float steps, so equal values do not restart the tap handler.
    val graphViewConfig = createGraphViewConfig(model)
    // tourEventWidth is set to the screen width in createGraphViewConfig, so this is the screen
    // width in pixels, used only to centre the scroll target.
    val screenWidthPx = graphViewConfig.tourEventWidth.toIntPx()
    var selectedTour by remember { mutableStateOf<TourSelection?>(null) }
    var selectedTourDotPosition by remember { mutableStateOf<Pair<Float, Float>?>(null) }
    val selectedDotInnerColor = AppColors.chartDotOuter.toColor()
    val scrollChartBackgroundColor = AppColors.chartDotInner.toColor()
    val graphColor = AppColors.chartLine.toColor()
    val reversedTopColor = AppColors.chartSecondaryLine.toColor().copy(alpha = 0.6f)
    val chartSelectedPointColor = AppColors.chartGuideLine.toColor()
    val tourLineColor = AppColors.chartGrid.toColor()
    // indexOfLast gives -1 when no tour has a shown place, and the effect then selects nothing.
    val lastShowPlaceIndex = model.tours.indexOfLast { it.isPlaceShown }
    LaunchedEffect(lastShowPlaceIndex) {
        if (lastShowPlaceIndex != -1) {
            val selectedTourValue = model.tours[lastShowPlaceIndex]
            selectedTour = selectedTourValue
            selectedTourDotPosition = Pair(
                lastShowPlaceIndex * graphViewConfig.stepX,
                selectedTourValue.place * graphViewConfig.stepY
            )
            onTeamPromotionTourSelected(selectedTourValue)
            // With stepX 60px and index 10 on a 1080px screen the target is 600 - 540 = 60px;
            // early tours give a negative value, which is clamped to 0. A full-width chart has no
            // scroll state attached, so no scroll is attempted.
            if (!graphViewConfig.isFullWidthEstetics) {
                // Bring the last shown tour to the middle of the screen
                val scrollValue =
                    ((lastShowPlaceIndex * graphViewConfig.stepX).toInt() - screenWidthPx / 2).coerceAtLeast(0)
                scrollState.animateScrollTo(scrollValue)
            }
        }
    }
    Column(
        modifier = Modifier
            .withPaddings(model.paddings)
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Divider(
            modifier = Modifier.height(1.dp),
            color = tourLineColor
        )
        // A tap anywhere in this box clears the selection; a tap on the canvas is then handled
        // again by the canvas's own handler, which may set a new selection.
        Box(
            modifier = Modifier
                .height(graphViewConfig.height.dp)
                .optional(!graphViewConfig.isFullWidthEstetics) {
                    horizontalScroll(scrollState)
                        .nestedHorizontalScroll(scrollState, isTermsShowed)
                }
                .pointerInput(Unit) {
                    detectTapGestures {
                        selectedTour = null
                        selectedTourDotPosition =
                            null
                    }
                }
        ) {
            // The canvas sits 32dp in from each side through its padding, so drawing and tap
            // coordinates start at that inset while the tooltip's offsets are taken from the box.
            Canvas(
                modifier = Modifier
                    .height(graphViewConfig.height.dp)
                    .width(
                        graphViewConfig.width
                    )
                    .padding(horizontal = graphViewConfig.tourDotEventWidth)
                    .pointerInput(Unit) {
                        // Horizontal drags move the scroll state directly; the delta is negated so
                        // dragging the finger right scrolls back toward earlier tours.
                        detectHorizontalDragGestures { change, dragAmount ->
                            change.consume()
                            scrollState.dispatchRawDelta(-dragAmount)
                        }
                    }
                    .pointerInput(model, graphViewConfig.stepX, graphViewConfig.stepY, onTeamPromotionTourSelected) {
                        detectTapGestures(
                            onTap = { offset ->
                                if (selectedTour != null) {
                                    selectedTour = null
                                    selectedTourDotPosition = null
                                }
                                // Shift the touch a little to the right so a tap near a tour still hits it
                                val correctedX =
                                    offset.x + 10.dp.toPx()
                                val index =
                                    (correctedX / graphViewConfig.stepX).toInt()
                                if (index in model.tours.indices) {
                                    val selectedTourValue =
                                        model.tours[index]
                                    // A tour whose place is not shown cannot be selected, so
                                    // tapping it only clears the selection.
                                    if (selectedTourValue.isPlaceShown) {
                                        selectedTour =
                                            selectedTourValue
                                        selectedTourDotPosition =
                                            Pair(
                                                index * graphViewConfig.stepX,
                                                selectedTourValue.place * graphViewConfig.stepY
                                            )
                                        onTeamPromotionTourSelected(
                                            selectedTourValue
                                        )
                                    } else {
                                        selectedTour =
                                            null
                                        selectedTourDotPosition =
                                            null
                                    }
                                } else {
                                    selectedTour = null
                                    selectedTourDotPosition =
                                        null
                                }
                            }
                        )
                    }
            ) {
                // Grid lines use the list index for x, the same as the selected dot.
                drawDashedGridLines(
                    model,
                    graphViewConfig.stepX,
                    tourLineColor
                )
                drawGraphLines(
                    model,
                    graphViewConfig.stepX,
                    graphViewConfig.stepY,
                    graphColor,
                    reversedTopColor
                )
                // Does nothing while no dot position is set.
                drawSelectedPoint(
                    selectedTourDotPosition,
                    selectedDotInnerColor,
                    scrollChartBackgroundColor,
                    chartSelectedPointColor,
                )
            }
            // The tooltip exists only while a tour is selected; its position comes from the same
            // dot position as the marker.
            selectedTour?.let { selectedDot ->
                TeamTourPlaceTooltipView(
                    tour = selectedDot,
                    dotPosition = selectedTourDotPosition,
                    chartHeight = graphViewConfig.height,
                    chartWidth = graphViewConfig.width,
                )
            }
        }
        Divider(
            modifier = Modifier.height(1.dp),
            color = tourLineColor
        )
    }
}

/**
 * Shows the tour title in a rounded bubble near the selected dot, flipped vertically by the dot's
 * half of the chart and clamped horizontally to the chart width.
 */
@Composable
private fun TeamTourPlaceTooltipView(
    tour: TourSelection,
    dotPosition: Pair<Float, Float>?,
    chartHeight: Int,
    chartWidth: Dp,
) {
    val padding = 8.dp
    val tooltipXCalculated = dotPosition?.first
    val tooltipYCalculated = dotPosition?.second
    // The alpha starts at the value for the first dot state and animates linearly over 500ms only
    // when the dot position switches between null and set while the tooltip stays composed.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (dotPosition != null) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing)
    )
    // The tooltip goes above a dot in the lower half of the chart and below it otherwise
    val tooltipY =
        tooltipYCalculated?.let {
            // On a 204dp chart at density 3 the half is 306px; a dot at 400px (about 133dp) puts
            // the tooltip at 103dp, above the dot, while a dot at 150px puts it 6dp below.
            if (it > chartHeight.dp.toIntPx() / 2) {
                (it.floatPxToDp() - 30.dp)
            } else {
                (it.floatPxToDp() + 6.dp)
            }
        } ?: 0.dp
    // Measured after layout by onGloballyPositioned, so the first frame centres and clamps with a
    // width of 0 and the next recomposition corrects it.
    var tooltipWidth by remember { mutableIntStateOf(0) }
    val tooltipX = tooltipXCalculated?.floatPxToDp()
    // Centres the bubble on the dot and shifts it by the padding: a dot at 100dp with a 60dp
    // bubble gives 78dp. coerceIn needs the upper bound to reach 8dp, so the bubble must be no
    // wider than chartWidth minus 16dp.
    val clampedTooltipX = ((tooltipX ?: 0.dp) - (tooltipWidth.intPxToDp() / 2) + padding)
        .coerceIn(padding, chartWidth - tooltipWidth.intPxToDp() - padding)
    Box(
        modifier = Modifier
            .offset(x = clampedTooltipX, y = tooltipY)
            .alpha(animatedAlpha)
            .background(
                color = AppColors.tooltipBackground.toColor(),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = padding,
                vertical = 5.dp
            )
            .onGloballyPositioned { coordinates -> tooltipWidth = coordinates.size.width }
    ) {
        Text(
            text = tour.title,
            color = AppColors.tooltipText.toColor(),
            style = AppTypography.caption
        )
    }
}

/**
 * The secondary series is drawn after the main one, so it lies on top of it.
 */
private fun DrawScope.drawGraphLines(
    model: LineChartUiModel,
    stepX: Float,
    stepY: Float,
    winColor: Color,
    loseColor: Color
) {
    drawLineSeries(model.tours, stepX, stepY, winColor)
    // copy replaces the alpha rather than scaling it, so the 0.6 alpha from the caller ends up as
    // 0.3.
    drawLineSeries(model.secondaryTours, stepX, stepY, loseColor.copy(alpha = 0.3f))
}

/**
 * The same path serves as both the stroke and the outline of the filled area, so the fill always
 * follows the drawn curve.
 */
private fun DrawScope.drawLineSeries(
    points: List<TourSelection>,
    stepX: Float,
    stepY: Float,
    color: Color
) {
    val path = buildLinePath(points, stepX, stepY)
    drawLinePath(path, color)
    drawAreaGradient(path, color)
}

// Smooth curve through the tours that have a place; tours without one are skipped
private fun DrawScope.buildLinePath(
    points: List<TourSelection>,
    stepX: Float,
    stepY: Float
): Path {
    val path = Path()
    var isFirstPoint = true
    var lastX = 0f
    var lastY = 0f
    points.forEachIndexed { index, point ->
        if (point.place > 0) {
            val x = point.tourNumber * stepX
            val y = point.place * stepY
            if (isFirstPoint) {
                path.moveTo(x, y)
                isFirstPoint = false
            } else {
                // The curve starts from the last drawn point, so tours without a place in
                // between are bridged.
                val prevX = lastX
                val prevY = lastY
                // Both control points sit at one and two thirds of the horizontal gap, the first
                // at the old height and the second at the new one. The curve therefore leaves and
                // reaches each point flat: from (0,100) to (60,40) the controls are (20,100) and
                // (40,40).
                val controlX1 = prevX + (x - prevX) / 3f
                val controlY1 = prevY
                val controlX2 = prevX + 2 * (x - prevX) / 3f
                val controlY2 = y
                path.cubicTo(controlX1, controlY1, controlX2, controlY2, x, y)
            }
            lastX = x
            lastY = y
        }
    }
    return path
}

/**
 * The round cap keeps the curve's two ends rounded instead of cut square.
 */
private fun DrawScope.drawLinePath(
    path: Path,
    color: Color
) {
    drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = 3.dp.toPx(),
            cap = StrokeCap.Round
        ),
    )
}

/**
 * lineTo continues from the curve's last point, runs to the bottom edge at the path's right bound
 * and back along the bottom to its left bound; close then joins this outline back to the start.
 * The gradient keeps 40% alpha down to the curve's lowest point and fades to transparent at the
 * bottom edge, with the default clamp filling above it.
 */
private fun DrawScope.drawAreaGradient(
    path: Path,
    color: Color
) {
    val filledPath = Path()
    filledPath.addPath(path)
    filledPath.lineTo(path.getBounds().right, size.height)
    filledPath.lineTo(path.getBounds().left, size.height)
    filledPath.close()
    drawPath(
        path = filledPath,
        brush = Brush.linearGradient(
            colors = listOf(color.copy(alpha = 0.4f), Color.Transparent),
            start = Offset(0f, path.getBounds().bottom),
            end = Offset(0f, size.height)
        ),
        blendMode = BlendMode.SrcOver
    )
}

/**
 * One dashed vertical line per tour at index * stepX; tourCount 0 draws none. Dash and gap lengths
 * are raw pixels, not dp.
 */
private fun DrawScope.drawDashedGridLines(model: LineChartUiModel, stepX: Float, gridColor: Color) {
    val tourCount = model.tourCount
    repeat(tourCount) { index ->
        val x = index * stepX
        drawLine(
            color = gridColor,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = 1.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
        )
    }
}

/**
 * The 2dp circle drawn over the 4dp one leaves a 2dp ring in pointColor around a strokeColor
 * centre, both above the crosshair.
 */
private fun DrawScope.drawSelectedPoint(
    dotPosition: Pair<Float, Float>?,
    pointColor: Color,
    strokeColor: Color,
    markerColor: Color
) {
    dotPosition?.let { (x, y) ->
        drawDotMarker(x, y, markerColor)
        drawCircle(
            color = pointColor,
            radius = 4.dp.toPx(),
            center = Offset(x, y)
        )
        drawCircle(
            color = strokeColor,
            radius = 2.dp.toPx(),
            center = Offset(x, y)
        )
    }
}

/**
 * Two dashed lines spanning the whole canvas that cross at the dot.
 */
private fun DrawScope.drawDotMarker(x: Float, y: Float, markerColor: Color) {
    drawLine(
        color = markerColor,
        start = Offset(0f, y),
        end = Offset(size.width, y),
        strokeWidth = 1.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
    )
    drawLine(
        color = markerColor,
        start = Offset(x, 0f),
        end = Offset(x, size.height),
        strokeWidth = 1.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
    )
}

/**
 * Composable only because it reads the screen width from LocalConfiguration. On a 400dp screen 10
 * tours need 180dp, which fits in 320dp, so stepX = 320 / 9 ≈ 35.6dp. 20 tours need 380dp, so the
 * chart scrolls at 460dp wide with a 20dp step.
 */
@Composable
private fun createGraphViewConfig(tourUiModel: LineChartUiModel): GraphViewConfig {
    val tourEventWidth = 32.dp
    val tourEventMargin = 8.dp
    val minSpacing = 20.dp
    val tourCount = tourUiModel.tourCount
    // Width needed when tours are spaced at the minimum 20dp.
    val tourCountWidth = ((tourCount - 1) * minSpacing.value).dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val graphMaxHeight = 204
    // Room for a 32dp dot area plus 8dp margin on each side, 80dp in total.
    val horizontalSafeArea = 2 * (tourEventWidth + tourEventMargin)
    // The chart fills the screen when all tours fit, otherwise it scrolls horizontally
    val isFullWidthEsteticsNeeded = tourCountWidth <= (screenWidth - horizontalSafeArea)
    val contentWidth =
        if (isFullWidthEsteticsNeeded) screenWidth else tourCountWidth + horizontalSafeArea
    // stepY uses integer division, so placesCount must be non-zero; 204 / 20 places gives 10dp,
    // putting place 20 at 200dp.
    return GraphViewConfig(
        isFullWidthEstetics = isFullWidthEsteticsNeeded,
        width = contentWidth,
        height = graphMaxHeight,
        stepX = (if (isFullWidthEsteticsNeeded) (screenWidth - horizontalSafeArea) / (tourCount - 1) else minSpacing)
            .toFloatPx(),
        stepY = (graphMaxHeight / tourUiModel.placesCount).dp.toFloatPx(),
        tourDotEventWidth = tourEventWidth,
        tourEventWidth = screenWidth
    )
}
