/*
 * Draws a squad table out of Compose pieces: a header row, one row per player, a footer of label
 * and value pairs, and a small title for loaned players. Header and player rows split into two
 * halves of equal weight. The left half holds the title or the player's identity. The right half
 * holds a TableScrollableRow of fixed-size stat cells. Callers pass a ScrollState into TableHeader
 * and into each TableItem, so passing one shared state keeps every stat column lined up while
 * scrolling. Each row's orderType tells drawTableBorder which edges and corners to draw. Header
 * stat cells report their payload, and the player's identity cell reports player.id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import compose.ValvorixColorRoles
import compose.ValvorixTypography

/**
 * Puts the title inside a Box that carries the caller's modifier. The text gets 16dp of bottom
 * padding against 8dp on the other sides, which leaves extra space before whatever follows the
 * title.
 */
@Composable
fun LoanedPlayersTitle(
    modifier: Modifier,
    title: String
) {
    Box(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp),
            text = title,
            color = ThemeColors.color(ValvorixColorRoles.textSecondary),
            style = ValvorixTypography.labelMedium,
        )
    }
}

/**
 * Draws a 36dp square that holds a round photo with an optional jersey number badge. Box stacks
 * its children, so the badge is drawn after the photo and sits on top of it. The badge uses Box's
 * default TopStart alignment, so it lands in the top-left corner. The photo is shifted 4dp right
 * and down, so the badge covers only its edge.
 */
@Composable
fun PersonImage(
    image: String,
    jerseyNumber: String
) {
    Box(
        modifier = Modifier
            .size(36.dp)
    ) {
        // Padding comes before clip, so the circle is cut from the area left after the 4dp offset.
        // The placeholder shows while Coil loads the image and when the load fails.
        AsyncImage(
            modifier = Modifier
                .padding(start = 4.dp, top = 4.dp)
                .clip(CircleShape),
            model = ImageRequest.Builder(
                LocalContext.current
            ).data(image)
                .scale(Scale.FILL)
                .placeholder(R.drawable.ic_person_placeholder).build(),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        // An empty jersey number draws no badge at all, so no empty bordered box is left over the
        // photo.
        if (jerseyNumber.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .border(1.dp, ThemeColors.color(ValvorixColorRoles.divider), RoundedCornerShape(4.dp))
                    .background(ThemeColors.color(ValvorixColorRoles.background), RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = jerseyNumber,
                    color = ThemeColors.color(ValvorixColorRoles.textPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ValvorixTypography.labelSmall,
                )
            }
        }
    }
}

/**
 * Draws a small 15x10dp flag with 2dp rounded corners. Crop fills that fixed box whatever the
 * flag's aspect ratio is. Until the flag loads, the person placeholder is shown.
 */
@Composable
fun PersonNationality(flag: String) {
    AsyncImage(
        modifier = Modifier
            .size(width = 15.dp, height = 10.dp)
            .clip(shape = RoundedCornerShape(2.dp)),
        model = ImageRequest.Builder(
            LocalContext.current
        ).data(flag)
            .placeholder(R.drawable.ic_person_placeholder).build(),
        contentDescription = "",
        contentScale = ContentScale.Crop
    )
}

/**
 * The first padding acts as an outer margin around the border. The padding after fillMaxWidth acts
 * as inner spacing inside the border. FlowRow wraps the footer items onto new lines when they
 * don't fit the width. The border uses an 8 percent corner, against 16 percent in the header.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableFooter(
    modifier: Modifier,
    footer: SquadFooterItem
) {
    FlowRow(
        modifier = modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .drawTableBorder(
                strokeWidth = Dp.Hairline,
                color = ThemeColors.color(ValvorixColorRoles.divider),
                tableItem = footer.orderType,
                cornerPercent = 8
            )
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        footer.items.forEach {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank label is skipped, so only the icon and value show.
                if (it.label.isNotEmpty())
                    Text(
                        text = it.label,
                        color = ThemeColors.color(ValvorixColorRoles.textSecondary),
                        style = ValvorixTypography.bodySmall,
                    )
                // Android resource ids are never 0, so 0 here means the item has no icon.
                if (it.iconRes != 0)
                    Image(
                        painter = painterResource(it.iconRes),
                        contentDescription = ""
                    )
                // The value is always drawn, even when the label and icon are both missing.
                Text(
                    text = it.value,
                    color = ThemeColors.color(ValvorixColorRoles.textPrimary),
                    style = ValvorixTypography.bodySmall,
                )
            }
        }
    }
}

/**
 * Only a TOP header gets 8dp of top padding and 8dp rounded top corners; any other orderType gets
 * 0dp for both. So a header placed mid-table joins the rows above it with square corners.
 */
@Composable
fun TableHeader(
    modifier: Modifier = Modifier,
    header: SquadHeaderItem,
    onHeaderItemClick: (Any) -> Unit,
    scrollState: ScrollState
) {
    Surface(
        modifier = modifier
            .padding(start = 8.dp, top = if (header.orderType == TableItemOrderType.TOP) 8.dp else 0.dp, end = 8.dp)
            .drawTableBorder(
                strokeWidth = Dp.Hairline,
                color = ThemeColors.color(ValvorixColorRoles.divider),
                tableItem = header.orderType,
                cornerPercent = 16
            ),
        shape = RoundedCornerShape(topStart = if (header.orderType == TableItemOrderType.TOP) 8.dp else 0.dp,
            topEnd = if (header.orderType == TableItemOrderType.TOP) 8.dp else 0.dp),
        color = ThemeColors.color(ValvorixColorRoles.surface),
    ) {
        Row {
            // Both halves have weight 1f, so the title cell and the stat area each take half the
            // width. The 4dp shadow separates the fixed title cell from the stat cells that scroll
            // under it.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .shadow(4.dp),
                color = ThemeColors.color(ValvorixColorRoles.surface)
            ) {
                // The Surface makes its content at least 40dp tall. wrapContentHeight lets the
                // text be shorter and centres it vertically within that height.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .wrapContentHeight(),
                    text = header.title,
                    color = ThemeColors.color(ValvorixColorRoles.textPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ValvorixTypography.bodyMedium
                )
            }
            // A header stat click passes that cell's payload to onHeaderItemClick, so the caller
            // can tell which column was tapped.
            Box(modifier = Modifier.weight(1f)) {
                TableScrollableRow(
                    scrollState = scrollState,
                    items = header.items,
                    onRowItemClick = onHeaderItemClick
                )
            }
        }
    }
}

/**
 * Draws one player row. The left half shows photo, flags, name, status icons and description, and
 * tapping it calls onPersonClick with player.id. The right half shows player.stats with no click
 * handler, so TableScrollableRow's default no-op runs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableItem(
    player: SquadPlayerItem,
    onPersonClick: (Any?) -> Unit,
    scrollState: ScrollState,
    modifier: Modifier,
) {
    // drawTableBorder uses player.orderType to decide which corners and borders this row draws, so
    // consecutive rows read as one table.
    Surface(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .drawTableBorder(
                strokeWidth = Dp.Hairline,
                color = ThemeColors.color(ValvorixColorRoles.divider),
                tableItem = player.orderType
            ),
        color = ThemeColors.color(ValvorixColorRoles.background)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable modifier sits on this left Surface only, so taps on the stat cells
            // never reach onPersonClick. The 8dp shadow is deeper than the header's 4dp.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable { onPersonClick(player.id) }
                    .shadow(8.dp),
                color = ThemeColors.color(ValvorixColorRoles.background)
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 10.dp,
                            bottom = 10.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This 36dp Box matches PersonImage's own size, so the identity column keeps
                    // its width whatever the photo loads.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                    ) {
                        PersonImage(
                            image = player.image,
                            jerseyNumber = player.jerseyNumber
                        )
                    }
                    // When showNationalities is set, the flags stack vertically, one for each
                    // nationality. An empty list leaves only the column's 8dp of padding.
                    if (player.showNationalities)
                        Column(
                        modifier = Modifier
                            .padding(start = 8.dp),
                    ) {
                        player.nationalities.forEach { item ->
                            PersonNationality(flag = item.flag)
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                    ) {
                        // The name, optional extra info and status icons share a FlowRow. When the
                        // half width runs out, they wrap to a new line instead of being cut off.
                        // Each text stays on one line with an ellipsis.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = player.name,
                                style = ValvorixTypography.bodyMedium,
                                color = ThemeColors.color(ValvorixColorRoles.textSecondary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            if (player.showAdditionalInfo) {
                                Text(
                                    text = player.additionalInfo,
                                    style = ValvorixTypography.bodyMedium,
                                    color = ThemeColors.color(ValvorixColorRoles.textSecondary),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                            // Status icons always appear in the order injured, suspended, captain,
                            // on loan. Any mix of them can show at once.
                            if (player.isInjured) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_injured),
                                    contentDescription = "")
                            }
                            if (player.isSuspended) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_suspended),
                                    contentDescription = ""
                                )
                            }
                            if (player.isCaptain) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_captain),
                                    contentDescription = ""
                                )
                            }
                            if (player.isOnLoan) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_on_loan),
                                    contentDescription = "")
                            }
                        }
                        // The description sits under the FlowRow because both are children of the
                        // same Column.
                        if (player.showDescription) {
                            Text(
                                text = player.description,
                                style = ValvorixTypography.bodySmall,
                                color = ThemeColors.color(ValvorixColorRoles.textPrimary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                TableScrollableRow(
                    scrollState = scrollState,
                    items = player.stats
                )
            }
        }
    }
}

/**
 * Draws a horizontally scrollable strip of 50x40dp stat cells and hands each cell's payload to
 * onRowItemClick. enabledScrollState is remembered for each row and starts true. It is passed as a
 * MutableState to interceptParentHorizontalScroll, so that extension can switch this row's
 * scrolling off. horizontalScroll reads its value on each recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TableScrollableRow(
    scrollState: ScrollState,
    items: List<StatItemUIModel>,
    onRowItemClick: (Any) -> Unit = {}
) {
    val enabledScrollState = remember { mutableStateOf(true)}
    // Overscroll effect is turned off for the scrollable row
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The intercept modifier comes before horizontalScroll, so it wraps the scroll handling.
        // The padding comes after horizontalScroll, so the 8dp margins scroll with the content.
        // Example: 6 stats make 6 × 50 + 16 = 316dp of content. In a 160dp half, that leaves 156dp
        // to scroll.
        Row(
            modifier = Modifier
                .interceptParentHorizontalScroll(scrollState, enabledScrollState)
                .fillMaxHeight()
                .horizontalScroll(scrollState, enabledScrollState.value)
                .padding(horizontal = 8.dp)
        ) {
            // Each cell has a fixed size, so cells line up with the header's cells at the same
            // index. This holds only when both lists have the same order and length.
            items.forEach { statModel ->
                Row(
                    modifier = Modifier
                        .size(width = 50.dp, height = 40.dp)
                        .noRippleClickable { onRowItemClick(statModel.payload) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // titleColor is a color resource id, not a color, so colorResource resolves it
                    // against the current theme resources.
                    Text(
                        text   = statModel.title,
                        style = ValvorixTypography.bodyMedium,
                        color = colorResource(id = statModel.titleColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null iconRes draws no icon. When an icon is set, it is placed right after
                    // the title, in the same centred cell.
                    statModel.iconRes?.let { resId -> Image(painter = painterResource(id = resId), contentDescription = "") }
                }
            }
        }
    }
}
