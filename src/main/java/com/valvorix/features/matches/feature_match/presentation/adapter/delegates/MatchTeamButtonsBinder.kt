/*
 * Inflates MatchDetailBinding2 for a new row; attachToParent is false because RecyclerView adds
 * the item view to its parent itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding2

internal object MatchTeamButtonsBinder : (LayoutInflater, ViewGroup) -> MatchDetailBinding2 {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        MatchDetailBinding2.inflate(inflater, root, false)
}
