/*
 * Inflates a ButtonBarBinding for the footer; with attachToRoot false, root only supplies layout
 * params, and the caller attaches the view.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.ButtonBarBinding

private object MatchEventFooterFactory : (LayoutInflater, ViewGroup) -> ButtonBarBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ButtonBarBinding {
        return ButtonBarBinding.inflate(inflater, root, false)
    }
}
