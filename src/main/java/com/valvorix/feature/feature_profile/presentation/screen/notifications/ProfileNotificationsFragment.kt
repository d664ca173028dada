package com.valvorix.feature.feature_profile.presentation.screen.notifications

import androidx.fragment.app.Fragment

/**
 * Notification settings screen of the profile.
 */
class ProfileNotificationsFragment : Fragment() {

    companion object {
        fun newInstance(): ProfileNotificationsFragment =
            ProfileNotificationsFragment()
    }
}
