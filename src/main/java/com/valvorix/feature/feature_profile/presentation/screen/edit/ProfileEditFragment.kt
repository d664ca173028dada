/*
 * Wires the profile edit screen's dependencies: onAttach injects lazy holders from the profile
 * component, the view model is made through the injected factory on first use, and onDestroy
 * resets the shared component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel
import javax.inject.Inject

/**
 * Profile edit screen of one user.
 */
class ProfileEditFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: dagger.Lazy<ScreensCounter>

    /**
     * The factory lambda runs only at first access, so viewModel must not be read before onAttach.
     */
    private val viewModel: ProfileEditViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfileEdit(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        /**
         * The user id travels in the arguments Bundle, which the system keeps when it recreates
         * the fragment.
         */
        fun newInstance(userId: String): ProfileEditFragment =
            ProfileEditFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
