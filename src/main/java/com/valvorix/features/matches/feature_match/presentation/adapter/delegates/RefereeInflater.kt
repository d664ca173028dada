/*
 * Supplies the referee rows' LayoutInflater from the parent's context, so they inflate with that
 * context's theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object RefereeInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater = LayoutInflater.from(parent.context)
}
