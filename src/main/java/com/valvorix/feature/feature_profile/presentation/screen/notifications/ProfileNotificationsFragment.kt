/*
 * Binds one Switch to the notification setting. Taps are sent to the view model, and the checked
 * state is always redrawn from the view model's state. The profile component is injected in
 * onAttach and reset in onDestroy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Notification settings screen of the profile.
 */
class ProfileNotificationsFragment : Fragment(R.layout.fragment_profile_notifications) {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: ProfileNotificationsViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the first viewModel access, which reads the lateinit
        // viewModelProvider.
        initProfileComponent().injectProfileNotifications(this)
    }

    /**
     * The switch keeps showing the stored value until the view model reports the change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switch = view.requireViewById<Switch>(R.id.notificationsSwitch)
        switch.setOnClickListener {
            // A Switch toggles itself before its click listener runs, so this line restores the
            // stored value and leaves the change to the state observer.
            switch.isChecked = viewModel.container.stateFlow.value.notificationsEnabled
            viewModel.onNotificationsSwitch()
        }
        // Observing through viewLifecycleOwner ends with the view, so a recreated view gets its
        // own observer.
        viewModel.observe(viewLifecycleOwner, state = { switch.isChecked = it.notificationsEnabled })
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
