/*
 * Sets up each goal-row view holder. It loads the goal drawable and the apostrophe pattern once,
 * when the holder is created, and registers a MatchEventGoalBindAction that holds them, so later
 * binds reuse these resources instead of loading them for each item.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_strings.R.string
import com.valvorix.features.matches.feature_match.R.drawable
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal val MatchEventGoalBinder:
    AdapterDelegateViewBindingViewHolder<MatchEventGoalModel, IconLabelBinding>.() -> Unit = {

    val goal = getDrawable(drawable.ic_goal)
    val apostrophe = getString(string.apostrophe)

    bind(
        MatchEventGoalBindAction(
            adapterDelegateViewBinding = this,
            goal = goal,
            apostrophe = apostrophe,
        )
    )
}
