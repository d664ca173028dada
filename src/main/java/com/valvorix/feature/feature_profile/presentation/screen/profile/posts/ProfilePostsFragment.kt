package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import javax.inject.Inject

/**
 * Posts of one user.
 */
class ProfilePostsFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: ProfilePostsViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfilePosts(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_PROFILE_USER_ID = "arg_profile_user_id"

        fun newInstance(userId: String): ProfilePostsFragment =
            ProfilePostsFragment().apply { arguments = bundleOf(ARG_PROFILE_USER_ID to userId) }
    }
}
