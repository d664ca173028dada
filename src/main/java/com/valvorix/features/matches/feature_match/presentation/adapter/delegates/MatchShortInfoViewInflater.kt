/*
 * Inflates the match footer layout against the parent without attaching it; the list attaches item
 * views itself, and the parent supplies layout parameters.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchFooterBinding

object MatchShortInfoViewInflater : (LayoutInflater, ViewGroup) -> MatchFooterBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchFooterBinding =
        MatchFooterBinding.inflate(inflater, root, false)
}
