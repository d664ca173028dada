/*
 * Hosts the hidden settings screen and gets its view model from the profile component. Injection
 * happens in onAttach, the view model is built lazily from the injected factory on first access,
 * and the shared component is reset when the fragment is destroyed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModel
import javax.inject.Inject

/**
 * Hidden settings screen.
 */
class HiddenSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: HiddenSettingsViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede any viewModel access, because the viewModels lambda reads the
        // lateinit viewModelProvider.
        initProfileComponent().injectHiddenSettings(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): HiddenSettingsFragment =
            HiddenSettingsFragment()
    }
}
