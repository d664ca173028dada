package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding

/**
 * Passes false for attach because the RecyclerView adds the item view itself.
 */
internal object MatchTeamButtonsBinder : (LayoutInflater, ViewGroup) -> MatchDetailBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        MatchDetailBinding.inflate(inflater, root, false)
}
