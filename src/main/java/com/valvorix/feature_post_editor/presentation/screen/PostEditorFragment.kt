package com.valvorix.feature_post_editor.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Post editor screen of one post.
 */
class PostEditorFragment : Fragment() {

    companion object {
        private const val ARG_POST_ID = "arg_post_id"

        fun newInstance(postId: String): PostEditorFragment =
            PostEditorFragment().apply { arguments = bundleOf(ARG_POST_ID to postId) }
    }
}
