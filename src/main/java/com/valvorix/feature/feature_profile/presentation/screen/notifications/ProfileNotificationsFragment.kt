package com.valvorix.feature.feature_profile.presentation.screen.notifications

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModel
import javax.inject.Inject

/**
 * Notification settings screen of the profile.
 */
class ProfileNotificationsFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: ProfileNotificationsViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfileNotifications(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): ProfileNotificationsFragment =
            ProfileNotificationsFragment()
    }
}
