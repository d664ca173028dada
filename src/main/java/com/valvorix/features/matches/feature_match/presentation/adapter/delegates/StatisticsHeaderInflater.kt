/*
 * Gives the statistics header delegate a LayoutInflater built from the parent's context, so
 * inflated views pick up that context's theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object StatisticsHeaderInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = createInflater(parent)

    private fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
