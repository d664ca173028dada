/*
 * newInstance packs a nullable source and an enabled flag into the fragment's arguments under
 * private keys.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Posts feed screen.
 */
class PostsContainerFragment : Fragment() {

    companion object {
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_IS_ENABLED = "arg_is_enabled"

        /**
         * A null source is stored as null under its key, not left out.
         */
        fun newInstance(source: String?, isEnabled: Boolean): PostsContainerFragment =
            PostsContainerFragment().apply { arguments = bundleOf(ARG_SOURCE to source, ARG_IS_ENABLED to isEnabled) }
    }
}
