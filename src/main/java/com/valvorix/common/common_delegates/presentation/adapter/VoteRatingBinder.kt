/*
 * Shows or hides the rating block and writes the rating text only when the block is shown, so a
 * hidden block keeps its old text.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.valvorix.common.common_delegates.databinding.ShapeableImagesTextBinding
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

object VoteRatingBinder {
    fun bindRating(isVisible: Boolean, incVoteRating: ShapeableImagesTextBinding, rating: String) {
        incVoteRating.root.setViewVisibility(isVisible)
        if (!isVisible) return

        incVoteRating.textView.text = rating
    }
}
