/*
 * Shows a profile user's comments in Compose and routes every screen callback (refresh, retry,
 * title and comment clicks, scroll end) to the view model, whose Orbit state drives each
 * recomposition. In onAttach the fragment resolves ProfileDependencies from the application,
 * initialises ProfileComponentHolder and injects itself. onDestroy resets the holder again, and
 * each resume is reported to the view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.notNull
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose.ProfileCommentsScreen
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class ProfileCommentsFragment : Fragment() {

    /**
     * This is a lateinit field filled by injection in onAttach, so the view model must not be
     * touched before then.
     */
    @Inject
    internal lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>
    /**
     * The view model is created lazily on first access, in onCreateView or onResume, through the
     * injected factory.
     */
    private val viewModel: ProfileCommentsViewModel by viewModels { viewModelFactory.get() }
    /**
     * Kept on the fragment rather than only in composition, so a recreated view reuses the same
     * list state and scroll position.
     */
    private var listState: LazyListState? = null

    companion object {
        private const val ARG_PROFILE_USER_ID = "arg_profile_user_id"
        /**
         * The user id is stored in the arguments under ARG_PROFILE_USER_ID.
         */
        fun newInstance(userId: String): ProfileCommentsFragment {
            val fragment = ProfileCommentsFragment()
            fragment.arguments = bundleOf(
                ARG_PROFILE_USER_ID to userId
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeView {
        // rememberLazyListState runs only while the field is null, and every later composition
        // reuses the stored instance.
        listState = listState ?: rememberLazyListState()
        val state by viewModel.collectAsState()
        ProfileCommentsScreen(
            state = state,
            listState = listState.notNull(),
            onRefresh = viewModel::reloadData,
            onRetryClick = viewModel::reloadData,
            onParentContentTitleClick = viewModel::onParentContentTitleClick,
            onCommentClick = viewModel::onCommentClick,
            onScrollEnd = viewModel::loadMore,
            onRetryLoadMore = viewModel::loadMore
        )
    }

    /**
     * Injection happens here, ahead of onCreateView and onResume, which are the points that first
     * read the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolve the feature dependencies registered by the application
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // The application context must implement AppDependenciesProvider and map
        // ProfileDependencies to a Provider; otherwise this yields null.
        val dependenciesProvider = (hostActivity.applicationContext as? AppDependenciesProvider)
            ?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        // A missing provider or a null result ends in IllegalStateException instead of a later
        // failure during injection.
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        // init must come before getComponent so the component is built from these dependencies.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectProfileComments(this)
    }

    override fun onDestroy() {
        // This pairs with the init in onAttach and clears the holder when the fragment is
        // destroyed.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs after the view is created, so the view model already exists each time the screen
        // resumes.
        viewModel.onScreenResume()
    }
}
