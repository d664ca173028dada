package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.fragment.app.Fragment

/**
 * Profile settings screen.
 */
class ProfileSettingsFragment : Fragment() {

    companion object {
        fun newInstance(): ProfileSettingsFragment =
            ProfileSettingsFragment()
    }
}
