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
     * Home-side counterpart of the away configurer, using MatchCardBinding: scoreText shows the
     * minute, statusText and dateText show the scorer, and titleText shows the assist or own-goal
     * tag.
     */
    fun configureHomeGoal(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ContentItem, MatchCardBinding>) {
        // Computed once per view holder rather than on each bind.
        val ownGoalTitle = "(${adapterDelegateViewBinding.getString(R.string.own_goal).lowercase()})"
        adapterDelegateViewBinding.bind {
            // An empty fallback keeps countryCode empty when no assist name exists, which hides
            // titleText below.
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

                scoreText.text =
                    String.format(
                        adapterDelegateViewBinding.getString(R.string.minute_format),
                        (adapterDelegateViewBinding.item as MatchEventGoalModel).minute,
                    )

                MatchViewBinder.setTeamNames(
                    statusText,
                    dateText,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).nameFromStat,
                    (adapterDelegateViewBinding.item as MatchEventGoalModel).nameFromTag,
                    adapterDelegateViewBinding.getString(R.string.player_name_fallback),
                )

                // Shown for own goals or when an assist is known
                with(titleText) {
                    // Set on every bind so recycled rows reset their visibility.
                    setViewVisibility(
                        countryCode.isNotEmpty() || (adapterDelegateViewBinding.item as MatchEventGoalModel).isOwnGoal,
                    )
                    text =
                        if ((adapterDelegateViewBinding.item as MatchEventGoalModel).isOwnGoal) {
                            ownGoalTitle
                        } else {
                            String.format(adapterDelegateViewBinding.getString(R.string.assist_format), countryCode)
                        }
                }
            }
        }
    }
}
