/*
 * Modifier extensions for list and table rows: a main-colour background whose corners depend on
 * the row's position, a shimmer placeholder effect, a click handler with a themed ripple, and a
 * hand-drawn border per table row. Each one is built with composed, so it can read composition
 * locals and remember state for each element it is applied to. Colours come from
 * ValvorixColorRoles through toColor. The two applyMainBackground overloads pick the same three
 * rounded shapes, one from a list position and the other from a BackgroundMainType.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

import compose.ValvorixColorRoles

/**
 * Rounds only the outer corners of a group of rows, so that stacked rows look like a single card.
 * For example, with lastIndex 2, index 0 gets rounded top corners, index 1 gets square corners and
 * index 2 gets rounded bottom corners. Any index outside 0..lastIndex also gets square corners.
 */
@Suppress("MagicNumber")
fun Modifier.applyMainBackground(index: Int, lastIndex: Int) = composed {
    // The single-row case has to be tested first; otherwise index == 0 would match it and round
    // only the top corners.
    val shape = when {
        index == 0 && lastIndex == 0 -> RoundedCornerShape(size = 12.dp)
        index == 0 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        index == lastIndex -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
        else -> RoundedCornerShape(size = 0.dp)
    }
    // The colour is read inside composed, so the current theme role is resolved for each element
    // where the modifier is used.
    val color = toColor(ValvorixColorRoles.mainBackground())
    return@composed background(color = color, shape = shape)
}

/**
 * Same shapes and colour as the index-based overload, but the caller names the shape directly. Any
 * BackgroundMainType value other than the three listed falls through to square corners.
 */
@Suppress("MagicNumber")
fun Modifier.applyMainBackground(backgroundMainType: BackgroundMainType) = composed {
    val shape = when (backgroundMainType) {
        BackgroundMainType.ROUNDED -> RoundedCornerShape(size = 12.dp)
        BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
        else -> RoundedCornerShape(size = 0.dp)
    }
    val color = toColor(ValvorixColorRoles.mainBackground())
    return@composed background(color = color, shape = shape)
}

/**
 * Overlays an animated diagonal highlight band on the content. ShimmerTheme takes, in order, the
 * animation spec, blend mode, rotation in degrees, gradient colours, gradient stops and band
 * width.
 */
@Suppress("MagicNumber")
fun Modifier.applyShimmer(): Modifier = composed {
    // Each cycle waits 400 ms and then sweeps for 600 ms at constant speed, restarting forever.
    // With BlendMode.DstIn only the alpha of the gradient matters, so the content is shown at 25%
    // alpha except under the 400 dp band, which peaks at full alpha at its centre stop 0.5 and is
    // tilted 15 degrees. ShimmerBounds.View sizes the effect to this element.
    shimmer(
        rememberShimmer(
            ShimmerBounds.View,
            ShimmerTheme(
                infiniteRepeatable(tween(600, 400, LinearEasing), RepeatMode.Restart),
                BlendMode.DstIn,
                15f,
                listOf(
                    Color.Unspecified.copy(alpha = 0.25f),
                    Color.Unspecified.copy(alpha = 1f),
                    Color.Unspecified.copy(alpha = 0.25f),
                ),
                listOf(0f, 0.5f, 1f),
                400.dp,
            ),
        ),
    )
}

/**
 * Adds click handling with a ripple in the light-ripple colour role instead of the default
 * indication. When enabled is false, clicks are ignored.
 */
fun Modifier.clickableWithLightRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // Remembering the source keeps one interaction source across recompositions, so a ripple that
    // is in progress is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = ripple(
            color = toColor(ValvorixColorRoles.lightRipple()),
        ),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Draws the outline piece that belongs to one row of a bordered table, so that the TOP, MIDDLE and
 * BOTTOM rows stacked together form one outline with rounded outer corners. Strokes are centred on
 * the edges, so half of each stroke lies outside the element's bounds.
 */
@Suppress("MagicNumber")
fun Modifier.drawTableBorder(
    strokeWidth: Dp,
    color: Color,
    tableItem: TableItemOrderType,
    cornerPercent: Int = 0,
) = composed {
    val density = LocalDensity.current
    // Converted once per composition; the draw lambda then works only in pixels.
    val strokeWidthPx = with(density) { strokeWidth.toPx() }

    Modifier.drawWithContent {
        val borderWidth = size.width
        val borderHeight = size.height
        // The corner radius is a percentage of the height, not the width. For example, a height of
        // 48 px with cornerPercent 25 gives a radius of 12 px, and each corner arc then sits in a
        // 24 x 24 box. With the default of 0 the arcs have zero size and the straight lines run
        // the full edge length.
        val cornerSize = cornerPercent * borderHeight / 100
        when (tableItem) {
            // A row that stands alone gets a closed outline: each straight edge stops cornerSize
            // short of both ends, leaving room for the four corner arcs.
            TableItemOrderType.SINGLE -> {
                drawLine(
                    color,
                    start = Offset(x = 0f, y = cornerSize),
                    end = Offset(x = 0f, y = borderHeight - cornerSize),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = borderWidth, y = cornerSize),
                    end = Offset(x = borderWidth, y = borderHeight - cornerSize),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = 0f + cornerSize, y = borderHeight),
                    end = Offset(x = borderWidth - cornerSize, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = 0f + cornerSize, y = 0f),
                    end = Offset(x = borderWidth - cornerSize, y = 0f),
                    strokeWidth = strokeWidthPx,
                )
                // Arc angles are in degrees, measured clockwise from the positive x axis, so 180
                // to 270 is the top-left quarter, 270 to 360 the top-right, 90 to 180 the
                // bottom-left and 0 to 90 the bottom-right. Each arc's box is anchored in its own
                // corner.
                drawArc(
                    color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                drawArc(
                    color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(x = borderWidth - cornerSize * 2, y = 0f),
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                drawArc(
                    color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(x = 0f, y = borderHeight - cornerSize * 2),
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                drawArc(
                    color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(x = borderWidth - cornerSize * 2, y = borderHeight - cornerSize * 2),
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
            }
            // The first row draws a rounded top and sides that reach the full height, and no
            // bottom edge.
            TableItemOrderType.TOP -> {
                drawLine(
                    color,
                    start = Offset(x = 0f + cornerSize, y = 0f),
                    end = Offset(x = borderWidth - cornerSize, y = 0f),
                    strokeWidth = strokeWidthPx,
                )
                drawArc(
                    color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                drawArc(
                    color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(x = borderWidth - cornerSize * 2, y = 0f),
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                // The side lines start at cornerSize, where the top arcs end, and run to the
                // bottom of the row.
                drawLine(
                    color,
                    start = Offset(x = 0f, y = cornerSize),
                    end = Offset(x = 0f, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = borderWidth, y = cornerSize),
                    end = Offset(x = borderWidth, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
            }
            // A middle row draws a plain square rectangle on all four edges, with no arcs.
            TableItemOrderType.MIDDLE -> {
                drawLine(
                    color,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = borderWidth, y = 0f),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = 0f, y = borderHeight),
                    end = Offset(x = borderWidth, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = 0f, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = borderWidth, y = 0f),
                    end = Offset(x = borderWidth, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
            }
            // The last row draws a full-width top edge, which separates it from the row above, and
            // then rounded bottom corners.
            TableItemOrderType.BOTTOM -> {
                drawLine(
                    color,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = borderWidth, y = 0f),
                    strokeWidth = strokeWidthPx,
                )
                // The sides stop cornerSize above the bottom, where the bottom arcs begin.
                drawLine(
                    color,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = 0f, y = borderHeight - cornerSize),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = borderWidth, y = 0f),
                    end = Offset(x = borderWidth, y = borderHeight - cornerSize),
                    strokeWidth = strokeWidthPx,
                )
                drawLine(
                    color,
                    start = Offset(x = 0f + cornerSize, y = borderHeight),
                    end = Offset(x = borderWidth - cornerSize, y = borderHeight),
                    strokeWidth = strokeWidthPx,
                )
                // These two arcs close the gap left between the shortened bottom edge and the
                // shortened side edges.
                drawArc(
                    color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(x = 0f, y = borderHeight - cornerSize * 2),
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                drawArc(
                    color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(x = borderWidth - cornerSize * 2, y = borderHeight - cornerSize * 2),
                    size = Size(width = cornerSize * 2, height = cornerSize * 2),
                    style = Stroke(width = strokeWidthPx),
                )
            }
            else -> {}
        }
        /* Draws the children of this composable onto its canvas. */
        drawContent()
    }
}
