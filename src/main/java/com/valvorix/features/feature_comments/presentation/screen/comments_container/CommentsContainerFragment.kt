package com.valvorix.features.feature_comments.presentation.screen.comments_container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Comments screen of one news item or one post.
 */
class CommentsContainerFragment : Fragment() {

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_POST_ID = "arg_post_id"

        fun newInstance(newsId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply { arguments = bundleOf(ARG_NEWS_ID to newsId) }

        fun newInstanceForPost(postId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply { arguments = bundleOf(ARG_POST_ID to postId) }
    }
}
