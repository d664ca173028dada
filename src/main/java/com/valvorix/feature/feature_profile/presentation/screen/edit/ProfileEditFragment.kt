package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Profile edit screen of one user.
 */
class ProfileEditFragment : Fragment() {

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileEditFragment =
            ProfileEditFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
