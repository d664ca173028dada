/*
 * Maps one entry of the broadcast list to its composable. renderItem looks up the entry by index
 * in the shared ViewRenderItems and picks a view by the entry's runtime type. The click and
 * selection callbacks given to the constructor are forwarded to match teasers and to the broadcast
 * switcher. The alpha Animatable sets the opacity of message and event rows, so they fade together
 * while the switcher type changes. For message and event rows, the next entry in the list decides
 * whether the row closes its group.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_ui.presentation.compose.common.TextItemView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBroadcastMessageView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchInfoView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpacerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.HeaderAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.text.TextUIModel
import com.valvorix.core.core_ads.presentation.compose.header.HeaderAd
import com.valvorix.core.core_ads.presentation.compose.match.MatchAd
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherUIModel

/**
 * LazyColumnContent builds a new instance for each visible row; it keeps no state of its own, only
 * references to the list and the callbacks.
 */
internal class LazyItemContent(
    private val items: ViewRenderItems,
    private val onMatchClick: (MatchTeaserUIModel) -> Unit,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val onSortItemSelected: (Any) -> Unit,
    private val onSwitcherSelected: (BroadcastSwitcherType) -> Unit,
) {
    @Composable
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun renderItem(
        itemIndex: Int,
        lazyItemScope: LazyItemScope,
    ) {
        // itemIndex comes from a LazyColumn whose count is items.items.size, so it is expected to
        // be in range; an index past the end throws from the list access.
        val item = items.items[itemIndex]
        // The branches test distinct types, so their order does not change the result; an entry
        // that matches none of them reaches the else branch and stops composition with an
        // exception.
        when (item) {
            is SpacerUIModel -> {
                VerticalSpacer(item.height.dp)
            }

            is HeaderAdUIModel -> {
                HeaderAd(
                    modifier = Modifier.fillMaxWidth(),
                    screenName = "Match Broadcast",
                    model = item,
                )
            }

            is MatchInfoUIModel -> {
                MatchInfoView(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    item = item,
                )
            }

            is MatchTeaserUIModel -> {
                // Only match taps are forwarded; team and league taps get empty handlers here.
                MatchItemView(
                    item = item,
                    onMatchClick = onMatchClick,
                    onTeamClick = { _ -> },
                    onLeagueClick = {},
                )
            }

            is TextUIModel -> {
                TextItemView(
                    item = item,
                )
            }

            is MatchBroadcastMessageUIModel -> {
                // Consecutive items of the same kind share one background; the last one gets rounded bottom corners
                MatchBroadcastMessageView(
                    modifier =
                        Modifier
                            .alpha(alpha.value)
                            .mainBackground(
                                if (itemIndex != items.items.lastIndex &&
                                    items.items.getOrNull(itemIndex + 1) is MatchBroadcastMessageUIModel
                                ) {
                                    // Example: for entries [message, message, spacer], index 0
                                    // gets FLAT because the next entry is a message, and index 1
                                    // gets BOTTOM_ROUNDED because the next entry is a spacer.
                                    BackgroundMainType.FLAT
                                } else {
                                    BackgroundMainType.BOTTOM_ROUNDED
                                },
                            )
                            .padding(bottom = 8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    item = item,
                )
            }

            is MatchBroadcastMatchEventUIModel -> {
                // The alpha and background part is built first and the padding is added after it,
                // so the fade and the group background also cover the padded area.
                val modifier =
                    Modifier
                        .alpha(alpha.value)
                        .mainBackground(
                            if (itemIndex != items.items.lastIndex &&
                                items.items.getOrNull(itemIndex + 1) is MatchBroadcastMatchEventUIModel
                            ) {
                                // This follows the same grouping rule as messages, but only
                                // another match event continues the group, so a message right
                                // after an event closes the event group.
                                BackgroundMainType.FLAT
                            } else {
                                BackgroundMainType.BOTTOM_ROUNDED
                            },
                        )
                // Unlike message rows, event rows also get start and end padding inside the
                // background.
                MatchBroadcastEventView(
                    modifier =
                        modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    eventUIModel = item,
                )
            }

            is BroadcastSwitcherUIModel -> {
                // The switcher receives the wrapped callback from ScreenData, so choosing a type
                // starts the fade before the new type is applied.
                BroadcastSwitcherView(
                    item = item,
                    onSortItemSelected = onSortItemSelected,
                    onSwitcherSelected = onSwitcherSelected,
                )
            }

            is MatchAdUIModel -> {
                MatchAd(
                    model = item,
                    screenName = "Match Broadcast",
                )
            }

            else -> {
                // Reaching this branch means the list holds a model that has no row view on this
                // screen; the class name in the message identifies that model.
                throw UnsupportedOperationException(
                    "Unknown item type ${item::class} in MatchBroadcastScreen LazyList",
                )
            }
        }
    }
}
