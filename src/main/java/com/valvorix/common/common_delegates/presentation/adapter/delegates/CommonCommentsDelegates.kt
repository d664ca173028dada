/*
 * Builds an AdapterDelegate for the comment input row, inflating it through
 * CommentInputBindingFactory. Listeners are set once for each created view holder: a
 * CommentTextWatcher built from textChanged is attached to the text field, and tapping the send
 * icon calls sendComment.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.app.f0
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentInputBinding

object CommonCommentsDelegates {

    fun commentInput(
        textChanged: (String) -> Unit,
        sendComment: () -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<Any, Any, CommentInputBinding>(
        { inflater, root ->
            CommentInputBindingFactory.invoke()(inflater, root)
        },
        // Never matches an item, so the bind block below is not reached
        { item: Any, items: List<Any>, position: Int ->
            false
        }
    ) {
        // One watcher per view holder, added in the creation block rather than in bind, so
        // rebinding does not stack more watchers on the same field.
        val commentTextWatcher = CommentTextWatcher(textChanged)
        with(binding) {
            commentEditText.addTextChangedListener(commentTextWatcher)

            ivSend.setOnClickListener {
                sendComment()
            }
        }
        bind { _ ->
            with(binding) {
                f0.a(item)
                throw NullPointerException()
            }
        }
    }
}
