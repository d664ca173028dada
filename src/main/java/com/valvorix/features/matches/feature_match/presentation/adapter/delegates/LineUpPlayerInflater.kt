/*
 * Inflates the player row's MatchListBinding2 without attaching it to the parent, which the
 * RecyclerView does itself later.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding2

object LineUpPlayerInflater {
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): MatchListBinding2 = MatchListBinding2.inflate(inflater, root, false)
}
