/*
 * Inflates the footer binding for match category rows from the given inflater, using the parent
 * only for layout params and not attaching the view.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchFooterBinding

internal object MatchCategoryBindingInflater : (LayoutInflater, ViewGroup) -> MatchFooterBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchFooterBinding = MatchFooterBinding.inflate(inflater, root, false)
}
