/*
 * Stateless helpers that fill the shared blog info, comments counter, vote, image, title, time and
 * text views of content list items from domain models. Almost every function sets visibility as
 * well as content, so a recycled view is reset by each bind. Empty strings, zero values or an
 * UNPUBLISHED post status usually hide the related view. createMultiClickableText is different: it
 * builds a spannable line of clickable user names for the caller to place.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import com.valvorix.common.common_delegates.databinding.BlogInfoBinding
import com.valvorix.common.common_delegates.databinding.CommentsBinding
import com.valvorix.common.common_delegates.databinding.VoteBinding
import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscription
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.extensions.loadImageResource
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setClickableSpan
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import kotlin.math.absoluteValue

object CommonContentBindingFunctions {
    fun bindBlogSubscription(view: BlogInfoBinding, contentSubscription: ContentSubscription?, user: UserModel?, isBlogVisible: Boolean) {
        // The block shows only when there is a subscription and the caller allows it. With a null
        // subscription the root is hidden and the inner image and name views are left as they
        // were.
        val isVisible = contentSubscription != null && isBlogVisible
        view.root.setViewVisibility(isVisible)
        contentSubscription?.let {
            // An empty logo hides the image view, but loadImageRounded is still called with the
            // logo.
            view.ivBlog.setViewVisibility(it.logo.isNotEmpty())
            view.ivBlog.loadImageRounded(it.logo)

            // With a non-empty user name, the title is formatted through blog_author_title from
            // the user name and subscription title. Otherwise only the subscription title shows.
            val contentName = if (!user?.name.isNullOrEmpty()) {
                view.root.context.getString(StringsR.string.blog_author_title, user?.name, contentSubscription.title)
            } else {
                contentSubscription.title
            }
            view.tvBlogName.text = contentName
        }
    }

    fun bindCommentsCounter(view: CommentsBinding, commentsNumber: Int, status: PostStatus? = null) {
        // Zero or negative counts pick the empty comments icon.
        val commentsIcon = getCommentsCounterIcon(commentsNumber)
        // A null status counts as published, so the counter shows unless the status is
        // UNPUBLISHED.
        view.root.setViewVisibility(status != PostStatus.UNPUBLISHED)
        view.ivCommentsCounter.loadImageResource(commentsIcon)
        // The number is hidden at zero but its text is still set. For example, 0 shows only the
        // empty icon, while 12 shows "12" beside the filled icon.
        view.tvCommentsCounter.setViewVisibility(commentsNumber != 0)
        view.tvCommentsCounter.text = commentsNumber.toString()
    }

    fun bindStructuredBody(tvDescription: TextView, structuredBody: StructuredBodyItem?) {
        // Text and quote blocks render the same way: their content is built into paragraph spans
        // on a fresh builder. Any other block type, or null, hides the view and clears its text,
        // so a recycled row shows nothing stale.
        when (structuredBody) {
            is StructuredBodyItem.TextBlock -> {
                tvDescription.setViewVisibility(true)
                val text = SpannableStringBuilder()
                text.buildParagraphText(structuredBody.content)
                tvDescription.text = text
            }

            is StructuredBodyItem.QuoteBlock -> {
                tvDescription.setViewVisibility(true)
                val quote = SpannableStringBuilder()
                quote.buildParagraphText(structuredBody.content)
                tvDescription.text = quote
            }

            else -> {
                tvDescription.setViewVisibility(false)
                tvDescription.text = ""
            }
        }
    }

    fun bindImage(ivImage: ImageView, image: String) {
        ivImage.setViewVisibility(image.isNotEmpty())
        // Loading happens only for a non-empty image, with image_placeholder passed as the
        // placeholder resource.
        if (image.isNotEmpty()) ivImage.loadImageRounded(image, R.drawable.image_placeholder)
    }

    fun bindTitle(textView: TextView, title: String) {
        // The text is set even when empty, so a recycled view never keeps an old title.
        textView.setViewVisibility(title.isNotEmpty())
        textView.text = title
    }

    fun bindTime(tvTime: TextView, time: Long, unpublishedTime: Long, status: PostStatus?) {
        // Unpublished posts use unpublishedTime instead of time. A zero in the chosen field hides
        // the view and leaves its previous text untouched.
        val currentTime = if (status == PostStatus.UNPUBLISHED) {
            unpublishedTime
        } else {
            time
        }
        tvTime.setViewVisibility(currentTime != 0L)

        if (currentTime != 0L) {
            tvTime.text = DateTimeUIUtils.formatPostTime(tvTime.context, currentTime)
        }
    }

    fun bindVoteRating(view: VoteBinding, voteModel: VoteRatingModel, hideWhenZero: Boolean, status: PostStatus?) {
        // The vote block is visible unless the post is UNPUBLISHED, or the caller asked to hide a
        // zero rating and the rating is zero.
        val isVoteVisible = (
            !hideWhenZero || voteModel.rating != 0
            ) && status != PostStatus.UNPUBLISHED
        // The number shows without a sign and the icon gives the direction. For example, rating -3
        // shows "3" with the negative icon; 0 takes the positive icon.
        val rating = voteModel.rating.absoluteValue
        val ratingIcon = getRatingIcon(voteModel.rating)
        view.root.setViewVisibility(isVoteVisible)
        view.tvRating.text = rating.toString()
        view.ivRating.loadImageResource(ratingIcon)
    }

    fun createMultiClickableText(
        openUserListener: (String) -> Unit,
        users: List<UserModel>,
        startText: String,
    ): SpannableStringBuilder {
        // Appends startText, then the user names separated by commas. Each name gets a clickable
        // span from its own start to the builder length right after it is appended, and the span
        // passes that user's id to openUserListener. Example: startText "By " with names "ab" and
        // "cde" gives spans 3..5 and 7..10. An empty users list returns just startText.
        return SpannableStringBuilder().apply {
            append(startText)
            var start = startText.length

            users.forEachIndexed { index, item ->
                append(item.name)
                setClickableSpan(
                    start,
                    this.length,
                    openUserListener::invoke,
                    item.id,
                )
                // No separator follows the last name, so the text ends with a name.
                if (index != users.lastIndex) {
                    append(", ")
                }
                // The next name starts at the current end of the builder.
                start = length
            }
        }
    }

    private fun getCommentsCounterIcon(commentsNumber: Int): Int =
        if (commentsNumber <= 0) {
            R.drawable.ic_comments_empty
        } else {
            R.drawable.ic_comments
        }

    private fun getRatingIcon(rating: Int) = if (rating >= 0) R.drawable.ic_rating_positive else R.drawable.ic_rating_negative
}
