package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.CommentsFooter
import com.valvorix.features.content.feature_content_core.R

/**
 * Rows shared by the content pages.
 */
object CommonContentDelegates {

    /** The button under a page's first comments that opens all of them. */
    fun createCommentsButtonDelegate(openAllCommentsListener: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentsFooter, Any>(R.layout.item_content_comments_button) {
            (itemView as Button).setOnClickListener { openAllCommentsListener() }
        }
}
