package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModel
import javax.inject.Inject

/**
 * Header of one user's profile.
 */
class ProfileInfoHeaderFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: ProfileInfoHeaderViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfileInfoHeader(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileInfoHeaderFragment =
            ProfileInfoHeaderFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
