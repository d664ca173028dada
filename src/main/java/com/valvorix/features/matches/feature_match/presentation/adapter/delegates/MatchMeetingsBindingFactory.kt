/*
 * Inflates the PlayerStatsBinding layout without attaching it to the parent; the parent only
 * provides layout params, and the RecyclerView attaches the view later.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.PlayerStatsBinding

internal object MatchMeetingsBindingFactory : (LayoutInflater, ViewGroup) -> PlayerStatsBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) = inflateMatchMeetings(inflater, root)

    fun inflateMatchMeetings(inflater: LayoutInflater, root: ViewGroup): PlayerStatsBinding =
        PlayerStatsBinding.inflate(inflater, root, false)
}
