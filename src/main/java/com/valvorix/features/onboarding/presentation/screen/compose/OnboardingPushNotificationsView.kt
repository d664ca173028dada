/*
 * Builds an onboarding page that asks the user to turn on push notifications. The page has a
 * weighted top area with a darkened background image, a logo, a title, a subtitle and a stack of
 * three mock notifications, and a fixed-height bottom area with an enable button and a skip link.
 * Taps on the button and the link go straight to the caller's lambdas, and the page keeps no state
 * of its own beyond animation values. When isPushEnabled is true, NotificationsBlock runs a
 * one-shot timed sequence that pops the cards in one by one. When it is false, all three cards
 * stay at scale 0 and are never seen.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R.drawable as ResourceIds
import com.valvorix.common.common_strings.StringResources
import com.valvorix.common.common_ui.presentation.compose.common.SpacerH
import com.valvorix.common.common_ui.presentation.compose.common.SpacerV
import com.valvorix.common.common_ui.presentation.compose.extensions.drawablePainter
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.shapedClickable
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.onboarding.OnboardingResources
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState

import compose.AppColors
import compose.AppTypography

import kotlinx.coroutines.delay

@Composable
fun OnboardingPushNotificationsView(
    modifier: Modifier = Modifier,
    state: OnboardingState.SocialProofPage,
    isPushEnabled: Boolean,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
) {
    // The top Box has weight(1f) and the bottom Column has a fixed height, so the top area takes
    // all the height the bottom area leaves over.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // ContentScale.Crop fills the box while keeping the image's aspect ratio, cutting off
            // whichever edges overflow.
            Image(
                painter = painterResource(OnboardingResources.pushNotificationsBackground),
                contentDescription = null,
                modifier = modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The Spacer serves as a full-size tint layer over the image. Because alpha comes
            // before background, the overlay colour is drawn at 65% opacity.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.65f)
                    .background(AppColors.overlay.resolve())
            )
            // This Column is the last child of the Box, so it is drawn above both the image and
            // the tint.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SpacerV(100.dp)
                Image(
                    painter = painterResource(ResourceIds.logo),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
                SpacerV(16.dp)
                Text(
                    text = stringResource(StringResources.pushOnboardingTitle),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppColors.textOnOverlay.resolve(),
                    style = AppTypography.title,
                    textAlign = TextAlign.Center,
                )
                SpacerV(16.dp)
                Text(
                    text = stringResource(StringResources.pushOnboardingSubtitle),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppColors.textOnOverlay.resolve(),
                    style = AppTypography.subtitle,
                    textAlign = TextAlign.Center,
                )
                SpacerV(40.dp)
                // The cards take whatever height is left below the 100dp, 16dp and 40dp spacers
                // and the texts. Any overflow is clipped by the weighted Box.
                NotificationsBlock(
                    isPushEnabled = isPushEnabled,
                    page = state,
                )
            }
        }
        // Of the 144dp height, 24dp spacer + 40dp button + 32dp spacer = 96dp, which leaves 48dp
        // for the skip link and any slack.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SpacerV(24.dp)
            // The padding is applied before fillMaxWidth, so the button fills the width minus 40dp
            // on each side. A contentPadding of 0 keeps the label from being squeezed inside the
            // 40dp height.
            Button(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                onClick = onPushEnableClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.accent.resolve(),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(StringResources.enableNotifications),
                    color = AppColors.buttonText.resolve(),
                    style = AppTypography.button,
                    textAlign = TextAlign.Center,
                )
            }
            SpacerV(32.dp)
            // wrapContentWidth limits the clickable area and its 6dp rounded ripple to the text
            // itself rather than the full row.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .shapedClickable(shape = RoundedCornerShape(6.dp)) {
                        onSkipPageClick()
                    },
                text = stringResource(StringResources.skip),
                color = AppColors.secondaryText.resolve(),
                style = AppTypography.link,
            )
        }
    }
}

/**
 * Stacks three NotificationView cards in one Box so they overlap at the same top position, told
 * apart only by offset and scale. The five Animatables are remembered so their values survive
 * recomposition. Reading their value inside the modifiers makes this block recompose on every
 * animation frame.
 */
@Composable
private fun NotificationsBlock(
    modifier: Modifier = Modifier,
    isPushEnabled: Boolean,
    page: OnboardingState.SocialProofPage,
) {
    // Every animatable starts at 0, so each card is invisible and the offsets are zero until the
    // sequence reaches it.
    val firstScale = remember { Animatable(0f) }
    val secondScale = remember { Animatable(0f) }
    val thirdScale = remember { Animatable(0f) }
    val firstOffset = remember { Animatable(0f) }
    val secondOffset = remember { Animatable(0f) }
    // The effect key is a constant, so the sequence runs once while it stays in composition. If
    // isPushEnabled becomes false, the effect leaves composition and its coroutine is cancelled,
    // leaving each value where it stopped.
    if (isPushEnabled) {
        // Notifications pop in one after another, pushing the earlier ones down and back
        LaunchedEffect("scale_animation") {
            // Each animateTo suspends until it finishes, so every step runs strictly after the one
            // before it. The first card springs in after a 500ms wait, and the 0.5 damping gives a
            // visible overshoot.
            delay(500)
            firstScale.animateTo(
                targetValue = 1f,
                animationSpec = spring(
                    dampingRatio = 0.5f,
                    stiffness = 1500f,
                )
            )
            delay(1_500)
            // After a 1.5s pause, the first card shrinks to 0.95 over 150ms and then moves down
            // 12dp over another 150ms. These steps run one after the other, not together, so the
            // second card appears 300ms after the shrink starts.
            firstScale.animateTo(
                targetValue = 0.95f,
                animationSpec = tween(durationMillis = 150)
            )
            firstOffset.animateTo(
                targetValue = 12f,
                animationSpec = tween(durationMillis = 150)
            )
            secondScale.animateTo(
                targetValue = 1f,
                animationSpec = spring(
                    dampingRatio = 0.5f,
                    stiffness = 1500f,
                )
            )
            delay(1_500)
            // The second push-back runs four 100ms tweens in a row (400ms in total) before the
            // third card springs in. The end state is offsets of 24dp, 12dp and 0, with scales of
            // 0.9, 0.95 and 1.
            firstScale.animateTo(
                targetValue = 0.9f,
                animationSpec = tween(durationMillis = 100)
            )
            firstOffset.animateTo(
                targetValue = 24f,
                animationSpec = tween(durationMillis = 100)
            )
            secondScale.animateTo(
                targetValue = 0.95f,
                animationSpec = tween(durationMillis = 100)
            )
            secondOffset.animateTo(
                targetValue = 12f,
                animationSpec = tween(durationMillis = 100)
            )
            // The third card has no offset animatable, so it always stays at the top position.
            thirdScale.animateTo(
                targetValue = 1f,
                animationSpec = spring(
                    dampingRatio = 0.5f,
                    stiffness = 1500f,
                )
            )
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Later Box children are drawn on top, so the newest card covers the older ones, which
        // peek out below through their offsets. Alpha is 1 only at a scale of exactly 1, and
        // otherwise scale × 0.9. For example, 0.95 gives 0.855 and 0.9 gives 0.81, so cards pushed
        // further back look dimmer.
        NotificationView(
            modifier = Modifier
                .offset(y = firstOffset.value.dp)
                .scale(firstScale.value)
                .alpha(
                    if (firstScale.value == 1f) {
                        1f
                    } else {
                        firstScale.value * 0.9f
                    }
                ),
            iconRes = page.notificationIcon,
            title = page.notificationTitle,
            text = page.firstNotificationText,
        )
        // Applies the same alpha rule as the first card, with the condition written the other way
        // round.
        NotificationView(
            modifier = Modifier
                .offset(y = secondOffset.value.dp)
                .scale(secondScale.value)
                .alpha(
                    if (secondScale.value != 1f) {
                        secondScale.value * 0.9f
                    } else {
                        1f
                    }
                ),
            iconRes = page.notificationIcon,
            title = page.notificationTitle,
            text = page.secondNotificationText,
        )
        // This card sets no alpha or offset, so only its scale changes how it looks.
        NotificationView(
            modifier = Modifier.scale(thirdScale.value),
            iconRes = page.notificationIcon,
            title = page.notificationTitle,
            text = page.thirdNotificationText,
        )
    }
}

@Composable
private fun NotificationView(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    text: String,
) {
    // defaultMinSize comes before both paddings, so the 140dp minimum includes the outer 16dp
    // margin. The outer padding leaves space around the rounded background, and the inner padding
    // insets the content from it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 140.dp)
            .padding(16.dp)
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Image(
                painter = drawablePainter(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            SpacerH(8.dp)
            Text(
                text = title,
                color = AppColors.notificationText.resolve(),
                style = AppTypography.caption,
            )
            SpacerH(8.dp)
            // The time label is the same fixed string on every card, drawn at half opacity.
            Text(
                modifier = Modifier.alpha(0.5f),
                text = stringResource(StringResources.notificationTime),
                color = AppColors.notificationText.resolve(),
                style = AppTypography.caption,
            )
        }
        SpacerV(12.dp)
        Text(
            text = text,
            color = AppColors.notificationText.resolve(),
            style = AppTypography.body,
        )
    }
}
