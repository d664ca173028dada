/*
 * Supplies the main card delegate a LayoutInflater obtained from the parent view's context.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object MatchMainCardInflaterFactory {
    fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
