/*
 * Gets a LayoutInflater from the parent's context, so inflated rows use that context's theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object MatchEventGoalAwayInflater {
    fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
