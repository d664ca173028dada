/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, so inflated views use that
 * context's theme and resources.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object MatchMeetingsInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = createInflater(parent)

    fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
