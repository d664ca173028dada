/*
 * Renders a match header with Jetpack Compose: MatchHeaderState picks a loading, error or content
 * view, and the content view stacks the tournament chips, the last-match score, the two teams
 * around a central status block, the goal scorers and an optional poll. Data flows one way, from
 * MatchHeaderUIModel down into the child composables, while each click callback is passed down
 * unchanged so that taps report ids (team, match, player, tournament, tour, poll) to the caller.
 * When a BitmapCaptureState is given, a capture modifier is attached to the whole header, and
 * while isCapturing is true the goals are dropped and an unvoted poll is made invisible. The home
 * and away sides are built by mirrored copies of the same code, so a change to one side usually
 * needs the same change on the other.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_models.domain.extensions.notNull
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCaptureState
import com.valvorix.common.common_ui.presentation.compose.appColor
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.IconSize
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPollView
import com.valvorix.common.common_ui.presentation.compose.extensions.mClick
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.StableMapUIModel
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderGoalUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamLastMatchUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamLastMatchesUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import compose.AppColors
import compose.AppTypography

/**
 * Shows exactly one view, chosen by the order of the when branches: loading comes before error and
 * error before data, so isLoading = true with non-null data still shows only LoadingView. If the
 * state is not loading, has no error and has null data, no branch matches and nothing is drawn.
 */
@Composable
fun MatchHeaderScreen(
    state: MatchHeaderState,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTournamentClick: (String) -> Unit,
    onTournamentTourClick: (String, String) -> Unit,
    onRetryClick: () -> Unit,
    onMatchPollClick: (String) -> Unit,
    bitmapCaptureState: BitmapCaptureState?,
) {
    when {
        state.isLoading -> LoadingView(Modifier.padding(vertical = 40.dp))
        state.error != null -> ErrorView(onRetryClick = onRetryClick)
        // The null check in this branch is what lets state.data be passed where a non-null
        // MatchHeaderUIModel is required.
        state.data != null -> MatchHeaderContent(
            data = state.data,
            bitmapCaptureState = bitmapCaptureState,
            onTournamentClick = onTournamentClick,
            onMatchClick = onMatchClick,
            onTournamentTourClick = onTournamentTourClick,
            onPlayerClick = onPlayerClick,
            onTeamClick = onTeamClick,
            onMatchPollClick = onMatchPollClick
        )
    }
}

/**
 * Layers a full-size background image under a padded column. The column's height decides the Box's
 * height, and through matchParentSize the image's height too.
 */
@Composable
fun MatchHeaderContent(
    data: MatchHeaderUIModel,
    bitmapCaptureState: BitmapCaptureState?,
    onTournamentClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTournamentTourClick: (String, String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTeamClick: (String) -> Unit,
    onMatchPollClick: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .optional(bitmapCaptureState != null) {
                // This block is the body passed to optional together with the condition
                // bitmapCaptureState != null, which is why notNull is applied to the state here.
                captureBitmap(bitmapCaptureState.notNull(), "match_header", "match_header")
            }
            .background(color = appColor(AppColors.background))
    ) {
        // Drawn first, so it sits behind the Column. matchParentSize adds no height of its own,
        // and Crop scales the vector to cover the whole header area.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.bg_match_header),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp)
        ) {
            MatchHeaderTop(
                data = data,
                onMatchTournamentClick = onTournamentClick,
                onMatchTournamentTourClick = onTournamentTourClick
            )
            // With a score, LastMatchScore adds 20dp above and 4dp below its text. Without one, a
            // fixed 40dp spacer keeps the teams pushed down from the chips.
            if (data.lastMatchScore.isNotEmpty()) {
                LastMatchScore(
                    lastMatchId = data.lastMatchId,
                    lastMatchScore = data.lastMatchScore,
                    onMatchClick = onMatchClick
                )
            } else {
                Spacer(Modifier.height(40.dp))
            }

            // The same onMatchClick callback also serves the per-team recent-match icons, so both
            // report a match id in the same way.
            MatchHeaderTeams(
                data = data,
                onTeamClick = onTeamClick,
                onTeamLastMatchesClick = onMatchClick
            )
            // Goals are left out while the header is being captured
            if (bitmapCaptureState?.isCapturing?.value != true)
                // The condition is true when bitmapCaptureState is null or isCapturing is not
                // true. Because the if has no braces, it guards only this call, and the Spacer
                // after it always runs.
                MatchHeaderGoals(
                    homeTeamGoals = data.homeTeamGoals,
                    awayTeamGoals = data.awayTeamGoals,
                    onPlayerClick = onPlayerClick
                )
            // Always present, even when goals are skipped during capture, so the poll keeps a 16dp
            // gap.
            Spacer(Modifier.height(16.dp))
            // Smart-casting data.matchPoll to non-null here depends on this check.
            if (data.matchPoll != null)
                // alpha(0f) hides the poll but keeps it measured and placed, so the header keeps
                // its height. It is applied only while capturing and only when the poll is not
                // voted: isCapturing true and isVoted false gives an invisible poll, and isVoted
                // true keeps it visible.
                MatchPollView(
                    Modifier.optional(
                        bitmapCaptureState?.isCapturing?.value == true && !data.matchPoll.isVoted
                    ) { alpha(0f) },
                    data.matchPoll,
                    onMatchPollClick,
                )
        }
    }
}

/**
 * Two chips share one row. weight with fill = false caps each chip at its share of the free width,
 * but a short label takes only its own width. Example: 308dp of width minus the 8dp gap leaves
 * 300dp, split 1 : 0.8, so the tournament chip is capped at about 166.7dp and the tour chip at
 * about 133.3dp.
 */
@Composable
fun MatchHeaderTop(
    data: MatchHeaderUIModel,
    onMatchTournamentClick: (String) -> Unit,
    onMatchTournamentTourClick: (String, String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = data.tournamentName,
            color = appColor(AppColors.chipText),
            modifier = Modifier
                .weight(1f, fill = false)
                .background(
                    color = appColor(AppColors.chipBackground),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .mClick { onMatchTournamentClick.invoke(data.tournamentId) }
                .padding(horizontal = 8.dp, vertical = 8.5.dp),
            style = AppTypography.labelMedium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Unlike the tournament chip, this one reports both tournamentId and tourId and sets no
        // textAlign.
        Text(
            text = data.tourName,
            color = appColor(AppColors.chipText),
            modifier = Modifier
                .weight(0.8f, fill = false)
                .background(
                    color = appColor(AppColors.chipBackground),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .mClick { onMatchTournamentTourClick.invoke(data.tournamentId, data.tourId) }
                .padding(horizontal = 8.dp, vertical = 8.5.dp),
            style = AppTypography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Only the text itself gets the click. The Box's full width just centers it, so taps beside the
 * score do nothing.
 */
@Composable
fun LastMatchScore(
    lastMatchId: String,
    lastMatchScore: String,
    onMatchClick: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = lastMatchScore,
            color = appColor(AppColors.textSecondary),
            modifier = Modifier
                .mClick { onMatchClick.invoke(lastMatchId) },
            style = AppTypography.caption,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Row children without weight are measured first, so the status block takes what it needs and the
 * two weight(1f) columns split the rest equally. Example: a 360dp row minus 20dp of padding leaves
 * 340dp, and a 100dp status block leaves 120dp for each team.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchHeaderTeams(
    data: MatchHeaderUIModel,
    onTeamClick: (String) -> Unit,
    onTeamLastMatchesClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ConstraintLayout lets the red-card strip overlap the logo, pinned to the logo's
            // top-end corner, instead of taking space beside it.
            ConstraintLayout(modifier = Modifier.wrapContentWidth()) {
                val (logo, redCards) = createRefs()
                MatchHeaderTeamLogo(
                    modifier = Modifier.constrainAs(logo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    team = data.homeTeam,
                    onTeamClick = onTeamClick
                )
                // Cards are 12dp wide with -2dp spacing, so they overlap: n cards take 12n − 2(n −
                // 1) = 10n + 2 dp, which is 32dp for three. repeat runs no times for zero or a
                // negative count, leaving the strip empty.
                FlowRow(
                    modifier = Modifier.constrainAs(redCards) {
                        top.linkTo(logo.top)
                        end.linkTo(logo.end)
                    },
                    horizontalArrangement = Arrangement.spacedBy((-2).dp)
                ) {
                    repeat(data.homeRedCards) {
                        Image(
                            painter = painterResource(R.drawable.ic_red_card),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }
            MatchHeaderTeamName(
                team = data.homeTeam,
                onTeamClick = onTeamClick
            )
            // The spacer sits inside the check, so a team with no recent matches gets no gap under
            // its name.
            if (data.homeTeamLastMatches.matches.isNotEmpty()) {
                VerticalSpacer(8.dp)
                MatchHeaderTeamLastMatchesView(
                    teamLastMatches = data.homeTeamLastMatches,
                    onMatchClick = onTeamLastMatchesClick,
                )
            }
        }
        // Unweighted, so its width comes from its longest line and is taken before the team
        // columns are sized.
        MatchHeaderStatus(data = data)
        // Mirrors the home column field for field with the away data. Logo and card constraints
        // are the same as on the home side.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(modifier = Modifier.wrapContentWidth()) {
                val (logo, redCards) = createRefs()
                MatchHeaderTeamLogo(
                    modifier = Modifier.constrainAs(logo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    team = data.awayTeam,
                    onTeamClick = onTeamClick
                )
                FlowRow(
                    modifier = Modifier.constrainAs(redCards) {
                        top.linkTo(logo.top)
                        end.linkTo(logo.end)
                    },
                    horizontalArrangement = Arrangement.spacedBy((-2).dp)
                ) {
                    repeat(data.awayRedCards) {
                        Image(
                            painter = painterResource(R.drawable.ic_red_card),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }
            // Same callback as the logo, so a tap on either the name or the logo reports the away
            // team id.
            MatchHeaderTeamName(team = data.awayTeam, onTeamClick = onTeamClick)
            if (data.awayTeamLastMatches.matches.isNotEmpty()) {
                VerticalSpacer(8.dp)
                MatchHeaderTeamLastMatchesView(
                    teamLastMatches = data.awayTeamLastMatches,
                    onMatchClick = onTeamLastMatchesClick,
                )
            }
        }
    }
}

/**
 * The caller's modifier carries the constrainAs anchor and is extended, not replaced. padding
 * comes before size, so the layout box is 64dp wide and 72dp tall, while the image and its click
 * area are 64 by 64dp. IconSize(64, 64) and the placeholder drawable are passed to RemoteImage as
 * given.
 */
@Composable
fun MatchHeaderTeamLogo(
    modifier: Modifier,
    team: MatchHeaderTeamUIModel,
    onTeamClick: (String) -> Unit
) {
    RemoteImage(
        modifier
            .padding(bottom = 8.dp)
            .size(64.dp)
            .mClick { onTeamClick.invoke(team.id) }
            .clip(RectangleShape),
        team.logo,
        IconSize(64, 64),
        R.drawable.ic_team_placeholder
    )
}

/**
 * fillMaxWidth followed by wrapContentWidth centers the text at its own width inside the full
 * column width, so only the text's width is clickable, not the whole column.
 */
@Composable
fun MatchHeaderTeamName(
    team: MatchHeaderTeamUIModel, onTeamClick: (String) -> Unit
) {
    Text(
        text = team.name,
        color = appColor(AppColors.textPrimary),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .mClick { onTeamClick.invoke(team.id) },
        style = AppTypography.textMedium,
        textAlign = TextAlign.Center
    )
}

/**
 * Each part has its own guard, and the parts are stacked in a fixed order: date, time, status
 * label, score, highlighted info, match status. Date and time need a flag and a non-empty string.
 * Score and highlighted info need only their flags, so an empty score can still add an empty line.
 */
@Composable
fun MatchHeaderStatus(data: MatchHeaderUIModel) {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (data.date.isNotEmpty() && data.showDate) {
            Text(
                text = data.date,
                color = appColor(AppColors.textPrimary),
                style = AppTypography.textMedium
            )
        }
        if (data.showTime && data.time.isNotEmpty()) {
            Text(
                text = data.time,
                color = appColor(AppColors.textPrimary),
                style = AppTypography.textSmall
            )
        }
        if (data.showStatusLabel) {
            VerticalSpacer(8.dp)
            // The label comes from string resources and is capped at 180dp wide, wrapping to at
            // most 3 lines before the ellipsis.
            Text(
                text = stringResource(StringsR.string.match_header_status_label),
                color = appColor(AppColors.textOnAccent),
                modifier = Modifier
                    .sizeIn(maxWidth = 180.dp)
                    .background(
                        color = appColor(AppColors.accent),
                        shape = RoundedCornerShape(40.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.textMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        if (data.showScore) Text(
            text = data.score,
            color = appColor(AppColors.textPrimary),
            style = AppTypography.textSmall
        )
        // The first padding lies outside the background, giving a 10dp margin above and below the
        // pill. The second lies inside it, as the pill's own padding.
        if (data.showHighlightedInfo) Text(
            text = data.highlightedInfo,
            color = appColor(AppColors.textOnAccent),
            modifier = Modifier
                .padding(vertical = 10.dp)
                .background(
                    color = appColor(AppColors.accent),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = AppTypography.textMedium
        )
        // Shown whenever the text is non-empty, capped at 100dp wide. The pill uses the accent
        // color while isLive is true and surfaceSecondary otherwise.
        if (data.matchStatus.isNotEmpty()) Text(
            text = data.matchStatus,
            color = appColor(AppColors.textOnAccent),
            modifier = Modifier
                .widthIn(max = 100.dp)
                .padding(vertical = 10.dp)
                .background(
                    color = if (data.isLive) appColor(AppColors.accent) else appColor(
                        AppColors.surfaceSecondary
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = AppTypography.textMedium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Two equal-weight halves 16dp apart. Home entries are aligned to the end with name then minute,
 * and away entries are aligned to the start with minute then name, so the minutes of both teams
 * face the center line.
 */
@Composable
fun MatchHeaderGoals(
    homeTeamGoals: List<MatchHeaderGoalUIModel>,
    awayTeamGoals: List<MatchHeaderGoalUIModel>,
    onPlayerClick: (String) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // The icon and entries appear only when there are goals. An empty list still leaves
            // its column holding half the width.
            if (homeTeamGoals.isNotEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_goal),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(16.dp),
                    tint = androidx.compose.ui.graphics.v0.b.g()
                )
                homeTeamGoals.forEach { goal ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f, fill = false) lets a long home scorer name shrink and
                            // ellipsize so the minute beside it is never pushed out of the row.
                            Text(
                                text = goal.playerName,
                                modifier = Modifier
                                    .mClick(shape = RoundedCornerShape(4.dp)) { onPlayerClick.invoke(goal.playerId) }
                                    .weight(1f, fill = false),
                                color = appColor(AppColors.textPrimary),
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.textMediumBold
                            )
                            // A minimum width of 20dp gives short minutes such as 9' the same
                            // column width as 90', so the names line up.
                            Text(
                                text = goal.minute,
                                modifier = Modifier.widthIn(min = 20.dp),
                                color = appColor(AppColors.textPrimary),
                                textAlign = TextAlign.Center,
                                style = AppTypography.captionBold
                            )
                        }
                        // hasAssist, not the content of assistName, decides whether the line is
                        // shown. A tap reports assistId through the same onPlayerClick used for
                        // scorers.
                        if (goal.hasAssist) {
                            Text(
                                text = goal.assistName,
                                modifier = Modifier
                                    .mClick(shape = RoundedCornerShape(4.dp)) { onPlayerClick.invoke(goal.assistId) },
                                color = appColor(AppColors.textSecondary),
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.caption
                            )
                        }
                        // Plain text with no click, shown only when hasNote is set.
                        if (goal.hasNote) {
                            Text(
                                text = goal.note,
                                color = appColor(AppColors.textSecondary),
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.caption
                            )
                        }
                    }
                }
            }
        }
        // Uses the Column's default start alignment, so away entries sit against the central gap.
        Column(modifier = Modifier.weight(1f)) {
            if (awayTeamGoals.isNotEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_goal),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(16.dp),
                    tint = androidx.compose.ui.graphics.v0.b.g()
                )
                awayTeamGoals.forEach { goal ->
                    Column {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The minute comes first on the away side, with the same 20dp minimum
                            // width as on the home side.
                            Text(
                                text = goal.minute,
                                modifier = Modifier.widthIn(min = 20.dp),
                                color = appColor(AppColors.textPrimary),
                                textAlign = TextAlign.Center,
                                style = AppTypography.captionBold
                            )
                            Text(
                                text = goal.playerName,
                                modifier = Modifier
                                    .mClick(shape = RoundedCornerShape(4.dp)) { onPlayerClick.invoke(goal.playerId) },
                                color = appColor(AppColors.textPrimary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.textMediumBold
                            )
                        }
                        // As on the home side, a tap reports assistId through onPlayerClick.
                        if (goal.hasAssist) {
                            Text(
                                text = goal.assistName,
                                modifier = Modifier
                                    .mClick(shape = RoundedCornerShape(4.dp)) { onPlayerClick.invoke(goal.assistId) },
                                color = appColor(AppColors.textSecondary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.caption
                            )
                        }
                        if (goal.hasNote) {
                            Text(
                                text = goal.note,
                                color = appColor(AppColors.textSecondary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one small icon per recent match, with the icon chosen by the match result.
 */
@Composable
private fun MatchHeaderTeamLastMatchesView(
    modifier: Modifier = Modifier,
    teamLastMatches: MatchHeaderTeamLastMatchesUIModel,
    onMatchClick: (String) -> Unit
) {
    // The result-to-painter map is built on every composition and wrapped in StableMapUIModel. A
    // result with no entry gives null from map[...], which is then passed to notNull.
    val lastMatchImageResults = StableMapUIModel(
        mapOf(
            MatchHeaderTeamLastMatchUIModel.Result.WIN to painterResource(
                R.drawable.ic_last_match_win
            ),
            MatchHeaderTeamLastMatchUIModel.Result.LOSE to painterResource(
                R.drawable.ic_last_match_lose
            ),
            MatchHeaderTeamLastMatchUIModel.Result.DRAW to painterResource(
                R.drawable.ic_last_match_draw
            )
        )
    )
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icons are drawn in the list's order, each reporting its own match id.
        teamLastMatches.matches.forEach { match ->
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .mClick {
                        onMatchClick.invoke(match.id)
                    }
                    .padding(2.5.dp),
                contentDescription = null,
                painter = lastMatchImageResults.map[match.result].notNull(),
                alpha = if (match.highlighted) 1f else 0.5f
            )
        }
    }
}
