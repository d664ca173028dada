/*
 * Inflates the tab layout binding using the parent for layout parameters without attaching it,
 * leaving attachment to the list.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.TabLayoutBinding

object MatchTabsViewInflater : (LayoutInflater, ViewGroup) -> TabLayoutBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TabLayoutBinding =
        TabLayoutBinding.inflate(inflater, root, false)
}
