/*
 * Draws an email verification screen driven entirely by the given VerificationState. It shows one
 * of three branches: a loading view, an error view with retry, or the verification content. The
 * content shows the user's email in a formatted line and a send button. That button is enabled
 * only while state.message is empty; otherwise the message text is shown beneath it. Below that
 * sits a login link. No state lives here: every action is passed to the caller's lambdas, so
 * results appear only once the caller supplies a new state.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.VerificationState
import compose.AppTypography
import compose.ColorRoles

/**
 * With the default state, message is non-empty, so the send button starts disabled and the message
 * is shown. Callers must pass an empty message to let the user send.
 */
@Composable
fun ProfileEmailVerificationScreen(state: VerificationState = VerificationState(message = "02:33"), onRetryClick: () -> Unit = {}, onEmailVerificationSend: () -> Unit = {}, onLoginClick: () -> Unit = {}, userEmail: String = "test@test.com") {
    // This outer Column holds only the Box, so it adds no layout of its own beyond wrapping it.
    Column {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color(ColorRoles.background))
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            // The branch order matters: isLoading is checked first, so a state that is both
            // loading and has an error shows only the loading view. Content appears only when
            // isLoading is false and error is null.
            when {
                state.isLoading -> {
                    LoadingView()
                }
                // Retry only calls onRetryClick. The error view stays until the caller sends a
                // state whose error is null.
                state.error != null -> ErrorView(
                    modifier = Modifier.fillMaxSize(),
                    onRetryClick = onRetryClick
                )
                else -> {
                    Column(
                        modifier = Modifier
                            .mainBackground(type = BackgroundMainType.ROUNDED)
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.j8),
                            style = AppTypography.title,
                            color = color(ColorRoles.textPrimary)
                        )
                        Text(
                            modifier = Modifier.padding(top = 40.dp),
                            text = stringResource(R.string.V5),
                            style = AppTypography.body,
                            color = color(ColorRoles.textPrimary)
                        )
                        // String.format fills the resource's format specifier with userEmail using
                        // the default locale. The resource needs exactly one string placeholder
                        // for the email to appear.
                        Text(
                            modifier = Modifier.padding(bottom = 40.dp),
                            text = String.format(stringResource(R.string.i8), userEmail),
                            style = AppTypography.body,
                            color = color(ColorRoles.textPrimary)
                        )
                        Text(
                            text = stringResource(R.string.F1),
                            style = AppTypography.caption,
                            color = color(ColorRoles.textSecondary)
                        )
                        // The padding comes after height, so it sits inside the 60dp box. Of that
                        // height, 8dp is the gap above and 52dp is the visible button. The button
                        // is enabled only while state.message is empty; the same test, inverted,
                        // controls the text below.
                        Button(
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            onClick = { onEmailVerificationSend() },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = color(ColorRoles.button)
                            ),
                            shape = RoundedCornerShape(8.dp),
                            contentPadding = PaddingValues(all = 0.dp),
                            enabled = state.message.isEmpty(),
                            content = {
                                Text(
                                    text = stringResource(R.string.z6),
                                    style = AppTypography.label,
                                    color = color(ColorRoles.onPrimary)
                                )
                            }
                        )
                        // For example, a message of "02:33" disables the button and prints that
                        // text under it. An empty message enables the button and hides this Text,
                        // so the two never show at the same time.
                        if (state.message.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(top = 8.dp),
                                text = state.message,
                                style = AppTypography.caption,
                                color = color(ColorRoles.textSecondary)
                            )
                        }
                        // This is a full-width, horizontally centred column for the closing prompt
                        // and the login link beneath it.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.l2),
                                color = color(ColorRoles.textPrimary),
                                style = AppTypography.button,
                                textAlign = TextAlign.Center
                            )
                            // Clipping before clickableWithLightRipple bounds the ripple to the
                            // 4dp rounded shape. The padding comes after the click modifier, so
                            // the 4dp side padding counts as part of the tappable area.
                            Text(
                                text = stringResource(R.string.t2),
                                color = color(ColorRoles.accent),
                                style = AppTypography.button,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickableWithLightRipple {
                                        // Nothing changes locally on tap. Any navigation to login
                                        // is left to the caller.
                                        onLoginClick()
                                    }
                                    .padding(horizontal = 4.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
