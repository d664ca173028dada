/*
 * Returns a LayoutInflater from the parent's context, so the timeline row uses that context's
 * theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object MatchTimelineInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
