package com.example.feature_search.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Search screen; the flag says whether it opens as its own screen.
 */
class SearchFragment : Fragment() {

    companion object {
        private const val ARG_IS_STANDALONE = "arg_is_standalone"

        fun newInstance(isStandalone: Boolean): SearchFragment =
            SearchFragment().apply { arguments = bundleOf(ARG_IS_STANDALONE to isStandalone) }
    }
}
