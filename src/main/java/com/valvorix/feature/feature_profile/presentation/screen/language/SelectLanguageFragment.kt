package com.valvorix.feature.feature_profile.presentation.screen.language

import androidx.fragment.app.Fragment

/**
 * Language selection screen.
 */
class SelectLanguageFragment : Fragment() {

    companion object {
        fun newInstance(): SelectLanguageFragment =
            SelectLanguageFragment()
    }
}
