package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel
import javax.inject.Inject

/**
 * Profile screen of one user.
 */
class ProfileContainerFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuth: dagger.Lazy<GoogleAuthServices>

    private val viewModel: ProfileContainerViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfileContainer(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileContainerFragment =
            ProfileContainerFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
