package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Blog screen.
 */
class BlogFragment : Fragment() {

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val ARG_BLOG_ID = "arg_blog_id"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_IMAGE_URL = "arg_image_url"
        private const val ARG_OWNER_NAME = "arg_owner_name"
        private const val ARG_OWNER_LOGO = "arg_owner_logo"

        fun newInstance(title: String?, subtitle: String?, blogId: String, description: String?, imageUrl: String?, ownerName: String?, ownerLogo: String?): BlogFragment =
            BlogFragment().apply { arguments = bundleOf(ARG_TITLE to title, ARG_SUBTITLE to subtitle, ARG_BLOG_ID to blogId, ARG_DESCRIPTION to description, ARG_IMAGE_URL to imageUrl, ARG_OWNER_NAME to ownerName, ARG_OWNER_LOGO to ownerLogo) }
    }
}
