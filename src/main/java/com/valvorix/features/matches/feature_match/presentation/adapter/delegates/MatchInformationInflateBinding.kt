/*
 * Inflates the match information layout unattached, leaving attachment to the RecyclerView while
 * root supplies the layout params.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding

internal val MatchInformationInflateBinding:
    (inflater: LayoutInflater, root: ViewGroup) -> MatchListBinding = { inflater, root ->
    MatchListBinding.inflate(inflater, root, false)
}
