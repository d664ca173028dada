/*
 * Inflates the TextViewBinding used by the table header delegate, from the inflater and parent
 * that the delegate supplies.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.TextViewBinding

internal object TableHeaderBindingFactory : (LayoutInflater, ViewGroup) -> TextViewBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TextViewBinding {
        return inflateBinding(layoutInflater, root)
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): TextViewBinding {
        // Passing false leaves attaching to the RecyclerView; root only provides the layout
        // params.
        return TextViewBinding.inflate(layoutInflater, root, false)
    }
}
