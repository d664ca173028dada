/*
 * Fills a MatchCardBinding row for a goal by the home side, in the same order as the away
 * configurer. The own-goal label is built once per holder. Each bind then loads the item's rounded
 * image with a placeholder, writes the minute, passes the scorer names and a fallback to
 * MatchViewBinder, and toggles the assist or own-goal line.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.MatchCardBinding

internal object MatchEventGoalHomeConfigurer {
    /**
     * Home-side counterpart of the away configurer, using MatchCardBinding: score shows the minute,
     * time and status show the scorer, and name shows the assist or own-goal tag.
     */
    fun configureHomeGoal(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ContentItem, MatchCardBinding>) {
        // This is built once outside bind and reused for every item this holder shows; an own_goal
        // text of "Own Goal" becomes "(own goal)".
        val ownGoalTitle = "(${adapterDelegateViewBinding.getString(R.string.own_goal).lowercase()})"
        // Every cast in this block throws ClassCastException unless the item is a
        // MatchEventGoalModel; isHomeGoal admits only such items.
        adapterDelegateViewBinding.bind {
            // An empty fallback keeps countryCode empty when no assist name exists, which hides
            // name below.
            val countryCode =
                MatchViewBinder.buildTeamTitle(
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).assistNameFromStat,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).assistNameFromTag,
                    "",
                )
            with(adapterDelegateViewBinding.binding) {
                logo.loadImageRounded(
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).image,
                    com.valvorix.common.common_resources.R.drawable.image_placeholder,
                )

                // The minute is formatted through minute_format using the default locale.
                score.text =
                    String.format(
                        adapterDelegateViewBinding.getString(R.string.minute_format),
                        (adapterDelegateViewBinding.item as MatchEventGoalModel).minute,
                    )

                // MatchViewBinder.setTeamNames decides whether nameFromStat, nameFromTag or
                // player_name_fallback reaches time and status.
                MatchViewBinder.setTeamNames(
                    time,
                    status,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).nameFromStat,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).nameFromTag,
                    adapterDelegateViewBinding.getString(R.string.player_name_fallback),
                )

                // Shown for own goals or when an assist is known
                with(name) {
                    setViewVisibility(
                        countryCode.isNotEmpty() || (adapterDelegateViewBinding.item as MatchEventGoalModel).ownGoal,
                    )
                    // ownGoal is checked first, so an own goal with a known assist still shows the
                    // own-goal label. If there is no assist and no own goal, the assist text is
                    // set but name stays hidden.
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
