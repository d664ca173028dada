/*
 * Builds the adapter delegates for the news page rows that are not body content. Each factory
 * handles one model type among the page's rows. It looks up its views once, when the holder is
 * created, and sets their content in bind, which runs for every item the holder shows. Click
 * listeners are also set once at creation, but they read item only when tapped, so they act on the
 * row bound at that moment.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_news.R
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel

/**
 * The rows of a news page around its body: title with authors and date, the comment count under it,
 * the source, the footer, and the dividers in its body.
 */
object NewsDelegates {

    /**
     * Title row: an optional special label, the title, an optional authors line and the formatted
     * date.
     */
    fun createTitleDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<NewsTitleModel, Any>(R.layout.item_news_title) {
            val label = findViewById<TextView>(R.id.newsSpecialLabel)
            val title = findViewById<TextView>(R.id.newsTitle)
            val authors = findViewById<TextView>(R.id.newsAuthors)
            val date = findViewById<TextView>(R.id.newsDate)
            bind {
                // Visibility is set on every bind, so a recycled holder that showed a label hides
                // it again when the next item has none.
                label.setViewVisibility(item.specialLabel.isNotEmpty())
                label.text = item.specialLabel
                title.text = item.title
                authors.setViewVisibility(item.authors.isNotEmpty())
                // Authors are joined with the default comma-and-space separator, so a list of A
                // and B shows as "A, B".
                authors.text = item.authors.joinToString()
                // The date is formatted by DateTimeUIUtils.formatPostTime with the item view's
                // context.
                date.text = DateTimeUIUtils.formatPostTime(context, item.dateTime)
            }
        }

    /**
     * Header row under the title: shows the comment count and opens the comments for its item's id
     * on tap.
     */
    fun createHeaderDelegate(openCommentsListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<NewsHeaderModel, Any>(R.layout.item_news_header) {
            val comments = findViewById<TextView>(R.id.newsHeaderComments)
            // Set outside bind, so one listener serves every item this holder shows; it reads
            // item.id at the moment of the tap.
            comments.setOnClickListener { openCommentsListener(item.id) }
            // The count fills the content_comments_count format string; a count of 12 is inserted
            // as 12 into that resource.
            bind { comments.text = getString(R.string.content_comments_count, item.commentsCount) }
        }

    /**
     * Footer row: the comment count opens comments, and the share button sends the news id, its
     * url and the comment count, in that order.
     */
    fun createFooterDelegate(
        openCommentsListener: (String) -> Unit,
        shareClickListener: (String, String, Int) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegate<NewsFooterModel, Any>(R.layout.item_news_footer) {
            val comments = findViewById<TextView>(R.id.newsFooterComments)
            comments.setOnClickListener { openCommentsListener(item.newsId) }
            findViewById<TextView>(R.id.newsFooterShare).setOnClickListener {
                shareClickListener(item.newsId, item.newsUrl, item.commentsCount)
            }
            bind { comments.text = getString(R.string.content_comments_count, item.commentsCount) }
        }

    /**
     * Source row: shows the source name, and a tap sends the source's url to the listener.
     */
    fun createSourceDelegate(sourceClickListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<NewsSource, Any>(R.layout.item_news_source) {
            val source = findViewById<TextView>(R.id.newsSource)
            source.setOnClickListener { sourceClickListener(item.url) }
            bind { source.text = item.source }
        }

    /**
     * Dividers in the structured body only inflate their layout, which has nothing to bind.
     */
    fun createDividerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<StructuredBodyItem.DividerBlock, Any>(R.layout.item_news_divider) {}
}
