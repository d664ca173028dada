/*
 * Binds the load-more-replies row of a comment thread. The setup block installs the click listener
 * once per view holder. The bind callback then refreshes the button label from the current item,
 * so a recycled holder shows the count for the item now bound. A click reads item when the tap
 * happens and passes its rootCommentId to loadMoreResponsesListener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_models.domain.comments.MoreRepliesItem
import com.valvorix.common.common_strings.R
import android.view.View

internal class ResponsesPaginationBinder(
    private val loadMoreResponsesListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MoreRepliesItem, ResponsesPaginationBinding>) -> Unit {

    override fun invoke(application: AdapterDelegateViewBindingViewHolder<MoreRepliesItem, ResponsesPaginationBinding>) =
        bind(application)

    private val bind = { application: AdapterDelegateViewBindingViewHolder<MoreRepliesItem, ResponsesPaginationBinding> ->

        with(application.binding) {
            loadMoreResponsesButton.setOnClickListener { onLoadMoreClick(loadMoreResponsesListener, application, it) }
        }

        application.bind { payloads ->
            val count = application.item.remaining
            with(application.binding) {
                // count is passed both to pick the plural form and as its format argument, so
                // remaining = 3 puts 3 into the chosen text.
                loadMoreResponsesButton.text = application.context.resources
                    .getQuantityString(R.plurals.responses_count, count, count)
            }
        }
    }

    private fun onLoadMoreClick(
        loadMoreResponsesListener: (String) -> Unit,
        binding: AdapterDelegateViewBindingViewHolder<MoreRepliesItem, ResponsesPaginationBinding>,
        view: View
    ) {
        loadMoreResponsesListener(binding.item.rootCommentId)
    }
}
