/*
 * Draws a subscription purchase screen from a single state object and reports every tap back
 * through callbacks. A `when` over the state shows a loading view, an error view with retry, or
 * the plan content, in that order of priority. The content shows a header, a plan picker in tile
 * or row layout chosen by `planVariant`, a subscribe button, optional free-trial text and a footer
 * card. No selection is held here. Each plan draws itself from its own `checked` flag, so the
 * caller must send new state after a plan click for the highlight to move.
 */
package com.valvorix.features.feature_subscriptions.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import androidx.compose.foundation.clickable
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductUIModel
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState as SubscriptionState
import compose.AppColors
import compose.AppTypography

/**
 * Stateless entry point. `onSubscriptionPlanClick` carries the tapped product, while
 * `onSubscriptionButtonClick` carries nothing, so the caller must already know the chosen plan
 * from earlier plan clicks.
 */
@Composable
internal fun SubscriptionScreen(
    state: SubscriptionState,
    onRetryClick: () -> Unit,
    onSubscriptionPlanClick: (SubscriptionProductUIModel) -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column {
        // The top bar sits outside the state `when`, so the back button stays visible while
        // loading, on error and on content.
        TopBar(onBackClick)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors(color = AppColors.backgroundPrimary()))
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Branches are tested in order, so `loading` wins over an error. With `loading = true`
            // and a non-null `error`, only the spinner shows. If all three checks fail, the box
            // stays empty under the top bar.
            when {
                state.loading -> LoadingView()
                state.error != null -> ErrorView(
                    onRetryClick = onRetryClick,
                    modifier = Modifier
                        .fillMaxSize()
                )

                // Inside this branch `state.renderData` is used without null checks because the
                // branch condition smart-casts it to non-null.
                state.renderData != null -> {
                    Column {
                        Column(
                            modifier = Modifier
                                .mainBackground(BackgroundMainType.ROUNDED)
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    top = 24.dp,
                                    bottom = 16.dp
                                )
                        ) {
                            // `hasFreeTrial` is passed down so the header adds its third benefit
                            // row under the same condition that shows the trial text below the
                            // button.
                            SubscriptionHeader(
                                premiumTitle = state.premiumTitle,
                                hasFreeTrial = state.renderData.hasFreeTrial
                            )

                            // Any variant other than TILES or ROWS shows no plan list, but the
                            // subscribe button is still drawn.
                            when (state.planVariant) {
                                SubscriptionsPlanVariantType.TILES -> SubscriptionPlanTiles(
                                    products = state.renderData.products,
                                    onSubscriptionClick = onSubscriptionPlanClick
                                )

                                SubscriptionsPlanVariantType.ROWS -> SubscriptionPlanRows(
                                    products = state.renderData.products,
                                    onSubscriptionClick = onSubscriptionPlanClick
                                )

                                else -> Unit
                            }

                            // Height is fixed at 60dp before the 12dp bottom padding, so the
                            // visible button is 48dp tall with a 12dp gap beneath it. Zero content
                            // padding lets the label use the full button area.
                            Button(
                                modifier = Modifier
                                    .height(60.dp)
                                    .fillMaxWidth()
                                    .padding(bottom = 12.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = ThemeColors(
                                        color = AppColors.buttonPrimary()
                                    )
                                ),
                                contentPadding = PaddingValues(0.dp),
                                onClick = onSubscriptionButtonClick
                            ) {
                                Text(text = stringResource(id = StringsR.string.subscription_button))
                            }

                            // Shows the trial text only when a free trial exists, matching the
                            // header's third benefit row.
                            if (state.renderData.hasFreeTrial) {
                                Text(
                                    text = state.renderData.freeTrialText,
                                    color = ThemeColors(color = AppColors.textSecondary()),
                                    style = AppTypography.body(),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        // The footer is placed after the rounded content column, not inside it, so
                        // it draws as its own separate card below.
                        SubscriptionFooter()
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * Full-width toolbar strip that holds only the back icon.
 */
@Composable
private fun TopBar(
    onBackClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors(color = AppColors.backgroundToolbar())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before clickable so the ripple keeps the 8dp rounded corners. The 16dp
        // padding comes after clickable, so it widens the touch area around the icon.
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onBackClick)
                .padding(16.dp),
            painter = painterResource(id = R.drawable.ic_back),
            alignment = Alignment.Center,
            contentDescription = ""
        )
    }
}

/**
 * Emits its children straight into the caller's Column with no wrapper, so the icon, title and
 * benefit rows stack vertically there.
 */
@Composable
private fun SubscriptionHeader(
    premiumTitle: String,
    hasFreeTrial: Boolean,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_subscription_premium),
        tint = ThemeColors(color = AppColors.iconPremium()),
        modifier = Modifier
            .fillMaxWidth()
            .size(32.dp),
        contentDescription = null
    )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        text = premiumTitle,
        color = ThemeColors(color = AppColors.textPrimary()),
        style = AppTypography.headline(),
        textAlign = TextAlign.Center
    )

    // Each benefit row is a check icon plus caption text, centered as a group across the full
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            tint = ThemeColors(color = AppColors.iconSecondary())
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = stringResource(id = StringsR.string.subscription_benefit_first),
            color = ThemeColors(color = AppColors.textSecondary()),
            style = AppTypography.caption()
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            tint = ThemeColors(color = AppColors.iconSecondary())
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = stringResource(id = StringsR.string.subscription_benefit_second),
            color = ThemeColors(color = AppColors.textSecondary()),
            style = AppTypography.caption()
        )
    }

    // The third row appears only with a free trial and uses the accent color instead of the
    // secondary text color.
    if (hasFreeTrial) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                tint = ThemeColors(color = AppColors.iconSecondary())
            )
            Text(
                modifier = Modifier
                    .padding(start = 4.dp),
                text = stringResource(id = StringsR.string.subscription_free_trial),
                color = ThemeColors(color = AppColors.accent()),
                style = AppTypography.caption()
            )
        }
    }
}

/**
 * Lays the plans out side by side as equal-width tiles under a "choose plan" label framed by two
 * lines.
 */
@Composable
private fun SubscriptionPlanTiles(
    products: List<SubscriptionProductUIModel>,
    onSubscriptionClick: (SubscriptionProductUIModel) -> Unit
) {
    // Both dividers take `weight(1f)`, so they split the width left over after the label equally,
    // one on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier
                .weight(1f)
                .height(1.dp),
            color = ThemeColors(color = AppColors.divider())
        )

        Text(
            text = stringResource(id = StringsR.string.subscription_choose_plan),
            color = ThemeColors(color = AppColors.textSecondary()),
            style = AppTypography.body()
        )

        Divider(
            modifier = Modifier
                .weight(1f)
                .height(1.dp),
            color = ThemeColors(color = AppColors.divider())
        )
    }

    // `IntrinsicSize.Max`, together with each tile's `fillMaxHeight`, makes every tile as tall as
    // the tallest one. A tile with an extra saving-price line therefore does not leave its
    // neighbors shorter.
    Row(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A checked tile gets a 2dp accent border, an unchecked one a 1dp divider-colored border.
        products.forEach { product ->
            val tileColorBorder = if (product.checked) {
                ThemeColors(color = AppColors.accent())
            } else {
                ThemeColors(color = AppColors.divider())
            }
            // Border is drawn before clip, and clickable follows clip, so the ripple stays inside
            // the rounded outline. `weight(1f)` gives equal widths: with three plans, each gets a
            // third of the row width minus the two 16dp gaps.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(
                        width = if (product.checked) 2.dp else 1.dp,
                        color = tileColorBorder,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        // Only reports the tap. The highlight changes only when the caller sends
                        // back products with an updated `checked` flag.
                        onSubscriptionClick(
                            product
                        )
                    }
                    .weight(1f)
                    .padding(16.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RoundedCornerCheckBox(isChecked = product.checked)

                    // The badge appears only when a percentage exists. The weighted spacer pushes
                    // it to the tile's right edge, away from the checkbox.
                    product.savingModel?.percentage?.let { percentage ->
                        Spacer(modifier = Modifier.weight(1f))
                        SubscriptionSavingPercentage(
                            percentage = percentage
                        )
                    }
                }

                Text(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    text = product.periodTitle,
                    color = ThemeColors(color = AppColors.textPrimary()),
                    style = AppTypography.title()
                )

                Text(
                    text = product.price,
                    color = ThemeColors(color = AppColors.textTertiary()),
                    style = AppTypography.subtitle()
                )

                // The saving price line appears only when both `savingModel` and its `savingPrice`
                // are non-null.
                product.savingModel?.savingPrice?.let { savingPrice ->
                    SubscriptionSavingPrice(
                        savingPrice = savingPrice
                    )
                }
            }
        }
    }
}

/**
 * Stacks the plans as full-width rows in one rounded panel, with dividers between them.
 */
@Composable
private fun SubscriptionPlanRows(
    products: List<SubscriptionProductUIModel>,
    onSubscriptionClick: (SubscriptionProductUIModel) -> Unit
) {
    // The background and the clip share the same 8dp shape, so the row ripples cannot spill past
    // the panel's rounded corners.
    Column(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .background(
                color = ThemeColors(color = AppColors.backgroundSecondary()),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(shape = RoundedCornerShape(8.dp))
    ) {
        // The index is needed only to leave out the divider after the last row.
        products.forEachIndexed { index, product ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSubscriptionClick(product) }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                RoundedCornerCheckBox(isChecked = product.checked)
                Column {
                    Text(
                        text = "${product.price} / ${product.periodTitle}",
                        color = ThemeColors(color = AppColors.textPrimary()),
                        style = AppTypography.subtitle()
                    )
                    product.savingModel?.savingPrice?.let { savingPrice ->
                        SubscriptionSavingPrice(
                            savingPrice = savingPrice
                        )
                    }
                }
                // The weighted spacer pushes the percentage badge to the row's right end. With no
                // percentage, nothing follows the text column.
                product.savingModel?.percentage?.let { percentage ->
                    Spacer(modifier = Modifier.weight(1f))
                    SubscriptionSavingPercentage(
                        percentage = percentage
                    )
                }
            }
            // Dividers go only between rows, so three plans give two dividers, one plan gives
            // none, and an empty list draws an empty panel.
            if (index != products.size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Accent-colored saving line shared by both plan layouts, with 4dp of space above it.
 */
@Composable
private fun SubscriptionSavingPrice(savingPrice: String) {
    Text(
        modifier = Modifier.padding(top = 4.dp),
        text = savingPrice,
        color = ThemeColors(color = AppColors.accent()),
        style = AppTypography.body()
    )
}

/**
 * Small accent pill used by both layouts. The text uses the on-accent color so it stays readable
 * against the fill.
 */
@Composable
private fun SubscriptionSavingPercentage(percentage: String) {
    Text(
        modifier = Modifier
            // The background color is resolved from the theme at composition time
            .composed {
                // The background goes before the padding, so the pill fill covers the 8dp by 4dp
                // padding around the text.
                background(
                    color = ThemeColors(color = AppColors.accent()),
                    shape = RoundedCornerShape(4.dp)
                )
            }
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        text = percentage,
        color = ThemeColors(color = AppColors.textOnAccent()),
        style = AppTypography.caption()
    )
}

/**
 * The whole card depends on one string resource, so a translation that sets this string to empty
 * hides the footer.
 */
@Composable
private fun SubscriptionFooter() {
    val text = stringResource(id = StringsR.string.subscription_footer_text)

    // An empty string emits nothing, so no top gap or empty card is left behind.
    if (text.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(16.dp)
        ) {
            // A fixed centered character sits above the footer text, with 8dp of space below it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                text = "\uD83E\uDD1D",
                textAlign = TextAlign.Center
            )

            Text(
                text = text,
                color = ThemeColors(color = AppColors.textSecondary()),
                style = AppTypography.body(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Display only, with no click handling. Taps reach the enclosing tile or row, which already
 * reports the product.
 */
@Composable
private fun RoundedCornerCheckBox(
    isChecked: Boolean
) {
    // The 24dp box minus 1dp padding on each side leaves a 22dp circle, and the 2dp ring is drawn
    // on that circle. The ring is accent-colored when checked and secondary when unchecked.
    Box(
        modifier = Modifier
            .size(24.dp)
            .padding(1.dp)
            .border(
                width = 2.dp,
                color = if (isChecked) {
                    ThemeColors(color = AppColors.accent())
                } else {
                    ThemeColors(color = AppColors.iconSecondary())
                },
                shape = CircleShape
            )
            .clip(CircleShape),
    ) {
        when {
            // The 5dp inset inside the 22dp area leaves a 12dp filled dot. There is no other
            // branch, so an unchecked box shows only the ring.
            isChecked -> Spacer(
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxSize()
                    .background(
                        ThemeColors(color = AppColors.accent()),
                        shape = CircleShape
                    )
            )
        }
    }
}
