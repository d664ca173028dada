/*
 * Draws rank statistics widgets with Jetpack Compose. There is a header with a title and a details
 * link, then a horizontal carousel of cards, and each card lists ranked players or teams with an
 * image, a name and a value. RankStatsPlayersWidget turns each TopPlayersRankStatsUIModel in the
 * list into a RankStatTopPlayers card, and RankStatTopTeams lays out team data the same way. Rows
 * whose borderType is TOP or SINGLE get a highlighted look: a background image, the card's
 * attribute label, larger overlapping avatars, extra top padding and a different value style. No
 * state is kept beyond the carousel's scroll state and scroll flag, and every click goes out
 * through the caller's callbacks.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R as DrawableR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentLazyHorizontalScroll
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem2
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel

import compose.AppColorRoles
import compose.AppTypography

/**
 * The opt-in is required because LocalOverscrollConfiguration, used below to switch off
 * overscroll, is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RankStatsPlayersWidget(
    modifier: Modifier = Modifier,
    stats: RankStatsItem2,
    onShowFullStatsClick: (TopPlayersRankStatsUIModel) -> Unit,
    onPlayerClick: (PlayerStatUIModel) -> Unit,
    onShowBestPlayersClick: () -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        // One list state is shared by interceptParentLazyHorizontalScroll and by the LazyRow's own
        // state parameter, so both act on the same scroll position; remember keeps it alive across
        // recompositions.
        val horizontalScrollState = rememberLazyListState()
        Text(
            text = stats.title,
            modifier = Modifier
                .padding(horizontal = 8.dp),
            color = ThemeColors.color(role = AppColorRoles.TextPrimary),
            style = AppTypography.WidgetTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Modifier order matters here. The outer padding sits outside the rounded clip, the 2dp
        // inner padding sits inside it, and clickableWithLightRipple comes after the clip, so the
        // ripple is bounded by the 8dp rounded shape around the link text and chevron.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 2.dp)
                .clickableWithLightRipple { onShowBestPlayersClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stats.detailsLink,
                color = ThemeColors.color(role = AppColorRoles.ActionText),
                style = AppTypography.SansTextS,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(
                painter = painterResource(DrawableR.drawable.ic_chevron_right),
                contentDescription = "",
                tint = ThemeColors.color(role = AppColorRoles.IconTint)
            )
        }
        // The flag starts true. It is handed to the scroll extension together with the list state,
        // and LazyRow reads its value for userScrollEnabled, so any write to it turns user
        // scrolling on or off at the next recomposition.
        val canScrollHorizontal = remember { mutableStateOf(true) }
        // Providing null for LocalOverscrollConfiguration removes the overscroll effect for the
        // carousel and everything inside it.
        CompositionLocalProvider(
            value = LocalOverscrollConfiguration provides null
        ) {
            LazyRow(
                modifier = Modifier
                    .interceptParentLazyHorizontalScroll(horizontalScrollState, canScrollHorizontal)
                    .fillMaxSize()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 8.dp),
                state = horizontalScrollState,
                userScrollEnabled = canScrollHorizontal.value
            ) {
                // Items are keyed by globalId so each card keeps its identity when the list
                // changes; LazyRow does not accept two items with the same key.
                // fillParentMaxWidth(0.8f) makes each card 80% of the row's width, so a 360dp row
                // gives 288dp cards and the next card shows at the edge.
                items(
                    items = stats.playerRankStats,
                    key = { item -> item.globalId }
                ) { item ->
                    RankStatTopPlayers(
                        modifier = Modifier.fillParentMaxWidth(0.8f),
                        item = item,
                        onPlayerClick = onPlayerClick,
                        onShowFullStatsClick = onShowFullStatsClick
                    )
                }
            }
        }
    }
}

/**
 * Builds one card: one bordered, clickable row per entry in item.items, then an optional "show
 * all" footer. drawTableBorder receives each row's borderType, so consecutive rows are joined into
 * a single bordered table. The title of the whole card (item.title) is shown only on highlighted
 * rows.
 */
@Composable
fun RankStatTopPlayers(
    modifier: Modifier = Modifier,
    item: TopPlayersRankStatsUIModel,
    onPlayerClick: (PlayerStatUIModel) -> Unit,
    onShowFullStatsClick: (TopPlayersRankStatsUIModel) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // isTop is true only for borderType TOP or SINGLE. It controls the background, the label,
        // the top padding, the kind of image and the value style further down.
        item.items.forEach { rankStats ->
            val isTop = rankStats.borderType == TableItemOrderType.TOP || rankStats.borderType == TableItemOrderType.SINGLE
            // The border is drawn before the 8dp clip, and the click comes after the clip, so the
            // ripple stays inside the rounded row.
            Box(
                modifier = Modifier
                    .drawTableBorder(
                        Dp.Hairline,
                        ThemeColors.color(role = AppColorRoles.Border),
                        rankStats.borderType,
                        8
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .clickableWithLightRipple { onPlayerClick(rankStats) }
            ) {
                // Box stacks its children in order. The background is drawn first, so it sits
                // under everything, and matchParentSize sizes it to the Box without affecting how
                // the Box is measured.
                if (isTop) {
                    RankStatTopBackground(
                        modifier = Modifier.matchParentSize()
                    )
                }
                // The label is placed at the Box's top-start corner over the background. The Row
                // below then uses 36dp of top padding instead of 12dp to keep its content clear of
                // the label.
                if (isTop) {
                    RankStatAttributeLabel(
                        statAttributeTitle = item.title,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = if (isTop) 36.dp else 12.dp,
                            end = 8.dp,
                            bottom = 12.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Highlighted rows show the player's 40dp avatar with the team logo
                    // overlapping it. The logo is shown only when teamImageSrc is not empty, so an
                    // empty string leaves just the player image. Other rows show a 16dp image.
                    if (isTop) {
                        RankStatJoinedImages(
                            firstImage = rankStats.playerImageSrc,
                            firstImagePlaceHolder = DrawableR.drawable.player_ph,
                            secondImage = rankStats.teamImageSrc,
                            secondImagePlaceHolder = DrawableR.drawable.team_logo_ph,
                            showSecondImage = rankStats.teamImageSrc.isNotEmpty()
                        )
                    } else {
                        RankStatImage(
                            image = rankStats.playerImageSrc,
                        )
                    }
                    // weight(1f) lets the title take whatever width is left after the image and
                    // the value, so a long name is cut off with an ellipsis instead of pushing the
                    // value out of the row.
                    RankStatTitle(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        text = rankStats.name,
                    )
                    RankStatValue(
                        textStyle = if (isTop) AppTypography.Label00 else AppTypography.Medium00,
                        text = rankStats.value,
                    )
                }
            }
        }
        // The footer closes the card with a BOTTOM border. Its padding comes after
        // clickableWithLightRipple, so the clickable area includes the 12dp vertical padding, and
        // the tap passes the whole card model to onShowFullStatsClick.
        if (item.showAll) {
            Text(
                text = stringResource(StringsR.string.show_all),
                color = ThemeColors.color(role = AppColorRoles.TextPrimary),
                style = AppTypography.SansTextS,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawTableBorder(
                        Dp.Hairline,
                        ThemeColors.color(role = AppColorRoles.Border),
                        TableItemOrderType.BOTTOM,
                        16
                    )
                    .clickableWithLightRipple { onShowFullStatsClick(item) }
                    .padding(vertical = 12.dp)
            )
        }
    }
}

/**
 * Same layout as RankStatTopPlayers, but for TeamStatUIModel rows. Highlighted rows call
 * RankStatJoinedImages with only the team image, because showSecondImage keeps its default of
 * false. Row taps go to onTeamClick and the footer tap goes to onShowFullStatsClick.
 */
@Composable
fun RankStatTopTeams(
    modifier: Modifier = Modifier,
    item: TopTeamsRankStatsUIModel,
    onTeamClick: (TeamStatUIModel) -> Unit,
    onShowFullStatsClick: (TopTeamsRankStatsUIModel) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // isTop follows the same TOP-or-SINGLE rule as in the player card, so both cards highlight
        // the same rows.
        item.items.forEach { rankStats ->
            val isTop = rankStats.borderType == TableItemOrderType.TOP || rankStats.borderType == TableItemOrderType.SINGLE
            Box(
                modifier = Modifier
                    .drawTableBorder(
                        Dp.Hairline,
                        ThemeColors.color(role = AppColorRoles.Border),
                        rankStats.borderType,
                        8
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .clickableWithLightRipple { onTeamClick(rankStats) }
            ) {
                if (isTop) {
                    RankStatTopBackground(
                        modifier = Modifier.matchParentSize()
                    )
                }
                if (isTop) {
                    RankStatAttributeLabel(
                        statAttributeTitle = item.title,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = if (isTop) 36.dp else 12.dp,
                            end = 8.dp,
                            bottom = 12.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The team logo's placeholder is used for both the large highlighted image
                    // and, through RankStatImage, the small image on other rows.
                    if (isTop) {
                        RankStatJoinedImages(
                            firstImage = rankStats.imageSrc,
                            firstImagePlaceHolder = DrawableR.drawable.team_logo_ph,
                        )
                    } else {
                        RankStatImage(
                            image = rankStats.imageSrc,
                        )
                    }
                    RankStatTitle(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        text = rankStats.name,
                    )
                    RankStatValue(
                        textStyle = if (isTop) AppTypography.Label00 else AppTypography.Medium00,
                        text = rankStats.value,
                    )
                }
            }
        }
        if (item.showAll) {
            Text(
                text = stringResource(StringsR.string.show_all),
                color = ThemeColors.color(role = AppColorRoles.TextPrimary),
                style = AppTypography.SansTextS,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawTableBorder(
                        Dp.Hairline,
                        ThemeColors.color(role = AppColorRoles.Border),
                        TableItemOrderType.BOTTOM,
                        16
                    )
                    .clickableWithLightRipple { onShowFullStatsClick(item) }
                    .padding(vertical = 12.dp)
            )
        }
    }
}

/**
 * The background is applied before the padding, so its color also fills the 8dp by 4dp inset. Only
 * the top-start corner (8dp) and the bottom-end corner (4dp) are rounded; the 8dp corner matches
 * the row's 8dp clip at the top-start.
 */
@Composable
private fun RankStatAttributeLabel(
    statAttributeTitle: String
) = Text(
    text = statAttributeTitle,
    modifier = Modifier
        .background(
            color = ThemeColors.color(role = AppColorRoles.LabelBackground),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomStart = 0.dp, bottomEnd = 4.dp)
        )
        .padding(horizontal = 8.dp, vertical = 4.dp),
    color = ThemeColors.color(
        role = AppColorRoles.LabelText,
    ),
    style = AppTypography.SansTextS,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)

/**
 * Draws a 16dp round image. Size.ORIGINAL asks Coil to load the image at full resolution rather
 * than at the display size, and ContentScale.Crop fills the circle. The placeholder is the team
 * logo placeholder, whichever row calls it.
 */
@Composable
private fun RankStatImage(
    image: String
) {
    val context = LocalContext.current
    AsyncImage(
        model = coil.request
            .ImageRequest
            .Builder(context = context)
            .data(image)
            .size(coil.size.Size.ORIGINAL)
            .placeholder(com.valvorix.common.common_resources.R.drawable.team_logo_ph)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

/**
 * Draws one 40dp avatar and, optionally, a second one offset 32dp to its end. The two overlap by
 * 8dp, so the pair is 72dp wide when the second image is shown and 40dp when it is not.
 */
@Composable
fun RankStatJoinedImages(
    firstImage: String,
    @DrawableRes firstImagePlaceHolder: Int,
    secondImage: String = "",
    @DrawableRes secondImagePlaceHolder: Int = 0,
    showSecondImage: Boolean = false,
) {
    val context = LocalContext.current
    Box {
        // The second image is drawn first and shifted to the end, so the first image overlaps it
        if (showSecondImage) {
            // Chain: size 40dp, clip to a circle, fill with the secondary background, inset 4dp,
            // clip again. The picture therefore sits in a 32dp circle on a 40dp disc. The second
            // clip keeps the cropped picture round inside the padding.
            AsyncImage(
                model = coil.request
                    .ImageRequest
                    .Builder(context = context)
                    .data(secondImage)
                    .size(coil.size.Size.ORIGINAL)
                    .placeholder(secondImagePlaceHolder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 32.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.color(role = AppColorRoles.SecondaryBackground))
                    .padding(4.dp)
                    .clip(CircleShape),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }
        // Same 40dp disc with a 4dp inset as the second image, but with the image background color
        // and a hairline circular border. The border is drawn before the padding, so it traces the
        // outer 40dp edge.
        AsyncImage(
            model = coil.request
                .ImageRequest
                .Builder(context = context)
                .data(firstImage)
                .size(coil.size.Size.ORIGINAL)
                .placeholder(firstImagePlaceHolder)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(ThemeColors.color(role = AppColorRoles.ImageBackground))
                .border(
                    width = Dp.Hairline,
                    color = ThemeColors.color(role = AppColorRoles.Border),
                    shape = CircleShape
                )
                .padding(4.dp)
                .clip(CircleShape),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * No sizing of its own; callers pass matchParentSize so it covers the whole top row behind its
 * content.
 */
@Composable
fun RankStatTopBackground(
    modifier: Modifier,
) = Image(
    painter = painterResource(DrawableR.drawable.rank_stat_bg),
    contentDescription = "",
    modifier = modifier,
)

/**
 * One line of item title text, cut off with an ellipsis. The caller's modifier supplies the weight
 * and horizontal padding that decide its width.
 */
@Composable
private fun RankStatTitle(modifier: Modifier, text: String) = Text(
    modifier = modifier,
    text = text,
    style = AppTypography.ItemTitle,
    color = ThemeColors.color(
        role = AppColorRoles.TextPrimary,
    ),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)

/**
 * Has no modifier, so it takes its natural width within the row. The caller chooses the style:
 * Label00 for highlighted rows and Medium00 for the others.
 */
@Composable
private fun RankStatValue(textStyle: TextStyle, text: String) = Text(
    text = text,
    style = textStyle,
    color = ThemeColors.color(
        role = AppColorRoles.TextPrimary,
    ),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)
