/*
 * Shows a horizontally scrollable strip of match cards: a main card with status, an optional
 * countdown, the tag, info lines and the teams' next matches, followed by an optional broadcasters
 * card and an optional referees card. AboutMatchWidget owns the scroll state and a shared card
 * height. The main and referees cards report their placed height, and the strip keeps the largest
 * value so those cards line up. Card clicks never act locally: each one passes a tag, match or
 * article id up through the callbacks given to AboutMatchWidget. CountDown keeps its own text
 * state and, when enabled, rewrites it once per second from a coroutine.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import android.content.res.Resources

import androidx.annotation.DrawableRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.extensions.orZero
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.TimeFormatUtils
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableArea
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSizeState
import com.valvorix.common.common_ui.presentation.compose.extensions.simpleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.trackSize
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMainUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.RefereesUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamsNextMatchUiModel

import compose.AppColors
import compose.AppTypography

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Draws a 40dp circular network image, requesting a 40x40 ImageSize so the loaded bitmap matches
 * the drawn size; placeholderRes is handed to NetworkImage unchanged and may be null.
 */
@Composable
private fun RoundIcon(
    modifier: Modifier = Modifier,
    iconUrl: String,
    @DrawableRes placeholderRes: Int? = null,
) {
    NetworkImage(
        modifier
            .size(40.dp)
            .clip(CircleShape),
        iconUrl,
        ImageSize(40, 40),
        placeholderRes,
    )
}

/**
 * Builds the card strip from model. The main card is always present, and a broadcasters or
 * referees card appears only when its part of the model is non-null. Referee, assistant, stadium
 * and tag clicks all go to onTagClick, next-match clicks go to onTeamNextMatchLick, and
 * broadcaster clicks go to the two broadcaster callbacks.
 */
@Composable
internal fun AboutMatchWidget(
    modifier: Modifier = Modifier,
    model: AboutMatchUiModel,
    onTagClick: (tagId: String) -> Unit,
    onTeamNextMatchLick: (matchId: String) -> Unit,
    onBroadcastersDetailsClick: () -> Unit,
    onBroadcastersBookmakerClick: (articleId: String) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Starts true, so the row's own horizontal scroll is enabled; the same state object is handed
    // to nestedHorizontalScroll, so changes made there switch the row's scrolling on or off.
    val childScrolling = remember { mutableStateOf(true) }
    // Filled by trackSize with the row's measured size in pixels and read below to size the main
    // card when it is the only card.
    val containerSize = rememberSizeState()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState, enabled = childScrolling.value)
            .nestedHorizontalScroll(scrollState, childScrolling)
            .trackSize(containerSize),
    ) {
        // Shared height of the widget cards, grows to the tallest placed card
        var itemsHeight by remember { mutableStateOf(0.dp) }
        // Needed inside onPlaced, where placed sizes arrive in pixels and must be converted to dp
        // before being compared with itemsHeight.
        val density = LocalDensity.current

        // Without side cards the main card takes the whole container width
        val mainItemModifier = if (model.referees == null && model.broadcasters == null) {
            // With no side cards the main card takes the full width of the strip, so nothing extra
            // scrolls into view; otherwise it keeps a fixed 240dp and the side cards follow it.
            Modifier.width(containerSize.value.width.pxToDp())
        } else {
            Modifier.width(240.dp)
        }
        // On the first pass itemsHeight is still 0dp, so the card wraps its content and its
        // natural height can be measured; after a height has been reported, the card is forced to
        // the shared height.
        val mainItemSizedModifier = if (itemsHeight == 0.dp) {
            mainItemModifier.wrapContentHeight()
        } else {
            mainItemModifier.height(itemsHeight)
        }
        // Each placement raises itemsHeight to the taller of its current value and this card's
        // height, so it never shrinks. For example, if the main card places at 180dp and the
        // referees card at 220dp, itemsHeight ends at 220dp and both cards are then set to 220dp.
        MainItem(
            modifier = mainItemSizedModifier
                .onPlaced { coordinates ->
                    itemsHeight = maxOf(
                        itemsHeight,
                        with(density) { coordinates.size.height.toDp() },
                    )
                },
            itemModel = model.mainItem,
            onTagClick = onTagClick,
            onTeamNextMatchLick = onTeamNextMatchLick,
        )
        // The broadcasters card does not report its placed height, so it never raises itemsHeight;
        // it only follows it, staying between 100dp and the shared height.
        if (model.broadcasters != null) {
            HorizontalSpacer(10.dp)
            Broadcasters(
                Modifier
                    .width(344.dp)
                    .heightIn(min = 100.dp, max = itemsHeight),
                model.broadcasters,
                onBroadcastersDetailsClick,
                onBroadcastersBookmakerClick,
            )
        }
        // Follows the same measure-then-fix pattern as the main card, and its reported height can
        // raise the shared height for both cards.
        if (model.referees != null) {
            Spacer(modifier = Modifier.width(10.dp))
            val refereesModifier = Modifier.width(344.dp)
            val refereesSizedModifier = if (itemsHeight == 0.dp) {
                refereesModifier.wrapContentHeight()
            } else {
                refereesModifier.height(itemsHeight)
            }
            RefereesItem(
                modifier = refereesSizedModifier
                    .onPlaced { coordinates ->
                        itemsHeight = maxOf(
                            itemsHeight,
                            with(density) { coordinates.size.height.toDp() },
                        )
                    },
                model = model.referees,
                onRefereeClick = onTagClick,
            )
        }
    }
}

/**
 * Lays out a rounded card column. When the card is given more height than its content needs, the
 * weight spacer takes the extra space: without next matches it pushes the info lines to the
 * bottom, and with next matches it pushes the next-match block to the bottom instead.
 */
@Composable
private fun MainItem(
    modifier: Modifier = Modifier,
    itemModel: MatchMainUiModel,
    onTagClick: (tagId: String) -> Unit,
    onTeamNextMatchLick: (matchId: String) -> Unit,
) {
    Column(
        modifier = modifier
            .backgroundMain(
                BackgroundMainType.ROUNDED,
            )
            .padding(16.dp),
    ) {
        Text(
            text = itemModel.status,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.caption,
            color = AppColors.neutralPrimary.toColor(),
            maxLines = 2,
        )
        // The countdown is added only when the model asks for it; enableTimeFlow decides whether
        // it keeps ticking or shows a single computed value.
        if (itemModel.showCountDown) {
            Spacer(modifier = Modifier.height(5.dp))
            CountDown(
                modifier = Modifier.wrapContentWidth(),
                startTime = itemModel.startTime.orZero(),
                enableTimeFlow = itemModel.enableTimeFlow,
            )
        }
        // Uses a larger 16dp gap when there is no next-match block and a tighter 4dp gap when the
        // block has to fit below.
        if (itemModel.teamsNextMatch == null) {
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }

        // An empty tagName removes both the tag text and its 5dp spacer; clicking the text reports
        // tagId, not the shown name.
        if (itemModel.tagName.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableArea {
                        onTagClick(itemModel.tagId)
                    },
                text = itemModel.tagName,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body2,
                color = AppColors.neutralPrimary.toColor(),
                maxLines = 3,
            )
            Spacer(modifier = Modifier.height(5.dp))
        }
        // With no next-match block, this weighted spacer sits before the info lines, so any extra
        // height goes above them.
        if (itemModel.teamsNextMatch == null) {
            Spacer(modifier = Modifier.weight(1f))
        }
        if (itemModel.info.isNotEmpty()) {
            Text(
                text = itemModel.info,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body2,
                color = AppColors.neutralTertiary.toColor(),
                maxLines = 2,
            )
        }
        if (itemModel.extraInfo.isNotEmpty()) {
            Text(
                text = itemModel.extraInfo,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body2,
                color = AppColors.neutralTertiary.toColor(),
                maxLines = 2,
            )
        }
        // The weighted spacer comes before the next-match block here, so the block lines up with
        // the bottom edge of the card.
        if (itemModel.teamsNextMatch != null) {
            Spacer(modifier = Modifier.weight(1f))
            TeamsNextMatchItem(
                itemModel = itemModel.teamsNextMatch,
                onTeamNextMatchLick = onTeamNextMatchLick,
            )
        }
    }
}

/**
 * Lists the main referee with an avatar, an optional flag and a name, then the assistant names
 * with a label under them, then the stadium with a label. Every click is reported through
 * onRefereeClick with the matching tagId.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RefereesItem(
    modifier: Modifier = Modifier,
    model: RefereesUiModel,
    onRefereeClick: (tagId: String) -> Unit,
) {
    Column(
        modifier = modifier
            .backgroundMain(
                BackgroundMainType.ROUNDED,
            )
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(StringsR.string.referees),
            style = AppTypography.caption,
            color = AppColors.neutralPrimary.toColor(),
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        if (model.mainReferee != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar is clickable whatever tagId holds, and the referee_placeholder
                // drawable is passed for it.
                RoundIcon(
                    modifier = Modifier.simpleClickable {
                        onRefereeClick(model.mainReferee.tagId)
                    },
                    iconUrl = model.mainReferee.avatar,
                    placeholderRes = ResourcesR.drawable.referee_placeholder,
                )
                // The flag icon and its 4dp gap are drawn only for a non-empty flag URL, and no
                // placeholder is given for it.
                if (model.mainReferee.countryFlag.isNotEmpty()) {
                    HorizontalSpacer(4.dp)
                    RoundIcon(iconUrl = model.mainReferee.countryFlag)
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The name becomes clickable only when tagId is non-empty, so a referee without a
                // tag shows plain text.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .optional(condition = model.mainReferee.tagId.isNotEmpty()) {
                            clickableArea {
                                onRefereeClick(model.mainReferee.tagId)
                            }
                        },
                    text = model.mainReferee.name,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.body2,
                    color = AppColors.neutralPrimary.toColor(),
                    maxLines = 3,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (model.assistants.isNotEmpty()) {
            // FlowRow wraps the names onto more lines when they don't fit. Each name is a separate
            // Text, so each can be clicked on its own, and a ", " Text follows every name except
            // the last; for example, three assistants A, B and C get commas after index 0 and 1
            // and read "A, B, C".
            FlowRow {
                model.assistants.forEachIndexed { index, item ->
                    val itemClickModifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .optional(condition = item.tagId.isNotEmpty()) {
                            clickableArea {
                                onRefereeClick(item.tagId)
                            }
                        }
                    Text(
                        text = item.name,
                        modifier = itemClickModifier,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.body2,
                        color = AppColors.neutralPrimary.toColor(),
                        maxLines = 1,
                    )
                    if (index != model.assistants.lastIndex) {
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = ", ",
                            style = AppTypography.body2,
                            color = AppColors.neutralPrimary.toColor(),
                            maxLines = 1,
                        )
                    }
                }
            }
            // The label sits under the names and is shown only when there is at least one
            // assistant.
            Text(
                text = stringResource(StringsR.string.assistant_referees),
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body2,
                color = AppColors.neutralTertiary.toColor(),
                maxLines = 1,
            )
        }
        // A stadium click reports the stadium's tagId through the same referee callback, and it is
        // clickable only when that id is non-empty.
        if (model.stadium != null) {
            Spacer(modifier = Modifier.height(10.dp))
            val stadionClickModifier = Modifier.optional(
                condition = model.stadium.tagId.isNotEmpty(),
            ) {
                clickableArea {
                    onRefereeClick(model.stadium.tagId)
                }
            }

            Text(
                modifier = stadionClickModifier,
                text = model.stadium.name,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body2,
                color = AppColors.neutralPrimary.toColor(),
                maxLines = 2,
            )

            Text(
                text = stringResource(StringsR.string.stadium),
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body2,
                color = AppColors.neutralTertiary.toColor(),
                maxLines = 1,
            )
        }
    }
}

/**
 * Stacks a heading above two next-match rows, one for the first team and one for the second; the
 * whole block is capped at 100dp high so it cannot stretch the main card without limit.
 */
@Composable
private fun TeamsNextMatchItem(
    itemModel: TeamsNextMatchUiModel,
    onTeamNextMatchLick: (matchId: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .heightIn(max = 100.dp),
    ) {
        Text(
            text = stringResource(StringsR.string.teams_next_matches),
            style = AppTypography.subtitle2,
            color = AppColors.neutralPrimary.toColor(),
        )
        VerticalSpacer(4.dp)
        TeamNextMatch(
            teamNextMatch = itemModel.firstTeamMatch,
            onTeamNextMatchClick = onTeamNextMatchLick,
        )
        VerticalSpacer(4.dp)
        TeamNextMatch(
            teamNextMatch = itemModel.secondTeamMatch,
            onTeamNextMatchClick = onTeamNextMatchLick,
        )
    }
}

/**
 * Shows one next match as home team, the versus text and away team. Because FlowRow is used, the
 * away part can wrap onto a second line when the width runs out. The whole row is one click target
 * that reports matchId, and it is capped at 40dp high.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TeamNextMatch(
    teamNextMatch: TeamsNextMatchUiModel.TeamMatch,
    onTeamNextMatchClick: (matchId: String) -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .clickableArea(shape = RoundedCornerShape(4.dp)) {
                onTeamNextMatchClick(teamNextMatch.matchId)
            }
            .heightIn(max = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Team logos are 14dp and fall back to team_logo_placeholder.
            NetworkImage(
                Modifier.size(14.dp),
                teamNextMatch.homeTeamLogo,
                ImageSize(14, 14),
                ResourcesR.drawable.team_logo_placeholder,
            )
            Text(
                text = teamNextMatch.homeTeamName,
                style = AppTypography.body2,
                color = AppColors.neutralPrimary.toColor(),
            )
        }
        Text(
            text = stringResource(id = StringsR.string.versus),
            color = AppColors.neutralPrimary.toColor(),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            NetworkImage(
                Modifier.size(14.dp),
                teamNextMatch.awayTeamLogo,
                ImageSize(14, 14),
                ResourcesR.drawable.team_logo_placeholder,
            )
            Text(
                text = teamNextMatch.awayTeamName,
                style = AppTypography.body2,
                color = AppColors.neutralPrimary.toColor(),
            )
        }
    }
}

/**
 * Shows the time left until startTime as a single ellipsized line, drawn with a gradient brush.
 * The first text is computed once when CountDown enters composition, and it is recomputed only
 * while enableTimeFlow is true.
 */
@Composable
private fun CountDown(
    modifier: Modifier = Modifier,
    startTime: Long,
    enableTimeFlow: Boolean,
) {
    val resources = LocalContext.current.resources
    // A function reference that adapts Resources.formatQuantity to the (Int, Int) -> String shape
    // that TimeFormatUtils.formatCountDown takes.
    val getStringRes: (Int, Int) -> String = resources::formatQuantity

    var textState by remember {
        mutableStateOf(TimeFormatUtils.formatCountDown(startTime, getStringRes))
    }

    Text(
        modifier = modifier,
        text = textState,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.body1.copy(
            brush = Brush.linearGradient(
                listOf(
                    AppColors.premiumMain.toColor(),
                    AppColors.neutralDefault.toColor(),
                ),
            ),
        ),
    )

    if (enableTimeFlow) {
        // Refreshes the remaining time once per second
        LaunchedEffect("about_match_widget_count_down") {
            // Checking isActive, together with the cancellable delay, ends the loop when the
            // effect leaves composition; each pass writes textState, which recomposes the Text.
            while (currentCoroutineContext().isActive) {
                textState = TimeFormatUtils.formatCountDown(startTime, getStringRes)
                delay(1000L)
            }
        }
    }
}

/**
 * Passes quantity twice: once to choose the plural form and once as the format argument. For
 * example, quantity 3 selects the form for 3 and fills the placeholder with 3.
 */
private fun Resources.formatQuantity(id: Int, quantity: Int) =
    getQuantityString(id, quantity, quantity)
