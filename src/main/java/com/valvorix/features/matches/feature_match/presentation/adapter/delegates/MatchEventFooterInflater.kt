/*
 * Returns a LayoutInflater from the view group's context, so the footer uses that context's theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object MatchEventFooterInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return LayoutInflater.from(viewGroup.context)
    }
}
