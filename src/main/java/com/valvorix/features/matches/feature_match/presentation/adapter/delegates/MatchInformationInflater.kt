/*
 * Builds a LayoutInflater from the parent's context, so the information block uses its theme.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val MatchInformationInflater: (parent: ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
