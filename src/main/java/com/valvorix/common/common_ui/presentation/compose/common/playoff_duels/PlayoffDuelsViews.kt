/*
 * Builds the Compose UI for a playoff bracket. It has a round header with previous and next
 * arrows, and cards for duel pairs joined by bracket lines. PlayoffDuelPairView places one or two
 * PlayoffDuelView cards in a ConstraintLayout. When a second duel exists, it draws four 1dp
 * divider spacers that join the two cards and lead to the right edge. Each card shows one or two
 * team score lines. When expanded, it also lists match rows that pass their matchId to
 * onMatchClick. Each card keeps its own expanded flag in rememberSaveable and reports every click
 * toggle through onDuelExpandToggle. An optional isCapturing state forces cards collapsed and
 * turns off their size animation.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valvorix.common.common_resources.R.drawable as ResourceIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.ColorRole
import com.valvorix.common.common_ui.presentation.compose.Typographies
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.IconSize
import com.valvorix.common.common_ui.presentation.compose.common.SpacerHeight
import com.valvorix.common.common_ui.presentation.compose.common.SpacerWidth
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundByType
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.simpleClickable
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.HeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * Shows the round title between two 32dp arrow buttons. Each button gets two optional calls with
 * opposite conditions: when that round is missing, the button is drawn at half opacity and gets no
 * click handler.
 */
@Composable
fun PlayoffDuelsHeaderView(
    modifier: Modifier = Modifier,
    model: HeaderUiModel,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .backgroundByType(model.backgroundType)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(ResourceIds.iconPreviousRound),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .border(1.dp, ColorResolver(ColorRole.divider), RoundedCornerShape(8.dp))
                .optional(!model.hasPreviousRound) {
                    alpha(0.5f)
                }
                .optional(model.hasPreviousRound) {
                    clickableWithShape(shape = RoundedCornerShape(8.dp)) {
                        onPreviousRoundClick()
                    }
                }
        )
        // Weight 1f gives the title all the width left after the two 32dp buttons. One line with
        // ellipsis keeps the header height fixed for long titles.
        Text(
            text = model.title,
            modifier = Modifier.weight(1f),
            color = ColorResolver(ColorRole.textPrimary),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typographies.body1Bold14
        )
        // Mirrors the previous-round button, driven by hasNextRound and onNextRoundClick.
        Image(
            painter = painterResource(ResourceIds.iconNextRound),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .border(1.dp, ColorResolver(ColorRole.divider), RoundedCornerShape(8.dp))
                .optional(!model.hasNextRound) {
                    alpha(0.5f)
                }
                .optional(model.hasNextRound) {
                    clickableWithShape(shape = RoundedCornerShape(8.dp)) {
                        onNextRoundClick()
                    }
                }
        )
    }
}

/**
 * Stacks the pair's first duel above the optional second one and draws a bracket connector between
 * them. Clicks and expand toggles from both cards go to the same two callbacks, and both cards
 * share the same capturing state.
 */
@Composable
@Suppress("LongMethod")
fun PlayoffDuelPairView(
    modifier: Modifier = Modifier,
    model: DuelPairUiModel,
    isCapturing: State<Boolean>? = null,
    onMatchClick: (String) -> Unit,
    onDuelExpandToggle: (DuelUiModel, Boolean) -> Unit
) {
    // Only start and top padding are applied. With no end padding, the outgoing line, whose end is
    // linked to parent.end, reaches the right edge of the row.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .backgroundByType(model.backgroundType)
            .padding(start = 8.dp)
            .padding(top = 8.dp)
    ) {
        // All six references are created even for a single duel. The four line references are only
        // constrained inside the secondDuel branch.
        val (firstDuel, secondDuel, firstLine, secondLine, verticalLine, outLine) = createRefs()
        PlayoffDuelView(
            modifier = Modifier.constrainAs(firstDuel) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            model = model.firstDuel,
            onMatchClick = onMatchClick,
            onDuelExpandToggle = onDuelExpandToggle,
            isCapturing = isCapturing
        )
        // With no second duel, only the first card is drawn and no bracket lines appear.
        model.secondDuel?.let { duel ->
            PlayoffDuelView(
                modifier = Modifier.constrainAs(secondDuel) {
                    // The second card sits directly under the first and shares its start edge.
                    top.linkTo(firstDuel.bottom)
                    start.linkTo(firstDuel.start)
                },
                model = duel,
                onMatchClick = onMatchClick,
                onDuelExpandToggle = onDuelExpandToggle,
                isCapturing = isCapturing
            )
            // Bracket lines joining both duels of the pair
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(8.dp)
                    .background(ColorResolver(ColorRole.divider))
                    .constrainAs(firstLine) {
                        // Linking top and bottom to the card centres this 1dp stub vertically on
                        // the whole card, including its 16dp bottom space. A collapsed 88dp card
                        // puts the stub 44dp down, and the stub moves lower as the card expands.
                        start.linkTo(firstDuel.end)
                        top.linkTo(firstDuel.top)
                        bottom.linkTo(firstDuel.bottom)
                    }
            )
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(8.dp)
                    .background(ColorResolver(ColorRole.divider))
                    .constrainAs(secondLine) {
                        start.linkTo(secondDuel.end)
                        top.linkTo(secondDuel.top)
                        bottom.linkTo(secondDuel.bottom)
                    }
            )
            // Spans from the top of the first stub to the bottom of the second. fillToConstraints
            // turns that distance into its height. It starts where the second stub ends, 8dp past
            // the second card.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .background(ColorResolver(ColorRole.divider))
                    .constrainAs(verticalLine) {
                        top.linkTo(firstLine.top)
                        bottom.linkTo(secondLine.bottom)
                        start.linkTo(secondLine.end)
                        height = Dimension.fillToConstraints
                    }
            )
            // Being centred between the vertical line's top and bottom puts this line about midway
            // between the two stubs. With two collapsed 88dp cards, the stubs sit near 44dp and
            // 132dp, so it sits near 88dp. fillToConstraints stretches it to the right edge.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .background(ColorResolver(ColorRole.divider))
                    .constrainAs(outLine) {
                        start.linkTo(verticalLine.end)
                        end.linkTo(parent.end)
                        top.linkTo(verticalLine.top)
                        bottom.linkTo(verticalLine.bottom)
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }
}

/**
 * Draws one duel card: a fixed 72dp block of team lines, an expand or collapse icon centred on its
 * bottom edge, and, when expanded, the list of match rows below.
 */
@Composable
@Suppress("LongMethod")
private fun PlayoffDuelView(
    modifier: Modifier,
    model: DuelUiModel,
    onMatchClick: (String) -> Unit,
    onDuelExpandToggle: (DuelUiModel, Boolean) -> Unit,
    isCapturing: State<Boolean>?
) {
    // The initial value comes from model.isExpanded only on first composition. The value then
    // survives recomposition and configuration changes, so a later change to isExpanded in the
    // model is not picked up.
    var expanded by rememberSaveable { mutableStateOf(model.isExpanded) }
    // While capturing, the duel is always shown collapsed
    if (isCapturing?.value == true) {
        // The state is overwritten during composition and onDuelExpandToggle is not called. The
        // card therefore stays collapsed after capturing ends, until it is tapped again.
        expanded = false
    }
    ConstraintLayout(
        modifier = modifier.optional(isCapturing?.value != true) {
            animateContentSize()
        }
    ) {
        val (content, expandIcon, expandedList, bottomSpace) = createRefs()
        // The 72dp height is fixed. Team lines and their 8dp spacers are centred inside it whether
        // one or two lines are shown.
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .height(72.dp)
                .drawBorder(
                    if (expanded) BorderDrawItemType.TOP else BorderDrawItemType.SINGLE,
                    ColorResolver(ColorRole.divider)
                )
                .optional(model.matches.isNotEmpty()) {
                    // Tapping the block flips the local flag first, then reports the new value. A
                    // duel with no matches gets no click handler.
                    simpleClickable {
                        expanded = !expanded
                        onDuelExpandToggle(model, expanded)
                    }
                },
            verticalArrangement = Arrangement.Center
        ) {
            SpacerHeight(8.dp)
            PlayoffDuelLineView(item = model.firstTeam)
            // When the first team carries empty-state data, the second line is skipped, so the
            // card shows only that message.
            if (model.firstTeam.emptyData == null) {
                model.secondTeam?.let {
                    SpacerHeight(8.dp)
                    PlayoffDuelLineView(item = it)
                }
            }
            SpacerHeight(8.dp)
        }
        if (expanded) {
            // The list is stretched to exactly the content block's width by linking both edges and
            // using fillToConstraints.
            Column(
                modifier = Modifier.constrainAs(expandedList) {
                    top.linkTo(content.bottom)
                    start.linkTo(content.start)
                    end.linkTo(content.end)
                    width = Dimension.fillToConstraints
                }
            ) {
                model.matches.forEach {
                    ExpandedSubItemLine(item = it, onMatchClick = onMatchClick)
                }
                SpacerHeight(12.dp)
            }
        }
        // The icon is 24dp and its bottom is linked to the content's bottom, then it is shifted
        // down 12dp. It therefore straddles the card edge, running from 12dp above to 12dp below.
        Image(
            painter = painterResource(
                if (expanded) ResourceIds.iconCollapse else ResourceIds.iconExpand
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .optional(model.matches.isEmpty()) {
                    // With no matches the icon is fully transparent but still takes part in
                    // layout, so the card keeps the same shape.
                    alpha(0f)
                }
                .constrainAs(expandIcon) {
                    bottom.linkTo(content.bottom)
                    start.linkTo(content.start)
                    end.linkTo(content.end)
                }
                .simpleClickable {
                    expanded = !expanded
                    onDuelExpandToggle(model, expanded)
                }
                .offset(y = 12.dp)
        )
        // This 16dp space below the content holds the lower 12dp of the icon, giving a collapsed
        // card a height of 72 + 16 = 88dp. When expanded, the list starts at the same top, so the
        // card's height becomes 72dp plus the larger of the list and 16dp.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .constrainAs(bottomSpace) {
                    top.linkTo(content.bottom)
                }
        )
    }
}

/**
 * Draws a single team line. It shows either the empty-state message or the team's icon, name and
 * score strings, all in one colour chosen by isWinner.
 */
@Composable
private fun PlayoffDuelLineView(
    modifier: Modifier = Modifier,
    item: DuelUiModel.Score
) {
    if (item.emptyData != null) {
        EmptyDuelDataView(
            text = item.emptyData.text,
            icon = item.emptyData.icon
        )
    } else {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SpacerWidth(8.dp)
            // An empty icon URL skips only the icon. Both 8dp spacers remain, so the name then
            // starts 16dp in.
            if (item.teamIcon.isNotEmpty()) {
                TeamIcon(iconUrl = item.teamIcon)
            }
            SpacerWidth(8.dp)
            val textColor = if (item.isWinner) {
                ColorResolver(ColorRole.textHighlighted)
            } else {
                ColorResolver(ColorRole.textPrimary)
            }
            Text(
                text = item.teamName,
                modifier = Modifier.weight(1f),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typographies.body2Medium11
            )
            // Each score string gets its own Text at least 24dp wide. Strings no wider than that
            // line up column by column between the two team lines.
            item.scores.forEach {
                Text(
                    text = it,
                    modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                    color = textColor,
                    maxLines = 1,
                    style = Typographies.body1Medium12
                )
            }
        }
    }
}

/**
 * Shows an optional 20dp drawable followed by the message. The 8dp gap is added only when an icon
 * is present.
 */
@Composable
private fun EmptyDuelDataView(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null
) {
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            SpacerWidth(8.dp)
        }
        Text(
            text = text,
            color = ColorResolver(ColorRole.textPrimary),
            style = Typographies.body2Medium11
        )
    }
}

@Composable
@Suppress("LongMethod")
private fun ExpandedSubItemLine(
    modifier: Modifier = Modifier,
    item: DuelUiModel.Team,
    onMatchClick: (String) -> Unit
) {
    // Only the last line of the list gets rounded bottom corners
    val shape = if (item.borderType == BorderDrawItemType.BOTTOM) {
        RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    } else {
        RectangleShape
    }
    // The same shape goes to the background and to clickableWithShape, so the tap area follows the
    // rounded bottom corners of the last row.
    Row(
        modifier = modifier
            .background(ColorResolver(ColorRole.backgroundSecondary), shape)
            .drawBorder(item.borderType, ColorResolver(ColorRole.divider))
            .clickableWithShape(shape = shape) {
                // Only the match identifier is passed up; the caller decides what opening a match
                // means.
                onMatchClick(item.matchId)
            }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SpacerWidth(8.dp)
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            color = ColorResolver(ColorRole.textSecondary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typographies.body2Medium11
        )
        // The 120dp box minus 8dp padding per side leaves 104dp. Two 20dp icons pinned to its ends
        // leave about 64dp in the middle for the centred score.
        Box(
            modifier = Modifier
                .width(120.dp)
                .padding(8.dp)
        ) {
            TeamIcon(
                modifier = Modifier.align(Alignment.CenterStart),
                size = 20,
                iconUrl = item.homeTeamIcon
            )
            Text(
                text = item.score,
                modifier = Modifier.align(Alignment.Center),
                color = ColorResolver(ColorRole.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typographies.body1Medium12
            )
            TeamIcon(
                modifier = Modifier.align(Alignment.CenterEnd),
                size = 20,
                iconUrl = item.awayTeamIcon
            )
        }
    }
}

/**
 * Draws a circular team logo in a square of the given size in dp. The default of 24 is used for
 * score lines and 20 for match rows. The same size and 24 go to IconSize, and the
 * placeholderTeamLogo drawable is passed to CommonIcon.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    size: Int = 24,
    iconUrl: String
) {
    CommonIcon(
        modifier
            .size(size.dp)
            .clip(CircleShape),
        iconUrl,
        IconSize(size, 24),
        ResourceIds.placeholderTeamLogo
    )
}
