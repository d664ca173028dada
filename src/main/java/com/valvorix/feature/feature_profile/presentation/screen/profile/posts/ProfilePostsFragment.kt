/*
 * Shows one user's posts as a Compose list of titles, driven by the view model's Orbit state
 * collected inside the composable. The screen shows one of three things: an error view with retry,
 * a full-screen loader while the first page loads, or the list. The list's trailing loader item
 * asks the view model for the next page. Injection happens in onAttach, before the view model is
 * first read, and onDestroy resets the shared profile component.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.initProfileComponent
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import compose.AppColorRoles
import compose.AppTypography
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Posts of one user.
 */
class ProfilePostsFragment : Fragment() {

    /**
     * Lazy, so the factory is fetched only when the viewModel delegate first runs.
     */
    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var adsManager: dagger.Lazy<AdsManager>

    /**
     * Created through the injected factory, which reads this fragment's arguments from the
     * creation extras to get the profile id.
     */
    private val viewModel: ProfilePostsViewModel by viewModels { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before onCreateView, whose composable reads viewModel and so the lazy
        // viewModelProvider.
        initProfileComponent().injectProfilePosts(this)
    }

    /**
     * The posts' titles, a tap opening the post; the next page loads when the list's end is shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        composeView {
            val state by viewModel.collectAsState()
            // Branch order matters: an error replaces the list even when posts are already loaded,
            // and the full-screen loader shows only while no posts exist, so loading a later page
            // keeps the list on screen.
            when {
                state.error != null -> ErrorView(Modifier.fillMaxSize(), onRetryClick = viewModel::reload)
                state.isLoading && state.posts.isEmpty() -> LoadingView(Modifier.fillMaxSize())
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Posts are held as List<Any>; only the elements that are Post are drawn, and
                    // any other element is skipped.
                    items(state.posts.filterIsInstance<Post>()) { post ->
                        Text(
                            text = post.title,
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.onPostClick(post.id) }.padding(16.dp),
                            color = AppColorRoles.primary().color(),
                            style = AppTypography.subtitle(),
                        )
                    }
                    // This trailing item exists only while more pages are reported, and it is
                    // composed once the list scrolls to its end.
                    if (state.hasMore) item {
                        LoadingView()
                        // Keyed on the list size, so the effect runs once per size: composing the
                        // item calls loadMore, and if the item is still visible after a page grows
                        // the list, the effect runs again. loadMore ignores calls made while
                        // loading or when there are no more pages.
                        LaunchedEffect(state.posts.size) { viewModel.loadMore() }
                    }
                }
            }
        }

    override fun onDestroy() {
        // The main and settings fragments call the same reset in their onDestroy.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        /**
         * The view model factory reads this same literal key from the default args in the creation
         * extras; if one is renamed and not the other, the profile id arrives empty and the
         * signed-in user's posts load.
         */
        private const val ARG_PROFILE_USER_ID = "arg_profile_user_id"

        fun newInstance(userId: String): ProfilePostsFragment =
            ProfilePostsFragment().apply { arguments = bundleOf(ARG_PROFILE_USER_ID to userId) }
    }
}
