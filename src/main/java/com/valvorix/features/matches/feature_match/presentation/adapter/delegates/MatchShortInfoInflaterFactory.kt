/*
 * Supplies a LayoutInflater from the parent's context, so item views inflate with the parent's
 * theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object MatchShortInfoInflaterFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
