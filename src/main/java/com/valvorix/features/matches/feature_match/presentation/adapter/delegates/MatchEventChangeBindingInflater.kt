/*
 * Inflates the icon-and-label binding for change event rows, the same layout card events use,
 * without attaching the view to the parent.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal object MatchEventChangeBindingInflater : (LayoutInflater, ViewGroup) -> IconLabelBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): IconLabelBinding = IconLabelBinding.inflate(inflater, root, false)
}
