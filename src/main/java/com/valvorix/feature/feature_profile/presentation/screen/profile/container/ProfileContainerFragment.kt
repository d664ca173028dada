package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Profile screen of one user.
 */
class ProfileContainerFragment : Fragment() {

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileContainerFragment =
            ProfileContainerFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
