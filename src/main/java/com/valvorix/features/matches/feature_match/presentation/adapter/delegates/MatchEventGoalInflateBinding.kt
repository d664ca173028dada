/*
 * Inflates the goal row layout with attachToParent false, because the RecyclerView attaches the
 * row itself while root still supplies the layout params.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal val MatchEventGoalInflateBinding: (inflater: LayoutInflater, root: ViewGroup) -> IconLabelBinding =
    { inflater, root ->
        IconLabelBinding.inflate(inflater, root, false)
    }
