/*
 * Builds the settings list in code from the injected items, one Switch or TextView per item. Each
 * row is kept in a map so render can later check switches and hide rows. The view model pushes
 * state and side effects through Orbit's observe, which is bound to the view lifecycle. Clicks go
 * back to the view model, and side effects open a dialog, the store page, a toast or the
 * notification permission request. The dark-mode flag is passed to the view model before
 * observing, and the screen-shown call is made only on first creation.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_ui.presentation.extensions.createRepeatDialog
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Profile settings screen: a row for each of the settings items; the notification rows show the
 * stored switches. The subscription offer is the banner or the menu row, as the settings variant says.
 */
class ProfileSettingsFragment : Fragment(R.layout.fragment_profile_settings) {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * The list's order is the order of the rows. A duplicate item adds two rows, but the map keeps
     * only the last one, so render updates only that row.
     */
    @Inject
    lateinit var settingsItems: List<SettingsItem>

    @Inject
    lateinit var darkModeDetector: DarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    private val viewModel: ProfileSettingsViewModel by viewModels { viewModelProvider.get() }

    /**
     * Keyed by item so render can reach a row without view ids; it is rebuilt on every view
     * creation.
     */
    private val rows = mutableMapOf<SettingsItem, TextView>()

    private var subscriptionBanner: View? = null

    /**
     * The last state passed to render, which onItemClick replays; it is null until the first state
     * arrives, and then the replay is skipped.
     */
    private var shownState: ProfileSettingsState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProfileComponent().injectProfileSettings(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<LinearLayout>(R.id.settingsList)
        subscriptionBanner = view.requireViewById<View>(R.id.subscriptionBanner).apply {
            setOnClickListener { viewModel.onSubscriptionBannerClick() }
        }
        // A recreated view starts with an empty list, so the old view's rows are dropped before
        // the new ones are added.
        rows.clear()
        settingsItems.forEach { item ->
            val row = if (item.isSwitch) Switch(requireContext()) else TextView(requireContext())
            row.setText(item.title)
            // A Switch toggles itself on click before this listener runs, which is why onItemClick
            // first re-renders the stored state.
            row.setOnClickListener { onItemClick(item) }
            rows[item] = row
            list.addView(row)
        }
        viewModel.setDarkMode(darkModeDetector.isDarkMode())
        // Bound to viewLifecycleOwner so the callbacks, which touch the rows of the current view,
        // stop when that view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // Only on first creation, so a configuration change does not report the screen as shown a
        // second time.
        if (savedInstanceState == null) viewModel.profileSettingsScreenShown()
    }

    /**
     * A switch keeps showing the stored value until the view model reports the change.
     */
    private fun onItemClick(item: SettingsItem) {
        // For example, tapping an unchecked news switch flips it to checked, and this render sets
        // it back to the stored false.
        shownState?.let(::render)
        when (item) {
            SettingsItem.NEWS_NOTIFICATIONS -> viewModel.newsNotifications()
            SettingsItem.SOCIAL_NOTIFICATIONS -> viewModel.socialNotifications()
            SettingsItem.MATCH_EVENTS_NOTIFICATIONS -> viewModel.matchEventsNotifications()
            SettingsItem.LANGUAGE -> viewModel.showSelectLanguage()
            SettingsItem.SUBSCRIPTION -> viewModel.onSubscriptionMenuClick()
            SettingsItem.RATE_APP -> viewModel.rateApp()
            SettingsItem.FEEDBACK -> viewModel.onFeedbackClick()
            SettingsItem.DELETE_ACCOUNT -> viewModel.deleteAccount()
        }
    }

    /**
     * The subscription offer (the banner in the banner variant, else the row) is for signed-in users
     * without one, deleting the account for signed-in users.
     */
    private fun render(state: ProfileSettingsState) {
        shownState = state
        (rows[SettingsItem.NEWS_NOTIFICATIONS] as? CompoundButton)?.isChecked = state.settings.newsNotifications
        (rows[SettingsItem.SOCIAL_NOTIFICATIONS] as? CompoundButton)?.isChecked = state.settings.socialNotifications
        (rows[SettingsItem.MATCH_EVENTS_NOTIFICATIONS] as? CompoundButton)?.isChecked =
            state.settings.matchEventsNotifications
        // For example, a signed-in user without a subscription in the BANNER variant sees the
        // banner and no row; any other variant shows the row and no banner; a user who is signed
        // out or subscribed sees neither.
        val offer = state.authorized && !state.hasActiveSubscription
        val banner = offer && state.subscriptionVariant == SubscriptionSettingsVariantType.BANNER
        subscriptionBanner?.isVisible = banner
        rows[SettingsItem.SUBSCRIPTION]?.isVisible = offer && !banner
        rows[SettingsItem.DELETE_ACCOUNT]?.isVisible = state.authorized
    }

    private fun sideEffect(sideEffect: ProfileSettingsSideEffect) {
        when (sideEffect) {
            // No dialog for this one; below Android 13 the request below does nothing.
            ProfileSettingsSideEffect.NotificationsPermissionRequest -> requestNotificationsPermission()
            // The description first; its checkbox asks for it again next time, unticked it is not shown again
            ProfileSettingsSideEffect.SocialNotificationsPermissionRequest -> requireContext().createRepeatDialog(
                title = getString(R.string.profile_settings_social_notifications),
                text = getString(R.string.profile_settings_social_notifications_description),
                repeatNextTimes = { repeat -> viewModel.setShowSocialNotificationsDescription(doNotShow = !repeat) },
                answerListener = ::requestNotificationsPermission,
            ).show()
            ProfileSettingsSideEffect.RateApp -> try {
                // Opens the store page of this app, built from the running package name.
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")),
                )
            } catch (e: ActivityNotFoundException) {
                // No app on the device can open the store link
            }
            // The view model decides when the account is gone; the fragment only reports it.
            ProfileSettingsSideEffect.AccountDeleted ->
                Toast.makeText(requireContext(), R.string.profile_settings_account_deleted, Toast.LENGTH_SHORT).show()
            ProfileSettingsSideEffect.DeleteAccountError ->
                Toast.makeText(requireContext(), R.string.profile_settings_delete_account_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun requestNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // releases nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATIONS_REQUEST_CODE)
        }
    }

    override fun onDestroy() {
        // The next attach calls initProfileComponent again in onAttach before injecting.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        /**
         * Used only by this fragment's notification permission request.
         */
        private const val NOTIFICATIONS_REQUEST_CODE = 1

        /**
         * Takes no arguments; everything the screen shows comes from injection and the view model.
         */
        fun newInstance(): ProfileSettingsFragment =
            ProfileSettingsFragment()
    }
}
