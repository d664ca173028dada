package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Discussion thread screen.
 */
class DiscussionFragment : Fragment() {

    companion object {
        private const val ARG_THREAD_ID = "arg_thread_id"

        fun newInstance(threadId: String): DiscussionFragment =
            DiscussionFragment().apply { arguments = bundleOf(ARG_THREAD_ID to threadId) }
    }
}
