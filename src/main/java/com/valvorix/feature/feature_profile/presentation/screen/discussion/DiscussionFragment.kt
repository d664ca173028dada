package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import javax.inject.Inject

/**
 * Discussion thread screen.
 */
class DiscussionFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: DiscussionViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectDiscussion(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_THREAD_ID = "arg_thread_id"

        fun newInstance(threadId: String): DiscussionFragment =
            DiscussionFragment().apply { arguments = bundleOf(ARG_THREAD_ID to threadId) }
    }
}
