package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.fragment.app.Fragment

/**
 * Hidden settings screen.
 */
class HiddenSettingsFragment : Fragment() {

    companion object {
        fun newInstance(): HiddenSettingsFragment =
            HiddenSettingsFragment()
    }
}
