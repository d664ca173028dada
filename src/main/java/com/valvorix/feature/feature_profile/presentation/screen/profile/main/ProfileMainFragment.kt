/*
 * Hosts one user's profile page. The profile component injects the fields in onAttach; the user id
 * is then passed from the arguments to the view model. On first creation only, the fragment adds
 * the header and posts child fragments for that same id. The view model is built lazily through
 * the injected factory on first access, which comes after injection. Destroying the fragment
 * resets the shared profile component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import javax.inject.Inject

/**
 * Profile page of one user.
 */
class ProfileMainFragment : Fragment(R.layout.fragment_profile_main) {

    /**
     * Lazy, so the factory is obtained only when the viewModel delegate first runs.
     */
    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuth: dagger.Lazy<GoogleAuthServices>

    @Inject
    lateinit var dependencies: ProfileMainDependencies

    /**
     * First read in onViewCreated, after onAttach has set viewModelProvider; reading it earlier
     * would hit an uninitialized lateinit.
     */
    private val viewModel: ProfileMainViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so every injected field is set before onViewCreated reads it.
        initProfileComponent().injectProfileMain(this)
    }

    /**
     * The page is the user's header over their posts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, which the view model's init treats as the
        // signed-in user's own profile.
        val userId = requireArguments().getString(ARG_USER_ID).orEmpty()
        viewModel.init(userId)
        // After recreation the fragment manager restores the child fragments itself, so adding
        // them again would stack duplicates in both containers.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.profileHeaderContainer, ProfileInfoHeaderFragment.newInstance(userId))
                .add(R.id.profilePostsContainer, ProfilePostsFragment.newInstance(userId))
                .commit()
        }
    }

    override fun onDestroy() {
        // The posts and settings fragments call the same reset in their own onDestroy.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        /**
         * Stores the id under ARG_USER_ID, the key onViewCreated reads back.
         */
        fun newInstance(userId: String): ProfileMainFragment =
            ProfileMainFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
