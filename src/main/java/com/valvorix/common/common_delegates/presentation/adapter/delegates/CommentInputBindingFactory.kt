/*
 * Builds the inflation lambda for the comment input row; it inflates CommentInputBinding into the
 * given parent without attaching it, so the caller attaches the view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.CommentInputBinding

internal object CommentInputBindingFactory {
    operator fun invoke(): (LayoutInflater, ViewGroup) -> CommentInputBinding {
        return { inflater, root ->
            CommentInputBinding.inflate(inflater, root, false)
        }
    }
}
