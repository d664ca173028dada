/*
 * Hosts the profile tab's child screens in profileContainer and draws the unread discussions badge
 * from ProfileContainerViewModel's state. The Cicerone navigator is attached only between onResume
 * and onPause, so commands sent while paused wait in the holder until the next resume. The back
 * callback is checked again on every child back stack change, view creation and hide or show.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerState
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Profile screen of one user.
 */
class ProfileContainerFragment : Fragment(R.layout.fragment_profile_container) {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuth: dagger.Lazy<GoogleAuthServices>

    private val viewModel: ProfileContainerViewModel by viewModels { viewModelProvider.get() }

    /**
     * Lazy because requireActivity works only after attach; the screens it opens go into the child
     * manager's profileContainer, not the activity's.
     */
    private val navigator by lazy { AppNavigator(requireActivity(), R.id.profileContainer, childFragmentManager) }

    /** Back on a screen opened over the tab's sign-in (sign up, reset password ...) returns to the screen below. */
    private val backToInnerScreen = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is read, since its factory comes from the injected field.
        initProfileComponent().injectProfileContainer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance rather than per view, so it survives view recreation.
        childFragmentManager.addOnBackStackChangedListener(::updateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render)
        // Tied to the view lifecycle, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToInnerScreen)
        updateBack()
    }

    /** Only while the tab shows; on its start screen (sign-in or the profile) Back does what the activity does. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateBack()
    }

    private fun updateBack() {
        val top = childFragmentManager.findFragmentById(R.id.profileContainer)
        // Example: with a sign-up screen on top and two back stack entries, Back pops to the
        // screen below; with the profile or sign-in on top, or one entry, the callback is off.
        backToInnerScreen.isEnabled = !isHidden && top != null && top !is ProfileSignInFragment && top !is ProfileMainFragment &&
            childFragmentManager.backStackEntryCount > 1
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so that buffered commands run against this fragment.
        viewModel.setNavigator(navigator)
    }

    override fun onPause() {
        viewModel.removeNavigator()
        super.onPause()
    }

    private fun render(state: ProfileContainerState) {
        // Example: a count of 3 shows "3"; a count of 0 hides the badge, though its text is still
        // set to "0".
        val badge = requireView().requireViewById<TextView>(R.id.unreadDiscussionsCount)
        badge.isVisible = state.unreadDiscussionsCount > 0
        badge.text = state.unreadDiscussionsCount.toString()
    }

    override fun onDestroy() {
        // Resets the shared component holder; the header fragment resets it the same way.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileContainerFragment =
            ProfileContainerFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
