/*
 * Shows one chat as a Compose screen inside a Fragment, wired by a Dagger component built in
 * onAttach from dependencies the application context publishes. The screen reads the view model's
 * state for the message list, paging rows, reload flag and input bar, and turns side effects into
 * a scroll or a snackbar. Scrolls, pulls, typing and button presses go straight to view model
 * callbacks; the fragment holds no chat data itself. Injection must finish before the view model
 * is first read, because the lazy viewModels delegate builds it from the injected factory.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatPagingError
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatPagingLoading
import com.valvorix.common.common_ui.presentation.compose.common.chat.DeletedChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.TextChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.UnreadMessageSeparator
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.feature_chat.di.ChatDependencies
import com.valvorix.feature_chat.di.DaggerChatComponent
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Chat screen of one chat; a pull on its messages reloads them.
 */
class ChatFragment : Fragment(), BackPressListener {

    /**
     * The factory is resolved only when the viewModels delegate first builds the view model;
     * dagger.Lazy then returns that same instance.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ChatViewModelFactory>

    @Inject
    lateinit var snackbarUIController: ComposeSnackbarUIController

    // The factory reads the chat id from the arguments (DEFAULT_ARGS_KEY)
    private val viewModel: ChatViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs the application context to implement AppDependenciesProvider and to map
        // ChatDependencies to a Provider; any missing link leaves provider null.
        val provider = (requireActivity().applicationContext as? AppDependenciesProvider)
            ?.dependencies?.get(ChatDependencies::class.java) as? Provider<*>
        // A null provider or a null result ends in IllegalStateException, so the fragment never
        // proceeds without its dependencies.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${ChatDependencies::class.java}")
        // A new component is built on every attach and fills both injected fields; the cast fails
        // if the object is not a ChatDependencies.
        DaggerChatComponent.builder().setDependencies(dependencies as ChatDependencies).build().inject(this)
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        val state by viewModel.collectAsState()
        val listState = rememberLazyListState()
        // Strings are resolved here in composition because the side-effect lambda below is a
        // suspend function, not a composable, and cannot call stringResource.
        val deleteError = stringResource(R.string.chat_delete_failed)
        val reportSent = stringResource(R.string.chat_report_sent)
        val reportFailed = stringResource(R.string.chat_report_failed)
        viewModel.collectSideEffect { effect ->
            when (effect) {
                is ChatSideEffect.NewMessageNotification -> if (effect.isOwnMessage) listState.animateScrollToItem(0)
                ChatSideEffect.ShowDeleteError -> snackbarUIController.showSnackbar(deleteError)
                ChatSideEffect.ComplaintSent -> snackbarUIController.showSnackbar(reportSent)
                ChatSideEffect.ComplaintFailed -> snackbarUIController.showSnackbar(reportFailed)
            }
        }
        // The list runs newest first from the bottom: its start loads newer pages, its end older ones
        LaunchedEffect(listState) {
            // snapshotFlow emits only when the first or last visible index changes.
            snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { (first, last) ->
                    if (listState.layoutInfo.totalItemsCount == 0) return@collect
                    viewModel.onFirstVisibleItemChanged(first)
                    // Example: with 40 items and rows 0 to 12 visible, onScrollToStart fires; once
                    // row 39 shows, onScrollToEnd fires; if all items fit on screen, both fire in
                    // one emission.
                    if (first == 0) viewModel.onScrollToStart()
                    if (last != null && last == listState.layoutInfo.totalItemsCount - 1) viewModel.onScrollToEnd()
                }
        }
        val input = state.renderState.inputState
        // The spinner follows isReloading; a pull calls onPullToRefresh, and the indicator stays
        // until the view model sets isReloading back to false.
        val pullRefreshState = rememberPullRefreshState(state.renderState.isReloading, viewModel::onPullToRefresh)
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f).fillMaxWidth().pullRefresh(pullRefreshState)) {
                LazyColumn(Modifier.fillMaxSize(), state = listState, reverseLayout = true) {
                    // Rows of any other type match no branch and draw nothing, since items is a
                    // List<Any>.
                    items(state.renderState.items) { item ->
                        when (item) {
                            is TextChatMessageUIModel -> TextChatMessage(
                                Modifier, item, viewModel::onDeleteClick, viewModel::onReplyClick, viewModel::onReportClick,
                            )
                            is DeletedChatMessageUIModel -> DeletedChatMessage(item, Modifier)
                            is ChatLoaderUIModel -> ChatPagingLoading()
                            is ChatPageErrorUIModel -> ChatPagingError(item.position, viewModel::onPageLoadRetryClick)
                            is ChatDividerUIModel -> UnreadMessageSeparator()
                        }
                    }
                }
                PullRefreshIndicator(state.renderState.isReloading, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
            // The retry button appears only when loading failed and no message exists; a failure
            // with messages already shown leaves just the list.
            if (state.renderState.hasLoadError && state.messages.isEmpty()) {
                TextButton(onClick = viewModel::onRetryClick) { Text(stringResource(R.string.chat_retry)) }
            }
            // While banned, a row shows the ban text and one line of the refused message, and its
            // button calls onQuoteCloseClick.
            if (input.isBanned) {
                Row(Modifier.fillMaxWidth()) {
                    Column(Modifier.weight(1f)) {
                        Text(input.banMessage)
                        Text(input.bannedMessageText, maxLines = 1)
                    }
                    TextButton(onClick = viewModel::onQuoteCloseClick) { Text(stringResource(R.string.chat_quote_close)) }
                }
            }
            if (input.inputError.isNotEmpty()) Text(input.inputError)
            Row(Modifier.fillMaxWidth()) {
                // The field is controlled: a keystroke reaches the screen only after
                // onInputChanged leads to a new inputText, and a locked input disables typing.
                TextField(
                    value = input.inputText,
                    onValueChange = viewModel::onInputChanged,
                    modifier = Modifier.weight(1f),
                    enabled = !input.isInputLocked,
                    placeholder = { Text(stringResource(R.string.chat_input_hint)) },
                )
                // Sending needs both flags: a text with isSendEnabled true but isTooLong true
                // still leaves the button disabled.
                Button(onClick = viewModel::onSendClick, enabled = input.isSendEnabled && !input.isTooLong) {
                    Text(stringResource(R.string.chat_send))
                }
            }
            SnackbarHost(snackbarUIController.hostState)
        }
    }

    /**
     * Returns true on every press and leaves the actual back handling to onBackClick.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    companion object {
        private const val ARG_CHAT_ID = "arg_chat_id"

        /**
         * Puts the chat id in the arguments because the system recreates fragments through the
         * empty constructor and restores only their arguments and saved state.
         */
        fun newInstance(chatId: String): ChatFragment =
            ChatFragment().apply { arguments = bundleOf(ARG_CHAT_ID to chatId) }
    }
}
