package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding

internal object ParentCommentBinder : (LayoutInflater, ViewGroup) -> ItemCommentBinding {
    fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup
    ): ItemCommentBinding {
        // Inflated without attaching to root, since the adapter attaches the item view to the
        // RecyclerView later.
        return ItemCommentBinding.inflate(inflater, root, false)
    }

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemCommentBinding {
        return inflateBinding(inflater, root)
    }
}
