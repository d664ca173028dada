/*
 * Binds the current state of a parent comment row. It picks the row background according to
 * whether responses follow, fills the content views through CommentsDelegates, and shows the
 * rating unless the comment is deleted. The holder's item and binding are cast on every call, so
 * the holder must be bound to a CommentRootModel with an ItemCommentBinding.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingBinder
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentRootModel

internal class ParentCommentStateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val bgMainRoundedTop: Drawable,
    private val bgMainRounded: Drawable
) : (List<Any>) -> Unit {
    /**
     * The items argument is not read; every call reads holder.item afresh, so binding again after
     * the item changes picks up its new state.
     */
    fun bindState(items: List<Any>) {
        val binding = holder.binding as ItemCommentBinding

        // Only the top corners are rounded when responses follow below
        binding.root.background = if (!(holder.item as CommentRootModel).hasResponses) {
            // With hasResponses false the row gets the fully rounded background; with true it gets
            // bgMainRoundedTop.
            bgMainRounded
        } else {
            bgMainRoundedTop
        }

        // The deleted flag goes to bindCommentContentAccessor together with both the gpComment and
        // gpCommentDeleted groups.
        with(CommentsDelegates) {
            bindCommentContentAccessor(
                binding.gpComment,
                binding.gpCommentDeleted,
                holder.item as CommentItem,
                binding.ivAvatar,
                binding.tvName,
                binding.tvDateTime,
                binding.tvComment,
                binding.tvReply,
                binding.menu,
                binding.incVoteRating,
                (holder.item as CommentRootModel).isDeleted
            )
            // The rating text is always passed, but it is visible only for comments that are not
            // deleted; for example, a deleted comment with rating 5 passes "5" with visible false.
            val visible = !(holder.item as CommentRootModel).isDeleted
            VoteRatingBinder.bindRating(
                visible,
                binding.incVoteRating,
                (holder.item as CommentRootModel).rating.value.toString()
            )
        }
    }

    override fun invoke(items: List<Any>) {
        bindState(items)
    }
}
