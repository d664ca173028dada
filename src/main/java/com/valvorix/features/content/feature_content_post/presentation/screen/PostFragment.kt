package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Post screen of one post.
 */
class PostFragment : Fragment() {

    companion object {
        private const val ARG_POST_ID = "arg_post_id"
        private const val ARG_MEDIA_URL = "arg_media_url"

        fun newInstance(postId: String, mediaUrl: String?): PostFragment =
            PostFragment().apply { arguments = bundleOf(ARG_POST_ID to postId, ARG_MEDIA_URL to mediaUrl) }
    }
}
