/*
 * Hosts the chat feed screen: onAttach takes ChatFeedDependencies from the application's provider
 * map, initialises the shared component and has the view-model factory injected. The Compose view
 * renders the view model's state and forwards user actions to it, and ScrollToTop side effects
 * scroll the stored list state. Each attach registers with ChatFeedComponentHolder and each
 * onDestroy releases it, so the two calls stay paired.
 */
package com.valvorix.feature_chat_feed.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.extensions.notNullOrThrow
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.feature_chat_feed.di.ChatFeedComponentHolder
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies
import com.valvorix.feature_chat_feed.presentation.compose.ChatFeedScreen
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedSideEffect
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

internal class ChatFeedFragment : Fragment(), BackPressListener {

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * viewModels is lazy and reads factoryCreator only on first access, which is why injection has
     * to happen in onAttach before onCreateView or onResume touch the view model.
     */
    private val viewModel: ChatFeedViewModel by viewModels { factoryCreator.get() }

    /**
     * Held on the fragment so that sideEffect can reach it; it stays null until the first
     * composition, and a ScrollToTop arriving before then does nothing.
     */
    private var listState: LazyListState? = null

    private fun sideEffect(sideEffect: ChatFeedSideEffect) {
        when (sideEffect) {
            ChatFeedSideEffect.ScrollToTop -> {
                // animateScrollToItem suspends, so it runs in a coroutine tied to the fragment's
                // lifecycle.
                lifecycleScope.launch {
                    listState?.animateScrollToItem(0)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A detached fragment has no activity, and attaching without dependencies would fail later
        // anyway, so this fails immediately.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ChatFeedDependencies::class.java} $this"
            )
        // Dependencies are looked up in the application's provider map
        val provider = (activity.applicationContext as? AppDependenciesProvider)
            ?.dependencies?.get(ChatFeedDependencies::class.java) as? Provider<*>
        // If the application is not an AppDependenciesProvider or has no entry for this key,
        // provider is null and this throws IllegalStateException.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ChatFeedDependencies::class.java} $activity"
            )
        // Increments the holder's user count; the component is built only if no other user created
        // it first.
        ChatFeedComponentHolder.init(dependencies as ChatFeedDependencies)
        ChatFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Balances the init in onAttach; the component is cleared only when this is the last
        // remaining user.
        ChatFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every resume, not only the first, and before super.onResume.
        viewModel.onScreenShown()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            // rememberLazyListState is called only while the field is null, so a recreated view
            // keeps using the first state and its scroll position.
            if (listState == null) listState = rememberLazyListState()
            ChatFeedScreen(
                state = viewModel.collectAsState().value,
                listState = listState.notNullOrThrow(),
                onSearchClick = viewModel::onSearchClick,
                onNotificationsClick = viewModel::onNotificationsClick,
                onChatClick = viewModel::onChatClick,
                onRetryClick = viewModel::onRetryClick,
                onRefresh = viewModel::onRefresh,
            )
            // Side effects are collected against viewLifecycleOwner, so collection stops when the
            // view is destroyed.
            viewModel.observe(
                lifecycleOwner = viewLifecycleOwner,
                sideEffect = ::sideEffect
            )
        }
    }

    companion object {

        fun newInstance(): ChatFeedFragment {
            return ChatFeedFragment()
        }
    }
}
