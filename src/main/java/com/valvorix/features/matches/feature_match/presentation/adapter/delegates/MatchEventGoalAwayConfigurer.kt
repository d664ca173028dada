/*
 * Fills a MatchSummaryBinding row for a goal by the away side from a MatchEventGoalModel. The
 * own-goal label is built once per holder. Each bind then loads the item's image, writes the
 * minute, passes the player names to MatchViewBinder and sets the assist or own-goal line.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.MatchSummaryBinding

internal object MatchEventGoalAwayConfigurer {
    fun configureAwayGoal(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ContentItem, MatchSummaryBinding>) {
        // This is built outside bind, so every item bound to this holder reuses it; an own_goal
        // text of "Own Goal" gives "(own goal)".
        val ownGoalTitle = "(${adapterDelegateViewBinding.getString(R.string.own_goal).lowercase()})"
        // Each cast in this block throws ClassCastException if the item is not a
        // MatchEventGoalModel; isAwayGoal admits only such items.
        adapterDelegateViewBinding.bind {
            // With an empty fallback, countryCode stays empty when no assist name exists, and that
            // hides timeText below.
            val countryCode =
                MatchViewBinder.buildTeamTitle(
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).assistNameFromStat,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).assistNameFromTag,
                    "",
                )
            with(adapterDelegateViewBinding.binding) {
                logoImage.loadImageRounded(
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).image,
                    com.valvorix.common.common_resources.R.drawable.image_placeholder,
                )

                // Despite its name, awayNameText shows the minute here, formatted with
                // minute_format in the default locale.
                awayNameText.text =
                    String.format(
                        adapterDelegateViewBinding.getString(R.string.minute_format),
                        (adapterDelegateViewBinding.item as MatchEventGoalModel).minute,
                    )

                MatchViewBinder.setTeamNames(
                    homeNameText,
                    scoreText,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).nameFromStat,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).nameFromTag,
                    adapterDelegateViewBinding.getString(R.string.player_name_fallback),
                )

                // Shown for own goals or when an assist is known
                with(timeText) {
                    setViewVisibility(
                        countryCode.isNotEmpty() || (adapterDelegateViewBinding.item as MatchEventGoalModel).ownGoal,
                    )
                    // An own goal takes precedence over any assist. If ownGoal is false and there
                    // is no assist, the text is still set but the view stays hidden.
                    text =
                        if ((adapterDelegateViewBinding.item as MatchEventGoalModel).ownGoal) {
                            ownGoalTitle
                        } else {
                            String.format(adapterDelegateViewBinding.getString(R.string.assist_format), countryCode)
                        }
                }
            }
        }
    }
}
