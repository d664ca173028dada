/*
 * Shows a user's name, description and reputation in the profile header. The id given to
 * newInstance is read in onViewCreated and passed to the view model's load. Every state the view
 * model emits is then drawn into three text views.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Header of one user's profile.
 */
class ProfileInfoHeaderFragment : Fragment(R.layout.fragment_profile_info_header) {

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    private val viewModel: ProfileInfoHeaderViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes first because viewModel's factory is the injected field.
        initProfileComponent().injectProfileInfoHeader(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render)
        // Runs on every view creation, so a recreated view asks for the user again; a missing id
        // becomes an empty string.
        viewModel.load(requireArguments().getString(ARG_USER_ID).orEmpty())
    }

    private fun render(state: ProfileInfoHeaderState) {
        val view = requireView()
        view.requireViewById<TextView>(R.id.profileName).text = state.name
        view.requireViewById<TextView>(R.id.profileDescription).text = state.description
        // Reputation already arrives as text from the reducer.
        view.requireViewById<TextView>(R.id.profileReputation).text = state.reputation
    }

    override fun onDestroy() {
        // Resets the shared component holder, as the container fragment also does.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileInfoHeaderFragment =
            ProfileInfoHeaderFragment().apply { arguments = bundleOf(ARG_USER_ID to userId) }
    }
}
