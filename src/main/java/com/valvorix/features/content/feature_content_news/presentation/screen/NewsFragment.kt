package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * News screen of one news item.
 */
class NewsFragment : Fragment() {

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_MEDIA_URL = "arg_media_url"

        fun newInstance(newsId: String, mediaUrl: String?): NewsFragment =
            NewsFragment().apply { arguments = bundleOf(ARG_NEWS_ID to newsId, ARG_MEDIA_URL to mediaUrl) }
    }
}
