/*
 * Draws a match-events card: a title, the two team logos beside a horizontally scrolling timeline
 * of events, and a footer card for one detailed event. MatchEventsWidget takes everything from a
 * MatchEventsUIModel. It passes the event list and starting index to the scrolling row, which
 * sends each event through EventElement to either a plain label or a clickable icon. Icon taps
 * return the event through onMatchEventSelected, and logo taps return the team id through
 * onTeamClick. The footer chooses a card layout from the detailed event's runtime type and draws
 * nothing when it is null; apart from list scroll state, the widget holds no state of its own.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_resources.R.drawable as ResourceIds
import com.valvorix.common.common_strings.StringResources
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithOptions
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.simpleClickable
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventDetailedUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Stateless entry point. Which event the footer describes is decided by the caller's model, so a
 * tap only reports the event and the footer changes only when a new model arrives.
 */
@Composable
internal fun MatchEventsWidget(
    modifier: Modifier = Modifier,
    model: MatchEventsUIModel,
    onMatchEventSelected: (MatchEventUIModel) -> Unit,
    onTeamClick: (String) -> Unit,
) {
    // Only start and vertical padding are applied, so the timeline can scroll out to the card's
    // right edge; the footer cards add their own 8dp end gap instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.ROUNDED)
            .padding(start = 8.dp)
            .padding(vertical = 8.dp),
    ) {
        Text(
            text = stringResource(StringResources.match_events_title),
            modifier = Modifier,
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.title,
        )
        Spacer(Modifier.height(32.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Two 32dp logos plus the 8dp gap between them make 32 + 8 + 32 = 72dp, which matches
            // the 72dp divider and the 72dp timeline, so the three columns line up.
            Column {
                TeamIcon(
                    Modifier
                        .size(32.dp)
                        .simpleClickable {
                            // Reports the home team's id, not its logo, to the caller.
                            onTeamClick(model.homeTeamId)
                        },
                    model.homeTeamLogo,
                )
                Spacer(Modifier.height(8.dp))
                TeamIcon(
                    Modifier
                        .size(32.dp)
                        .simpleClickable {
                            onTeamClick(model.awayTeamId)
                        },
                    model.awayTeamLogo,
                )
            }
            Spacer(Modifier.width(8.dp))
            // Vertical 2dp rule separating the logos from the timeline, drawn in the divider
            // color.
            Spacer(
                Modifier
                    .height(72.dp)
                    .width(2.dp)
                    .background(resolveColor(AppColors.divider)),
            )
            // In a Row, children without weight are measured in order, so fillMaxWidth here takes
            // only the width left after the logos, the gap and the divider.
            MatchEventsScrollableComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp),
                events = model.events,
                currentPeriodEventIndex = model.currentPeriodEventIndex,
                onEventSelected = onMatchEventSelected,
            )
        }
        Spacer(Modifier.height(32.dp))
        DetailedMatchEventFooter(
            modifier = Modifier.fillMaxWidth(),
            detailedEvent = model.detailedEvent,
        )
    }
}

@Composable
private fun MatchEventsScrollableComponent(
    modifier: Modifier = Modifier,
    events: List<MatchEventUIModel>,
    currentPeriodEventIndex: Int,
    onEventSelected: (MatchEventUIModel) -> Unit,
) {
    // The index is only the initial first visible item and is kept by remember, so later changes
    // to currentPeriodEventIndex do not scroll the row. When events exist, slot 0 is the leading
    // spacer; an index of 3 therefore puts events[2] first.
    val state = rememberLazyListState(currentPeriodEventIndex)
    // Remembered across recompositions and shared with nestedHorizontalScroll together with the
    // list state.
    val isScrolling = remember { mutableStateOf(true) }
    LazyRow(
        modifier = modifier.nestedHorizontalScroll(state, isScrolling),
        state = state,
    ) {
        // The leading spacer is added only when there are events, so an empty list renders just
        // the trailing 16dp spacer.
        if (events.isNotEmpty()) {
            item {
                Spacer(Modifier.width(16.dp))
            }
        }
        // LazyRow requires unique keys, so event ids must not repeat within the list. Keying by id
        // keeps each item tied to its event when the list changes.
        items(
            count = events.size,
            key = { index -> events[index].id },
        ) { index ->
            EventElement(
                model = events[index],
                onEventSelected = onEventSelected,
            )
        }
        item {
            Spacer(Modifier.width(16.dp))
        }
    }
}

@Composable
private fun EventElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
    onEventSelected: (MatchEventUIModel) -> Unit,
) {
    when (model.type) {
        // BREAK and EXTRA_TIME are routed to a text label. This is what keeps ClickableElement's
        // throwing branches for those two types from being reached through this path.
        MatchEventUIModel.Type.BREAK, MatchEventUIModel.Type.EXTRA_TIME -> TextElement(modifier = modifier, model = model)

        else -> ClickableElement(
            modifier = modifier,
            model = model,
            onMatchEventSelected = onEventSelected,
        )
    }
}

@Composable
private fun ClickableElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
    onMatchEventSelected: (MatchEventUIModel) -> Unit,
) {
    Row(
        modifier = modifier.height(72.dp),
    ) {
        // Icon and time are placed with constraints so the time can sit above or below the icon
        // without changing the icon's centered position.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentWidth()
                .height(172.dp),
        ) {
            val (timeRef, iconRef) = createRefs()
            // The clip comes before the click modifier, so anything the click modifier draws is
            // clipped to the circle.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithOptions {
                        onMatchEventSelected(model)
                    }
                    .constrainAs(iconRef) {
                        centerTo(parent)
                    },
            ) {
                // A 24dp background disc with the 16dp event icon centered on top of it leaves a
                // 4dp ring on each side. Primary events get a different disc.
                Image(
                    painter = painterResource(
                        if (model.isPrimary) ResourceIds.ic_event_background_primary else ResourceIds.ic_event_background,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                )
                // Own goals reuse the goal icon, tinted
                val colorFilter = if (model.type == MatchEventUIModel.Type.OWN_GOAL) {
                    ColorFilter.tint(resolveColor(AppColors.ownGoal))
                } else {
                    // With no filter, the icon keeps its drawable's own colors.
                    null
                }
                // This is an expression with no else branch, so every Type must be listed, and a
                // new Type fails to compile until it is mapped here.
                val iconRes = when (model.type) {
                    // These types are expected to be filtered out by EventElement; reaching this
                    // branch means ClickableElement was called with one of them.
                    MatchEventUIModel.Type.BREAK -> throw UnsupportedOperationException()
                    MatchEventUIModel.Type.EXTRA_TIME -> throw UnsupportedOperationException()
                    MatchEventUIModel.Type.RED_CARD -> ResourceIds.ic_red_card
                    MatchEventUIModel.Type.YELLOW_CARD -> ResourceIds.ic_yellow_card
                    MatchEventUIModel.Type.SUBSTITUTION -> ResourceIds.ic_substitution
                    MatchEventUIModel.Type.GOAL, MatchEventUIModel.Type.OWN_GOAL -> ResourceIds.ic_goal
                    MatchEventUIModel.Type.PENALTY_GOAL -> ResourceIds.ic_penalty_goal
                    MatchEventUIModel.Type.RED_AFTER_YELLOW -> ResourceIds.ic_red_after_yellow
                    // Match start and match end share one icon.
                    MatchEventUIModel.Type.MATCH_START -> ResourceIds.ic_match_start_end
                    MatchEventUIModel.Type.MATCH_END -> ResourceIds.ic_match_start_end
                    MatchEventUIModel.Type.PENALTY_SHOOTOUT -> ResourceIds.ic_penalty_shootout
                }
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    colorFilter = colorFilter,
                )
            }
            // The time label is centered horizontally on the icon and placed 4dp above it for
            // primary events and 4dp below it otherwise. This alternates labels on the two sides
            // of the connector line.
            Text(
                text = model.time,
                modifier = Modifier.constrainAs(timeRef) {
                    centerHorizontallyTo(iconRef)
                    if (model.isPrimary) {
                        bottom.linkTo(iconRef.top, margin = 4.dp)
                    } else {
                        top.linkTo(iconRef.bottom, margin = 4.dp)
                    }
                },
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.labelBold,
            )
        }
        // Connector line between neighbouring events
        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .height(2.dp)
                .width(18.dp)
                .background(resolveColor(AppColors.divider)),
        )
    }
}

@Composable
private fun TextElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
) {
    // The caller's modifier is applied to the Row, the Box and the Text alike. EventElement passes
    // an empty Modifier, so only the chained padding, height and alignment take effect.
    Row(
        modifier = modifier.height(72.dp),
    ) {
        Box(
            modifier = modifier
                .padding(horizontal = 4.dp)
                .height(72.dp),
        ) {
            // The label is centered inside a 72dp box, so it lines up with the icon discs of
            // neighbouring events, which are centered at the same height.
            Text(
                text = model.label,
                modifier = modifier.align(Alignment.Center),
                color = resolveColor(AppColors.textTertiary),
                textAlign = TextAlign.Center,
                style = AppTypography.label,
            )
        }
        // Connector line between neighbouring events
        Spacer(
            Modifier
                .align(Alignment.CenterVertically)
                .height(2.dp)
                .width(18.dp)
                .background(resolveColor(AppColors.divider)),
        )
    }
}

@Composable
private fun DetailedMatchEventFooter(
    modifier: Modifier = Modifier,
    detailedEvent: MatchEventDetailedUIModel?,
) {
    // With no detailed event the footer takes no space, but the 32dp spacer above it in
    // MatchEventsWidget still remains.
    if (detailedEvent == null) return
    // The three common cases pass no modifier. MatchCommonEvent fills the width itself, which
    // matches the fillMaxWidth the widget supplies to the other cards.
    when (detailedEvent) {
        is MatchEventDetailedUIModel.Card -> MatchEventCard(modifier = modifier, card = detailedEvent)

        is MatchEventDetailedUIModel.Goal -> MatchEventGoal(modifier = modifier, goal = detailedEvent)

        is MatchEventDetailedUIModel.Substitution -> MatchEventSubstitution(modifier = modifier, substitution = detailedEvent)

        is MatchEventDetailedUIModel.MatchStart -> MatchCommonEvent(header = detailedEvent.title, description = detailedEvent.description)
        is MatchEventDetailedUIModel.MatchEnd -> MatchCommonEvent(header = detailedEvent.title, description = detailedEvent.description)
        is MatchEventDetailedUIModel.PenaltyShootout -> MatchCommonEvent(header = detailedEvent.title, description = detailedEvent.description)
    }
}

/**
 * Goal card: a score badge at the left and the scoring team's logo at the right, then the scorer
 * followed by either the assist or the description.
 */
@Composable
private fun MatchEventGoal(
    modifier: Modifier = Modifier,
    goal: MatchEventDetailedUIModel.Goal,
) {
    // The end padding comes before the background, so the 8dp gap falls outside the card; the
    // later padding(8.dp) is the inner spacing. The other cards use the same order.
    Column(
        modifier = modifier
            .padding(end = 8.dp)
            .background(resolveColor(AppColors.cardBackground), RoundedCornerShape(8.dp))
            .padding(8.dp),
    ) {
        Row {
            Text(
                text = goal.score,
                modifier = Modifier
                    .background(resolveColor(AppColors.scoreBackground), RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = resolveColor(AppColors.scoreText),
                style = AppTypography.labelBold,
            )
            // The weighted spacer absorbs the free width, pushing the team logo to the far right
            // of the row.
            Spacer(Modifier.weight(1f))
            TeamIcon(Modifier.size(16.dp), goal.teamLogo)
        }
        Spacer(Modifier.height(10.dp))
        Row {
            Text(
                text = goal.scorer,
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.label,
            )
            HorizontalSpacer(5.dp)
            // The assist and the description are exclusive here. The description shows only when
            // hasAssist is false.
            if (goal.hasAssist) {
                Text(
                    text = goal.assist,
                    color = resolveColor(AppColors.textSecondary),
                    style = AppTypography.label,
                )
            } else {
                Text(
                    text = goal.description,
                    color = resolveColor(AppColors.textSecondary),
                    style = AppTypography.label,
                )
            }
        }
    }
}

/**
 * Shared layout for match start, match end and penalty shootout: a bold header and a description
 * with no team logo.
 */
@Composable
private fun MatchCommonEvent(
    modifier: Modifier = Modifier,
    header: String,
    description: String,
) {
    // fillMaxWidth is applied before the end padding, so the card spans the full width minus the
    // 8dp gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 8.dp)
            .background(resolveColor(AppColors.cardBackground), RoundedCornerShape(8.dp))
            .padding(8.dp),
    ) {
        Text(
            text = header,
            modifier = Modifier.padding(vertical = 2.dp),
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.labelBold,
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = description,
            modifier = Modifier,
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.label,
        )
    }
}

/**
 * The opt-in is required because FlowRow is part of the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MatchEventSubstitution(
    modifier: Modifier = Modifier,
    substitution: MatchEventDetailedUIModel.Substitution,
) {
    Column(
        modifier = modifier
            .padding(end = 8.dp)
            .background(resolveColor(AppColors.cardBackground), RoundedCornerShape(8.dp))
            .padding(8.dp),
    ) {
        Row {
            Text(
                text = substitution.title,
                modifier = Modifier.padding(vertical = 2.dp),
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.labelBold,
            )
            Spacer(Modifier.weight(1f))
            TeamIcon(Modifier.size(16.dp), substitution.teamLogo)
        }
        Spacer(Modifier.height(10.dp))
        // FlowRow wraps the outgoing player, the arrow and the incoming player onto further lines
        // when long names do not fit in one row.
        FlowRow {
            Text(
                text = substitution.playerOut,
                modifier = Modifier,
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.label.copy(textDecoration = TextDecoration.LineThrough),
            )
            Image(
                painter = painterResource(ResourceIds.ic_substitution_arrow),
                contentDescription = null,
            )
            Text(
                text = substitution.playerIn,
                modifier = Modifier,
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.label,
            )
        }
    }
}

/**
 * Card layout: a title with the team logo pushed to the right, then a description below it. Both
 * texts use the primary color.
 */
@Composable
private fun MatchEventCard(
    modifier: Modifier = Modifier,
    card: MatchEventDetailedUIModel.Card,
) {
    Column(
        modifier = modifier
            .padding(end = 8.dp)
            .background(resolveColor(AppColors.cardBackground), RoundedCornerShape(8.dp))
            .padding(8.dp),
    ) {
        Row {
            Text(
                text = card.title,
                modifier = Modifier.padding(vertical = 2.dp),
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.labelBold,
            )
            Spacer(Modifier.weight(1f))
            TeamIcon(Modifier.size(16.dp), card.teamLogo)
        }
        Spacer(Modifier.height(10.dp))
        Text(
            text = card.description,
            modifier = Modifier,
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.label,
        )
    }
}
