package com.valvorix.feature.feature_profile.presentation.screen.language

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel
import javax.inject.Inject

/**
 * Language selection screen.
 */
class SelectLanguageFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languageManager: LanguageManager

    private val viewModel: SelectLanguageViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectSelectLanguage(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): SelectLanguageFragment =
            SelectLanguageFragment()
    }
}
