/*
 * Renders the parts of a transfers-by-tournament widget, which the caller stacks in order: a
 * header with a title and a scrolling row of tournament tabs, one card per transfer, and a footer
 * button. Each tab gets a scrollTo lambda from the header. When an unselected tab is clicked, it
 * reports the tab id through onTournamentClick and then asks the header to scroll the row.
 * Selection is read only from the model, so the tab row changes only when the caller supplies a
 * new model. Cards use TeamBubble to draw chips for the team the player left and the team they
 * joined.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonButton
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.IconSize
import com.valvorix.common.common_ui.presentation.compose.common.TeamLogo
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.horizontalBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberLazyRowState
import com.valvorix.common.common_ui.presentation.compose.extensions.rippleClickable
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentModel
import com.valvorix.common.common_resources.R as ResourceIds
import com.valvorix.common.common_strings.R as StringResources
import compose.AppColors
import compose.AppTypography

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Title and tab row on the background chosen by model.backgroundType; startPadding is used only as
 * the gap left below the tab row.
 */
@Composable
fun TournamentsTabsWidgetHeader(
    modifier: Modifier = Modifier,
    startPadding: Dp = 8.dp,
    model: TransfersByTournamentModel,
    onTournamentClick: (String) -> Unit
) {
    // Scrolls launched from this scope are cancelled when the header leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier
            .padding(horizontal = 8.dp)
            .horizontalBackground(model.backgroundType)
    ) {
        VerticalSpacer(8.dp)
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = model.title,
            style = AppTypography.headline,
            color = resolveColor(AppColors.textPrimary)
        )
        VerticalSpacer(16.dp)
        val state = rememberLazyRowState()
        // The same state object goes to nestedHorizontalScroll and to userScrollEnabled, so the
        // value the modifier keeps in it decides whether the row accepts user drags.
        val isScrollEnabled = remember { mutableStateOf(true) }
        // Pixel offset for scrollToItem, derived from screen density; at density 2.0 it is -16,
        // which places the target item 16 px right of the row start instead of flush against it.
        val padding8Negative = -dpToPx(8.dp)
        val horizontalScrollModifier = Modifier
            .fillMaxWidth()
            .nestedHorizontalScroll(state, isScrollEnabled)
        LazyRow(
            modifier = horizontalScrollModifier,
            state = state,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = isScrollEnabled.value
        ) {
            // Because of spacedBy(8.dp), this empty item leaves an 8dp gap before the first tab.
            // It also shifts LazyRow indices by one: tab i is item i + 1, while scrollTo is passed
            // i.
            item { }
            model.tabs.forEachIndexed { index, tab ->
                item(key = tab.id) {
                    // Scrolls the row to the given position after a short delay
                    val scrollTo = remember<(Int) -> Unit> {
                        { position ->
                            scope.launch {
                                // Every click launches its own coroutine, so several quick clicks
                                // produce several scrolls, each 500 ms after its click.
                                delay(500)
                                state.scrollToItem(position, padding8Negative)
                            }
                        }
                    }
                    TournamentTab(
                        index = index,
                        item = tab,
                        scrollTo = scrollTo,
                        onTournamentClick = onTournamentClick
                    )
                }
            }
            // Trailing empty item, giving an 8dp gap after the last tab through spacedBy.
            item { }
        }
        VerticalSpacer(startPadding)
    }
}

/**
 * A selected tab is a pill with an accent border, icon and name, and takes no clicks; an
 * unselected tab shows only the icon in a circle with a divider border.
 */
@Composable
private fun TournamentTab(
    index: Int,
    item: TransfersByTournamentModel.Tab,
    scrollTo: (Int) -> Unit,
    onTournamentClick: (String) -> Unit
) {
    // With the 40dp minimum height, the 40dp radius is clamped to half the height, so the pill's
    // ends are fully round.
    val borderRadius = if (item.isSelected) RoundedCornerShape(40.dp) else CircleShape
    val shape = borderRadius

    val modifierBorder = if (item.isSelected) {
        Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .border(width = 1.dp, color = resolveColor(AppColors.accent), shape = shape)
    } else {
        Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .border(width = 1.dp, color = resolveColor(AppColors.divider), shape = shape)
    }

    Row(
        modifier = modifierBorder
            .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
            .animateContentSize()
            .optional(!item.isSelected) {
                rippleClickable(shape = shape) {
                    onTournamentClick(item.id)
                    scrollTo(index)
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected width is 16 + 24 + 4 + text + 16 dp; unselected tabs are the 24dp icon held at
        // the 40dp minimum.
        if (item.isSelected) {
            HorizontalSpacer(16.dp)
        }
        CommonIcon(
            modifier = Modifier.size(24.dp),
            imageUrl = item.logo,
            size = IconSize(24, 24),
            failureIconId = ResourceIds.drawable.ic_default_tournament_icon
        )
        if (item.isSelected) {
            HorizontalSpacer(4.dp)
            Text(
                text = item.name,
                style = AppTypography.subtitle,
                color = resolveColor(AppColors.textPrimary)
            )
            HorizontalSpacer(16.dp)
        }
    }
}


/**
 * Full-width button on a bottom-rounded background, with the same 8dp side inset as the header and
 * cards so their edges line up.
 */
@Composable
fun TransfersByTournamentWidgetFooter(
    onAllTransfersClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .horizontalBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp)
    ) {
        CommonButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = StringResources.string.all_transfers),
            onClick = onAllTransfersClick,
        )
    }
}

/**
 * One transfer card. Modifier order matters: the outer 8dp margin comes first, then the background
 * and a ripple matched to it, then the inner padding, so the touch area covers the background but
 * not the margin.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TransfersByTournamentWidgetItem(
    modifier: Modifier = Modifier,
    model: TransferItemModel,
    onItemClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .horizontalBackground(model.backgroundType)
            .rippleClickable(backgroundType = model.backgroundType) { onItemClick(model.id) }
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
    ) {
        Row {
            TeamLogo(
                imageUrl = model.imageUrl,
                placeholderDrawable = model.placeholder
            )
            HorizontalSpacer(8.dp)
            // Weighted children are measured after the others, so the logo and the description
            // keep their full width and the title column gets what is left; a long description
            // squeezes the titles into their two-line ellipsis.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = model.title,
                    style = AppTypography.bodyBold,
                    color = resolveColor(AppColors.textPrimary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                VerticalSpacer(4.dp)
                Text(
                    text = model.subtitle,
                    style = AppTypography.caption,
                    color = resolveColor(AppColors.textSecondary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            HorizontalSpacer(8.dp)
            Text(
                text = model.description,
                style = AppTypography.caption,
                color = resolveColor(AppColors.textSecondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        VerticalSpacer(16.dp)

        // If the two chips don't fit on one line, the second wraps to the next line. When both
        // names are empty, the row is empty but the 16dp and 8dp spacers around it remain.
        FlowRow {
            if (model.fromTeamName.isNotEmpty()) {
                // isImageBeforeText = true makes TeamBubble add the two-arrow image after this
                // chip, between it and the chip for the joining team.
                TeamBubble(
                    text = model.fromTeamName,
                    imageUrl = model.fromTeamLogo,
                    isImageBeforeText = true,
                )
            }
            if (model.toTeamName.isNotEmpty()) {
                TeamBubble(
                    text = model.toTeamName,
                    imageUrl = model.toTeamLogo,
                )
            }
        }

        VerticalSpacer(8.dp)
        Row {
            Text(
                text = model.date,
                style = AppTypography.caption,
                color = resolveColor(AppColors.textSecondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Takes the free width, which pushes the price chip to the right edge.
            Spacer(Modifier.weight(1f))
            // The price chip is left out entirely when the price is an empty string.
            if (model.price.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .background(
                            color = resolveColor(AppColors.chipBackground),
                            shape = RoundedCornerShape(40.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    text = model.price,
                    style = AppTypography.bodyBold,
                    color = resolveColor(AppColors.chipText),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        VerticalSpacer(8.dp)
        // A 1dp full-width line under the card, drawn only when the model asks for one.
        if (model.showDivider) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(resolveColor(AppColors.divider))
                    .clip(RoundedCornerShape(1.dp))
            )
        }
    }
}

/**
 * A rounded chip with a small flag and a one-line name, optionally followed by the arrow.
 */
@Composable
private fun TeamBubble(text: String, imageUrl: String, isImageBeforeText: Boolean = false) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    color = resolveColor(AppColors.chipBackground),
                    shape = RoundedCornerShape(40.dp)
                )
                .padding(horizontal = 10.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Drawn at 15×12dp with 4dp-rounded corners while 24×24 is requested; if loading
            // fails, the default flag is shown.
            CommonIcon(
                modifier = Modifier
                    .size(width = 15.dp, height = 12.dp)
                    .clip(RoundedCornerShape(4.dp)),
                imageUrl = imageUrl,
                size = IconSize(24, 24),
                failureIconId = ResourceIds.drawable.ic_default_flag_icon
            )
            HorizontalSpacer(5.dp)
            // There is no overflow setting, so a long name is clipped rather than ellipsized.
            Text(
                text = text,
                style = AppTypography.bodyBold,
                color = resolveColor(AppColors.chipText),
                maxLines = 1
            )
        }
        // The arrow sits outside the chip's background, with 4dp on each side.
        if (isImageBeforeText) {
            HorizontalSpacer(4.dp)
            Image(
                painter = painterResource(ResourceIds.drawable.ic_two_arrows),
                contentDescription = null,
                modifier = Modifier.size(8.dp)
            )
            HorizontalSpacer(4.dp)
        }
    }
}
