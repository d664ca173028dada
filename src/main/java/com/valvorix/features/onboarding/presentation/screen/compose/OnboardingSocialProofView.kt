/*
 * Renders one onboarding social-proof page in Compose: a remote background image fills the area,
 * with a title, a description, a global-users badge and rows of expert logos stacked over it, and
 * an action button pinned to the bottom. All text and button colors come from the page's color set
 * through ColorResolver, and the button only forwards the caller's onClick. The logo section
 * records the measured width of its rows and uses a LaunchedEffect to move a shared,
 * non-interactive scroll state so that a row wider than the screen shows its middle part.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R.drawable as ResourceIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.SpacerH
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import compose.AppTypography

/**
 * Top-level entry for the page; onClick defaults to a no-op, so a caller that passes nothing gets
 * a button that does nothing.
 */
@Composable
fun OnboardingSocialProof(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    page: OnboardingState.Page,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this Box all height left in the outer Column, and the Box layers its
        // children, so the image, the text column and the button are drawn in that order on top of
        // each other.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            RemoteImage(Modifier.fillMaxSize(), page.imageUrl)
            Column {
                SpacerH(80.dp)
                Text(
                    text = page.title,
                    color = ColorResolver.resolve(page.colors.primaryTextColor),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = AppTypography.h5(),
                )
                SpacerH(8.dp)
                // The secondary color is dimmed to 90% alpha on top of whatever alpha the resolved
                // color already has.
                Text(
                    text = page.description,
                    color = ColorResolver.resolve(page.colors.secondaryTextColor).copy(alpha = 0.9f),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = AppTypography.body(),
                )
                SpacerH(40.dp)
                OnboardingSocialProofGlobalUsersView(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterHorizontally),
                    page = page,
                )
                SpacerH(40.dp)
                OnboardingSocialProofExpertLogosView(page)
                Spacer(modifier = Modifier.weight(1f))

                SpacerH(16.dp)
            }
            // Aligned to BottomCenter of the Box rather than placed in the text column, so the
            // button stays at the bottom edge however long the text above is.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .height(40.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = ColorResolver.resolve(page.colors.buttonBackgroundColor),
                    ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = page.buttonText,
                    color = ColorResolver.resolve(page.colors.buttonTextColor),
                    style = AppTypography.button(),
                )
            }
        }
    }
}

@Composable
private fun OnboardingSocialProofExpertLogosView(
    page: OnboardingState.Page,
) {
    val scrollState = rememberScrollState()
    // Every row writes its width here in onSizeChanged, so the value is the width from whichever
    // row reported last, not the widest row.
    val rowWidthPx = remember { mutableStateOf(0) }
    // Converts the configured screen width from dp to pixels, e.g. 360dp at density 3 gives 1080f,
    // to compare with the pixel width measured by onSizeChanged.
    val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = page.expertsTitle,
            color = ColorResolver.resolve(page.colors.primaryTextColor),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.subtitle(),
        )
        SpacerH(16.dp)
        // Splits the logos into rows of at most four, e.g. ten logos give rows of 4, 4 and 2; an
        // empty list draws no rows, so the width stays 0 and nothing scrolls.
        page.expertLogos.chunked(4).forEach { logosRow ->
            // All rows share one scroll state, user scrolling is disabled
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState, enabled = false)
                    .align(Alignment.CenterHorizontally)
                    .onSizeChanged { rowWidthPx.value = it.width },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                logosRow.forEach { logo ->
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                    )
                }
            }
            SpacerH(8.dp)
        }
    }

    // Скролл, если ширина строки больше ширины экрана
    LaunchedEffect(rowWidthPx.value) {
        // The effect restarts whenever the recorded width changes; with a 1300px row on a 1080px
        // screen it scrolls to (1300 - 1080) / 2 = 110, hiding equal parts on both sides, and
        // because all rows share scrollState they all move by that offset.
        if (rowWidthPx.value > screenWidthPx) {
            scrollState.scrollTo(((rowWidthPx.value - screenWidthPx) / 2).toInt())
        }
    }
}

/**
 * Draws a badge: the users title and description in a centered column between two copies of one
 * decoration image.
 */
@Composable
private fun OnboardingSocialProofGlobalUsersView(
    modifier: Modifier = Modifier,
    page: OnboardingState.Page,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The 8dp offset shifts this image toward the text; the mirrored copy below uses -8dp.
        // Offsets move only the drawing, not the measured layout, so the Row keeps its unshifted
        // width.
        Image(
            painter = painterResource(ResourceIds.globalUsersDecoration),
            modifier = Modifier.offset(x = 8.dp),
            contentDescription = null,
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = page.globalUsersTitle,
                color = ColorResolver.resolve(page.colors.primaryTextColor),
                style = AppTypography.label(),
            )
            Text(
                text = page.globalUsersDescription,
                color = ColorResolver.resolve(page.colors.primaryTextColor),
                style = AppTypography.caption(),
            )
        }
        // Same image, mirrored
        Image(
            painter = painterResource(ResourceIds.globalUsersDecoration),
            modifier =
                Modifier
                    .offset(x = (-8).dp)
                    .graphicsLayer { scaleX = -1f },
            contentDescription = null,
        )
    }
}
