/*
 * Renders the parts of a match's best-players statistics widget: a caption with clickable team
 * names, a two-option and a three-option switcher that turn a selection into a stat value, and a
 * paged carousel of player cards. Each composable reads a model and reports user actions only
 * through callbacks, which carry a team id string, a button's Int value or a player id. Both
 * switchers draw their labels with one private label composable that colors text by selection. The
 * carousel keeps the pager state and shares it with a dot indicator so the dots follow the visible
 * page.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_ui.presentation.compose.colorOrDefault
import com.valvorix.common.common_ui.presentation.compose.common.DotPagerIndicator
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.switcher.ThreeButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersStatsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamsStatsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.ThreeStatsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TwoStatsModel
import compose.AppColors
import compose.AppTypography

/**
 * Builds one annotated string: the title in secondary color, then the first team name, ", " and
 * the second team name in primary color, with a "TEAM" annotation holding each team's id over its
 * name only. For example, with title "Top: ", first name "A" and second name "B", the first
 * annotation covers offsets 5 to 6 and the second covers 8 to 9. A tap on the space at offset 7
 * finds no annotation and calls nothing.
 */
@Composable
fun MatchBestPlayersStatsTeamsView(
    model: TeamsStatsModel,
    onTeamClick: (String) -> Unit,
) {
    val text =
        buildAnnotatedString {
            append(model.title)
            addStyle(
                SpanStyle(color = AppColors.secondaryText.colorOrDefault()),
                0,
                model.title.length,
            )
            // Marks where the team names begin. The primary-color style reuses it as its start, so
            // the comma between the names takes that color but carries no annotation.
            val startCut = this.length
            append(model.firstTeamName)
            addStringAnnotation(
                tag = "TEAM",
                annotation = model.firstTeamId,
                start = startCut,
                end = this.length,
            )
            append(", ")
            val startTeamNameScore = this.length
            append(model.secondTeamName)
            addStyle(
                SpanStyle(color = AppColors.primaryText.colorOrDefault()),
                startCut,
                this.length,
            )
            addStringAnnotation(
                tag = "TEAM",
                annotation = model.secondTeamId,
                start = startTeamNameScore,
                end = this.length,
            )
        }
    // ClickableText passes the tapped character offset. The offset is used as both start and end
    // of the query, so only an annotation whose range covers that point is returned.
    ClickableText(
        text = text,
        modifier =
            Modifier
                .fillMaxWidth()
                .backgroundMain(model.backgroundType)
                .padding(8.dp),
        style = AppTypography.Epsilon,
        onClick = {
            val annotation =
                text
                    .getStringAnnotations(
                        tag = "TEAM",
                        start = it,
                        end = it,
                    ).firstOrNull()
            if (annotation != null) {
                // The annotation's item is the team id string stored when the text was built, not
                // the displayed name.
                onTeamClick(annotation.item)
            }
        },
    )
}

/**
 * The selected position comes straight from the model, and the switcher reports positions 0, 1 or
 * 2. The callback is remembered with the model and the callback as keys, so the switcher gets a
 * new lambda only when one of them changes.
 */
@Composable
fun MatchBestPlayersStatsThreeButtons(
    model: ThreeStatsModel,
    onBestPlayersStatsButtonClick: (Int) -> Unit,
) {
    ThreeButtonsSwitcher(
        modifier =
            Modifier
                .backgroundMain(BackgroundMainType.FLAT)
                .padding(vertical = 8.dp),
        selectedIndex = model.selectedIndex,
        firstPadding = 8.dp,
        firstButton = {
            ButtonLabel(
                label = model.firstButton.title,
                selected = it,
            )
        },
        secondButton = {
            ButtonLabel(
                label = model.secondButton.title,
                selected = it,
            )
        },
        thirdButton = {
            ButtonLabel(
                label = model.thirdButton.title,
                selected = it,
            )
        },
        onSelected =
            remember(model, onBestPlayersStatsButtonClick) {
                { index: Int ->
                    // The switcher reports a position; map it to that button's value.
                    onBestPlayersStatsButtonClick(
                        when (index) {
                            // Position 0 and any unexpected position fall through to the first
                            // button's value.
                            1 -> model.secondButton.value
                            2 -> model.thirdButton.value
                            else -> model.firstButton.value
                        },
                    )
                }
            },
    )
}

/**
 * Centered, single-line label filling the slot the switcher gives it. Overflowing text is cut with
 * an ellipsis, and its color switches between selected and unselected text colors.
 */
@Composable
private fun ButtonLabel(
    label: String,
    selected: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color =
                if (selected) {
                    // The switcher passes the selection flag into each button slot, so only this
                    // color changes when the selection moves.
                    AppColors.selectedText.colorOrDefault()
                } else {
                    AppColors.unselectedText.colorOrDefault()
                },
            style = AppTypography.Epsilon,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The switcher is checked only when the model's selected value equals the first button's value.
 * Any other value, including one matching neither button, shows the second button as selected.
 */
@Composable
fun MatchBestPlayersStatsTwoButtons(
    model: TwoStatsModel,
    onBestPlayersStatsButtonClick: (Int) -> Unit,
) {
    TwoButtonsSwitcher(
        modifier =
            Modifier
                .backgroundMain(BackgroundMainType.FLAT)
                .padding(vertical = 8.dp),
        checked = model.selectedValue == model.firstButton.value,
        firstPadding = 8.dp,
        firstButton = {
            ButtonLabel(
                label = model.firstButton.title,
                selected = it,
            )
        },
        secondButton = {
            ButtonLabel(
                label = model.secondButton.title,
                selected = it,
            )
        },
        onChecked =
            remember(model, onBestPlayersStatsButtonClick) {
                { checked: Boolean ->
                    onBestPlayersStatsButtonClick(
                        if (checked) {
                            // Checked maps back to the first button's value and unchecked to the
                            // second, the reverse of the comparison used to set the checked state.
                            model.firstButton.value
                        } else {
                            model.secondButton.value
                        },
                    )
                }
            },
    )
}

/**
 * Shows one card per item in a horizontal pager, with dots under it. Name taps and stat taps go to
 * separate callbacks, and both send the player's id rather than the page index.
 */
@Composable
fun MatchBestPlayersStatsView(
    model: BestPlayersStatsModel,
    onPlayerClick: (Int) -> Unit,
    onStatClick: (Int) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .backgroundMain(BackgroundMainType.BOTTOM_ROUNDED)
                .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The page count is the size of the items list, so an empty list gives a pager with no
        // pages.
        val pagerState: PagerState =
            rememberPagerState(
                pageCount = {
                    model
                        .items
                        .count()
                },
            )
        // The interop connection lets the pager's nested scrolling work with a scrolling parent
        // from the classic View system. Pages are keyed by item id, so ids should be unique within
        // the list, and a page keeps its identity when the list is reordered.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            pageSpacing = 8.dp,
            key = { model.items[it].id },
            pageContent = { page ->
                val player = model.items[page]
                ConstraintLayout(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(AppColors.cardBackground.colorOrDefault(), shape = RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp)),
                ) {
                    // The name is pinned 8dp below the card's top and centered. The stat is linked
                    // 8dp below the name and 8dp above the bottom, so the two texts and margins
                    // set the card's height.
                    val (nameRef, statRef) = createRefs()
                    Text(
                        text = player.name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = AppColors.primaryText.colorOrDefault(),
                        style = AppTypography.Epsilon,
                        textAlign = TextAlign.Center,
                        modifier =
                            Modifier
                                .constrainAs(nameRef) {
                                    top.linkTo(parent.top, margin = 8.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }.clickable {
                                    // Only the text's own bounds respond to taps, not the whole
                                    // card.
                                    onPlayerClick(player.id)
                                },
                    )
                    Text(
                        text = player.statValue,
                        color = AppColors.secondaryText.colorOrDefault(),
                        style = AppTypography.Epsilon,
                        textAlign = TextAlign.Center,
                        modifier =
                            Modifier
                                .constrainAs(statRef) {
                                    top.linkTo(nameRef.bottom, margin = 8.dp)
                                    bottom.linkTo(parent.bottom, margin = 8.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }.clickable {
                                    // Sends the same player id as a name tap; the caller tells the
                                    // two apart only by which callback fires.
                                    onStatClick(player.id)
                                },
                    )
                }
            },
        )
        VerticalSpacer(8.dp)
        // Uses the same pager state as the pager above, so the highlighted dot follows swipes.
        DotPagerIndicator(
            pagerState = pagerState,
        )
    }
}
