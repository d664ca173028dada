package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding

internal object MatchMeetingsTableViewBinding : (LayoutInflater, ViewGroup) -> MatchDetailBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchDetailBinding {
        // Passing false leaves attaching to the RecyclerView; the parent only supplies layout
        // params.
        return MatchDetailBinding.inflate(inflater, root, false)
    }
}
