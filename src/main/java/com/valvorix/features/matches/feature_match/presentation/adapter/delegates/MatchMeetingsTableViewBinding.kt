/*
 * Inflates the meetings-table row with attachToRoot false, because RecyclerView attaches item
 * views to the parent itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding3

internal object MatchMeetingsTableViewBinding : (LayoutInflater, ViewGroup) -> MatchDetailBinding3 {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchDetailBinding3 {
        return MatchDetailBinding3.inflate(inflater, root, false)
    }
}
