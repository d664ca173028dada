/*
 * Sets up each injury-row view holder, typed on MatchEventChangeModel. The injury drawable and
 * apostrophe pattern are loaded once per holder and handed to a MatchEventInjuryBindAction
 * registered through bind, so each later bind reuses them rather than loading resources for each
 * item.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_strings.R.string
import com.valvorix.features.matches.feature_match.R.drawable
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal val MatchEventInjuryBinder:
    AdapterDelegateViewBindingViewHolder<MatchEventChangeModel, IconLabelBinding>.() -> Unit = {
    val injury = getDrawable(drawable.ic_injury)
    val apostrophe = getString(string.apostrophe)

    bind(
        MatchEventInjuryBindAction(
            adapterDelegateViewBinding = this,
            injury = injury,
            apostrophe = apostrophe
        )
    )
}
