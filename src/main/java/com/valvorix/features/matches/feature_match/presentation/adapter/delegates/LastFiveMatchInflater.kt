/*
 * Creates a LayoutInflater from the parent's context, so rows inflated with it inherit that
 * context's theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LastFiveMatchInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = createInflater(parent)

    fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
