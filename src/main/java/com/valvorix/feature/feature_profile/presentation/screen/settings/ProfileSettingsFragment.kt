package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import javax.inject.Inject

/**
 * Profile settings screen.
 */
class ProfileSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var settingsItems: List<SettingsItem>

    @Inject
    lateinit var darkModeDetector: DarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    private val viewModel: ProfileSettingsViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfileSettings(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): ProfileSettingsFragment =
            ProfileSettingsFragment()
    }
}
