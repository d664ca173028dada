/*
 * Builds delegates for news lists. The news row shows a title and a comment count and reports taps
 * on the whole row and on its comment count. The empty and loading rows only inflate their
 * layouts.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.news.NewsFeed

/**
 * The rows of news lists: a news item, and the list's empty and loading rows.
 */
object CommonNewsDelegates {

    /**
     * A news row; a click hands on the news id and the row's position.
     */
    fun newsDelegate(
        onNewsClick: (String, Int) -> Unit,
        onNewsCommentsClick: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegate<NewsFeed, Any>(R.layout.news_item_c1) {
            // The views are looked up once per holder and reused across binds.
            val title = findViewById<TextView>(R.id.newsTitle)
            val comments = findViewById<TextView>(R.id.newsComments)
            // Both listeners are set once, but they read item and position when clicked, so they
            // act on the item bound at that moment.
            itemView.setOnClickListener { onNewsClick(item.id, bindingAdapterPosition) }
            comments.setOnClickListener { onNewsCommentsClick(item.id) }
            bind {
                title.text = item.title
                // The count is shown as a plain number: 42 becomes "42".
                comments.text = item.commentsCount.toString()
            }
        }

    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyItem, Any>(R.layout.common_empty) {}

    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadingItem2, Any>(R.layout.common_loading) {}
}
