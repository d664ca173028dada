/*
 * Shows a ranking of players or teams for one statistic inside a Material 3 modal bottom sheet.
 * Each public dialog composable opens the sheet only when its state holds items, reads the
 * available height with BoxWithConstraints, and passes the state to the matching widget. Each
 * widget maps its state onto the shared RankStatsSheetContent. That content draws the title and a
 * row of selector chips, then shows either the shimmer loader while loading or a lazy list of
 * rows. Rows whose orderType is SINGLE get the larger top-rank card and all others get the compact
 * table row, while every click and selector tap goes back up through the callbacks.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import compose.AppColors
import compose.AppTypography

/**
 * Opens the players ranking sheet whenever state.items is non-empty. Dismissing the sheet by swipe
 * or outside tap only reports through onBottomDialogDismiss, so the caller has to change the
 * state, for example by emptying the items, for the sheet to leave composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankStatsPlayersBottomSheetDialog(
    state: RankStatsPlayersBottomSheetDialogState,
    onPlayerClick: (playerId: String) -> Unit,
    onStatSelectorClick: (itemId: Int) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    var expanded: Boolean by remember {
        mutableStateOf(false)
    }
    // An empty list composes nothing, even while state.loading is true. So the loader further down
    // can only appear while the state still holds items.
    if (state.items.isNotEmpty()) {
        BoxWithConstraints {
            val constraints = this.constraints
            // This height is in pixels and comes from the outer constraints, measured before the
            // sheet opens. RankStatsSheetContent converts it to dp to cap the height of the
            // sheet's content.
            val maxHeight = constraints.maxHeight
            ModalBottomSheet(
                modifier = Modifier,
                onDismissRequest = {
                    expanded = false
                    onBottomDialogDismiss()
                },
                containerColor = resolveColor(AppColors.background),
            ) {
                // The pixel height and the raw callbacks are passed straight through.
                // onStatSelectorClick becomes onStatIdSelect, and the chips call it with a
                // selector index.
                RankStatsPlayersWidget(
                    maxHeight = maxHeight,
                    state = state,
                    onDismissBottomDialog = onBottomDialogDismiss,
                    onStatIdSelect = onStatSelectorClick,
                    onPlayerClick = onPlayerClick,
                )
            }
        }
    }
}

/**
 * Same flow as the players dialog, but built on the teams state and a team click callback. The
 * teams widget checks no clickable flag, so every row click reaches onTeamClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankStatsTeamsBottomSheetDialog(
    state: RankStatsTeamsBottomSheetDialogState,
    onTeamClick: (teamId: String) -> Unit,
    onStatSelectorClick: (itemId: Int) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    var expanded: Boolean by remember {
        mutableStateOf(false)
    }
    if (state.items.isNotEmpty()) {
        BoxWithConstraints {
            val constraints = this.constraints
            val maxHeight = constraints.maxHeight
            ModalBottomSheet(
                modifier = Modifier,
                onDismissRequest = {
                    expanded = false
                    onBottomDialogDismiss()
                },
                containerColor = resolveColor(AppColors.background),
            ) {
                RankStatsTeamsWidget(
                    maxHeight = maxHeight,
                    state = state,
                    onDismissBottomDialog = onBottomDialogDismiss,
                    onStatIdSelect = onStatSelectorClick,
                    onTeamClick = onTeamClick,
                )
            }
        }
    }
}

/**
 * Compact table row showing position, name and value side by side. drawTableBorder receives
 * item.orderType, so neighbouring rows with TOP, MIDDLE and BOTTOM types can join into one
 * bordered table. The row is clipped to 8dp corners, and a click passes item.itemId upward without
 * a ripple.
 */
@Composable
private fun BottomSheetRankStat(
    item: RankStatItem,
    onItemClick: (itemId: String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), item.orderType, 16)
            .clip(RoundedCornerShape(8.dp))
            .noRippleClickable {
                onItemClick(item.itemId)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The position text carries the row's only vertical padding of 12dp, so this text sets the
        // row's height.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 12.dp),
            text = item.position.toString(),
            color = resolveColor(AppColors.textSecondary),
            style = AppTypography.labelBold,
        )
        // The name takes whatever width the position and the value leave and is cut to one line
        // with an ellipsis. The value is not weighted and keeps its full width, so a long name
        // shrinks instead of pushing the value off the row.
        Text(
            modifier = Modifier
                .weight(
                    weight = 1f,
                    fill = true,
                ),
            text = item.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.label,
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            text = item.value,
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.labelBold,
        )
    }
}

/**
 * Larger card used for items whose orderType is SINGLE, with a background, joined images, name,
 * value and a position badge layered in one Box. Its parameter is named onPlayerClick, but
 * RankStatsSheetContent passes it the general item click, so on the teams sheet it receives a team
 * id.
 */
@Composable
private fun BottomSheetTopRankStat(
    item: RankStatItem,
    onPlayerClick: (playerId: String) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(
                color = resolveColor(AppColors.background),
                shape = RoundedCornerShape(8.dp),
            )
            .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), item.orderType, 8)
            .clip(RoundedCornerShape(8.dp))
            .noRippleClickable {
                onPlayerClick(item.itemId)
            },
    ) {
        // matchParentSize sizes the background to the Box only after the other children are
        // measured. The background therefore never makes the card larger than its content.
        RankStatTopBackground(Modifier.matchParentSize())
        // The 40dp top padding leaves free space above the content row. The badge is declared
        // later with the Box's default top-start alignment, so it is drawn in that space on top of
        // the background.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The last argument is true only when secondaryImageUrl is non-null. orEmpty keeps the
            // URL argument non-null when it is absent.
            RankStatJoinedImages(
                item.imageUrl,
                R.drawable.u0,
                item.secondaryImageUrl.orEmpty(),
                R.drawable.s0,
                item.secondaryImageUrl != null,
            )
            Text(
                modifier = Modifier
                    .weight(
                        weight = 1f,
                        fill = true,
                    )
                    .padding(horizontal = 8.dp),
                text = item.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.titleMedium,
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                text = item.value,
                color = resolveColor(AppColors.textPrimary),
                style = AppTypography.titleBold,
            )
        }
        // Rank badge, highlighted for first place
        Text(
            modifier = Modifier
                .padding(4.dp)
                .background(
                    color = if (item.position == 1) {
                        resolveColor(AppColors.leaderBadgeBackground)
                    } else {
                        resolveColor(AppColors.badgeBackground)
                    },
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            text = item.position.toString(),
            color = if (item.position == 1) {
                resolveColor(AppColors.leaderBadgeText)
            } else {
                resolveColor(AppColors.badgeText)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.label,
        )
    }
}

// Shimmering placeholder layout shown while the rank stats are loading
@Composable
private fun RankBottomSheetLoader() {
    // Uses fixed placeholder shapes that do not depend on any data: one 46dp header row, three
    // 80dp cards, and then a table of twelve 40dp rows. Every block applies applyShimmer on its
    // own modifier chain.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .applyShimmer(),
    ) {
        // Header placeholder, made of a rounded bar filling the width beside a fixed icon from
        // resources. The 46dp height includes 8dp of bottom padding outside the border.
        Row(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), TableItemOrderType.SINGLE, 16)
                .padding(10.dp)
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .height(20.dp)
                    .background(
                        color = resolveColor(AppColors.placeholder),
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
            Icon(
                painter = painterResource(R.drawable.D),
                contentDescription = null,
            )
        }
        // Three cards laid out like the top-rank card, each with a 50dp circle, a weighted text
        // bar and a 40dp rounded square.
        repeat(3) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(80.dp)
                    .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), TableItemOrderType.SINGLE, 16)
                    .padding(horizontal = 4.dp)
                    .applyShimmer(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(
                            color = resolveColor(AppColors.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .applyShimmer(),
                )
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .height(20.dp)
                        .background(
                            color = resolveColor(AppColors.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .applyShimmer(),
                )
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            color = resolveColor(AppColors.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .applyShimmer(),
                )
            }
        }
        // The table is built from one TOP row, ten MIDDLE rows and one BOTTOM row. These are the
        // same order types that real rows pass to drawTableBorder, so the borders join into one
        // table shape.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(40.dp)
                .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), TableItemOrderType.TOP, 16)
                .applyShimmer(),
            contentAlignment = Alignment.Center,
        ) {
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(
                        color = resolveColor(AppColors.placeholder),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .applyShimmer(),
            )
        }
        repeat(10) {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), TableItemOrderType.MIDDLE, 16)
                    .applyShimmer(),
                contentAlignment = Alignment.Center,
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(
                            color = resolveColor(AppColors.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )
            }
        }
        Box(
            modifier = Modifier
                .height(40.dp)
                .drawTableBorder(Dp.Hairline, resolveColor(AppColors.border), TableItemOrderType.BOTTOM, 16)
                .applyShimmer(),
            contentAlignment = Alignment.Center,
        ) {
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(
                        color = resolveColor(AppColors.placeholder),
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
        }
    }
}

/**
 * The players sheet's content: the statistic's name, the all / per game selector and the full
 * ranking; rows open the player when the state allows it.
 */
@Composable
fun RankStatsPlayersWidget(
    maxHeight: Int,
    state: RankStatsPlayersBottomSheetDialogState,
    onDismissBottomDialog: () -> Unit,
    onStatIdSelect: (itemId: Int) -> Unit,
    onPlayerClick: (playerId: String) -> Unit,
) = RankStatsSheetContent(
    maxHeight = maxHeight,
    title = state.title,
    selectorTitles = state.selectorTitles,
    selectedIndex = state.selectorType.ordinal,
    loading = state.loading,
    items = state.items,
    onStatIdSelect = onStatIdSelect,
    onItemClick = { if (state.clickable) onPlayerClick(it) },
)

/**
 * The teams sheet's content, like the players one; rows open the team.
 */
@Composable
fun RankStatsTeamsWidget(
    maxHeight: Int,
    state: RankStatsTeamsBottomSheetDialogState,
    onDismissBottomDialog: () -> Unit,
    onStatIdSelect: (itemId: Int) -> Unit,
    onTeamClick: (teamId: String) -> Unit,
) = RankStatsSheetContent(
    maxHeight = maxHeight,
    title = state.title,
    selectorTitles = state.selectorTitles,
    selectedIndex = state.selectorType.ordinal,
    loading = state.loading,
    items = state.items,
    onStatIdSelect = onStatIdSelect,
    onItemClick = onTeamClick,
)

/**
 * Shared sheet body for both widgets. Chips are built from selectorTitles by position, and the
 * chip whose index equals selectedIndex is highlighted. Both widgets pass the ordinal of their
 * selector type as selectedIndex, so the titles must follow that enum's order. A tap reports the
 * chip's index, not an id, through onStatIdSelect. If selectedIndex falls outside the list, no
 * chip is highlighted.
 */
@Composable
private fun RankStatsSheetContent(
    maxHeight: Int,
    title: String,
    selectorTitles: List<String>,
    selectedIndex: Int,
    loading: Boolean,
    items: List<RankStatItem>,
    onStatIdSelect: (itemId: Int) -> Unit,
    onItemClick: (itemId: String) -> Unit,
) {
    // maxHeight arrives in pixels and is converted with the current density into the dp cap for
    // heightIn. For example, 2000 px at density 2.5 gives 800 dp.
    val maxHeightDp = with(LocalDensity.current) { maxHeight.toDp() }
    // Capping the column height makes a long ranking scroll inside the LazyColumn instead of
    // growing past the measured height.
    Column(modifier = Modifier.heightIn(max = maxHeightDp).padding(horizontal = 8.dp)) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = title,
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.titleBold,
        )
        Row(modifier = Modifier.padding(bottom = 8.dp)) {
            // Each chip is clipped to 16dp corners before its background is drawn, so the
            // highlight takes the pill shape. Padding is applied after the click modifier, so the
            // padded area also responds to taps.
            selectorTitles.forEachIndexed { index, selectorTitle ->
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (index == selectedIndex) resolveColor(AppColors.badgeBackground) else resolveColor(AppColors.background),
                        )
                        .noRippleClickable { onStatIdSelect(index) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    text = selectorTitle,
                    color = resolveColor(AppColors.textPrimary),
                    style = AppTypography.label,
                )
            }
        }
        // While loading, the fixed loader replaces the whole list, so no items are drawn even when
        // some are present.
        if (loading) {
            RankBottomSheetLoader()
        } else {
            LazyColumn {
                // The key joins the index and itemId, so a repeated id still yields unique keys;
                // for example, index 3 with id "a" gives "3-a". Because the index is part of the
                // key, an item that moves to another position is treated as a new entry.
                itemsIndexed(items = items, key = { index, item -> "$index-${item.itemId}" }) { _, item ->
                    if (item.orderType == TableItemOrderType.SINGLE) {
                        BottomSheetTopRankStat(item = item, onPlayerClick = onItemClick)
                    } else {
                        BottomSheetRankStat(item = item, onItemClick = onItemClick)
                    }
                }
            }
        }
    }
}
