/*
 * Runs one chat screen as an Orbit MVI container: user actions arrive as public methods, each of
 * which launches an intent that calls a domain interactor and folds the result into
 * ChatScreenState through ChatStateReducer. Starting the container loads the room, first message
 * page, user info and ads in sequence, and also opens a live stream of incoming messages. Paging
 * in either direction reads cursors and load flags back from state, so those flags guard against
 * overlapping requests. One-off outcomes such as complaint results leave as side effects instead
 * of state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.chats.domen.ChatActions
import com.valvorix.common.common_bl.chats.domen.ChatRepository
import com.valvorix.common.common_bl.chats.domen.ChatSettings
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatMessages
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The chatId is fixed for the lifetime of the instance and goes into every room, message,
 * complaint and read-status request. Each state change is produced by a chatStateReducer method
 * that takes the current state and returns the next one.
 */
class ChatViewModel(
    private val chatId: String,
    internal val chatStateReducer: ChatStateReducer,
    private val navigator: AppNavigator,
    private val getChatRoomInteractor: ChatRepository,
    private val getChatMessagesInteractor: GetChatMessagesUseCase,
    private val sendChatMessageInteractor: ChatMessages,
    private val getNewChatMessagesFlowInteractor: ChatUseCase,
    private val deleteChatMessageInteractor: ChatActions,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val setChatMessageReadStatusInteractor: ChatSettings,
    private val getNativeBannerAdInteractor: GetAdsConfigUseCase,
    private val getAABannerAdInteractor: GetAABannerAdInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
) : ViewModel(),
    ContainerHost<ChatScreenState, ChatSideEffect> {

    /**
     * onCreate starts reload and the subscription as two separate intents, so messages from the
     * stream can be added while the first page is still loading.
     */
    override val container: Container<ChatScreenState, ChatSideEffect> = container(
        initialState = ChatScreenState(),
        onCreate = {
            reload()
            subscribeOnNewMessages()
        }
    )

    fun onSendClick() = intent {
        // The send is dropped and authorization opened on top of the chat whenever state holds no
        // current user id.
        if (state.currentUserId.isEmpty()) {
            navigator.openAuthorization(closeCurrent = false)
            return@intent
        }
        // The input is locked before the request; on failure hideInputMessage is reduced instead
        // of sendMessage.
        reduce { chatStateReducer.setInputLocked(state) }
        // The text is read after the lock and trimmed, so "  hi  " is sent as "hi". An empty
        // editingMessageId becomes a null relatedMessageId.
        val chatMessage = SendChatMessageIntent(
            chatId = chatId,
            text = state.renderState.inputState.inputText.trim(),
            relatedMessageId = state.renderState.inputState.editingMessageId.ifEmpty { null }
        )
        sendChatMessageInteractor.sendChatMessage(chatMessage)
            .doOnSuccess { reduce { chatStateReducer.sendMessage(state, it) } }
            .doOnError { reduce { chatStateReducer.hideInputMessage(state) } }
    }

    /**
     * The complaint outcome changes no state and is reported only as a ComplaintSent or
     * ComplaintFailed side effect.
     */
    fun onReportClick(id: String, reason: String) = intent {
        complaintsInteractor.sendComplaint(
            id = id,
            type = ContentType.CHAT_MESSAGE,
            parentId = chatId,
            parentType = ContentType.CHAT,
            reason = reason,
        )
            .doOnSuccess { postSideEffect(ChatSideEffect.ComplaintSent) }
            .doOnError { postSideEffect(ChatSideEffect.ComplaintFailed) }
    }

    fun onQuoteCloseClick() = intent { reduce { chatStateReducer.clearInputText(state) } }

    fun onReplyClick(id: String) = intent { reduce { chatStateReducer.replyState(state, id) } }

    /**
     * Retry loads only the failed side; a TAIL error (the older end) means the previous page.
     */
    fun onPageLoadRetryClick(position: ChatPageErrorUIModel.Position) = intent {
        if (position == ChatPageErrorUIModel.Position.TAIL) loadPrevious() else loadNext()
    }

    /**
     * Pull-to-refresh and the full-screen retry both rerun the complete reload chain with
     * forceToLatest left false.
     */
    fun onPullToRefresh() = reload()

    fun onRetryClick() = reload()

    fun onDeleteClick(id: String) = intent {
        // The message leaves local state only after the server call succeeds. Errors are handed to
        // ShowDeleteErrorAction along with this intent's syntax.
        deleteChatMessageInteractor.deleteChatMessage(id)
            .doOnSuccess { reduce { chatStateReducer.removeMessage(state, id) } }
            .doOnError { ShowDeleteErrorAction(this)(it) }
    }

    fun onBackClick() = intent {
        navigator.back()
    }

    fun onInputChanged(text: String) = intent { reduce { chatStateReducer.updateInputText(state, text) } }

    fun onFirstVisibleItemChanged(firstIndex: Int) = intent {
        // The first visible index is stored before the lookup, so findUnreadMessage sees the
        // updated state.
        reduce { chatStateReducer.setFirstVisibleItem(state, firstIndex) }
        // A match starts a separate intent, so this handler does not wait on the read-status
        // request.
        chatStateReducer.findUnreadMessage(state, firstIndex)?.let { setMessageReadStatus(it) }
    }

    fun onScrollToEnd() = intent {
        // Reaching the end asks for older messages, the same side that a TAIL retry targets. Any
        // previous-load type other than NONE, such as a load in progress, blocks another request.
        if (state.hasPrevious && state.loadingState.prevLoadUIStateType == LoadUIStateType.NONE) {
            loadPrevious()
        }
    }

    fun onScrollToStart() = intent {
        // Mirrors onScrollToEnd for newer messages, gated on hasNext and the next-load type.
        if (state.hasNext && state.loadingState.nextLoadUIStateType == LoadUIStateType.NONE) {
            loadNext()
        }
    }

    // Loads the room, then messages, user info and ads one after another
    private fun reload(forceToLatest: Boolean = false) = intent {
        // Each step below runs only if the one before it succeeded. The first error skips the rest
        // and goes to setNextLoadingError, while state already reduced by earlier steps stays in place.
        reduce { chatStateReducer.resetForReload(state) }
        // applyChatInfo has to be reduced first, because the banner request further down reads
        // the chat id from state.
        getChatRoomInteractor.getChatRoom(chatId)
            .doOnSuccess { reduce { chatStateReducer.applyChatInfo(state, it, forceToLatest) } }
            .flatMap {
                // The first page is requested in the NEXT direction with no cursor, unlike
                // loadNext, which passes pagingCursorNext.
                getChatMessagesInteractor.getChatMessages(
                    GetChatMessagesIntent(
                        chatId = chatId,
                        direction = GetChatMessagesIntent.PagingDirection.NEXT,
                    )
                )
            }
            .doOnSuccess { reduce { chatStateReducer.applyFirstPage(state, it) } }
            .flatMap { getCurrentUserInfoInteractor.getUserInfo() }
            .doOnSuccess { reduce { chatStateReducer.updateUserInfo(state, it) } }
            .flatMap { getNativeBannerAdInteractor.getNativeBannerAd() }
            .doOnSuccess { reduce { chatStateReducer.setAdsEvent(state, it) } }
            .map { }
            .flatMap { getAABannerAdInteractor.getBannerAd(state.renderState.chatInfo?.id.orEmpty()) }
            .doOnSuccess { reduce { chatStateReducer.setAdsState(state, it) } }
            .doOnError { reduce { chatStateReducer.setNextLoadingError(state) } }
    }

    /**
     * A message already marked read locally is not sent again only if findUnreadMessage stops
     * returning it after markMessageAsRead.
     */
    private fun setMessageReadStatus(message: ChatMessage) = intent {
        // Local state is marked read before setChatMessageReadStatus runs, and its result is not
        // inspected.
        reduce { chatStateReducer.markMessageAsRead(state, message.id) }
        setChatMessageReadStatusInteractor.setChatMessageReadStatus(chatId, message.id)
    }

    private fun subscribeOnNewMessages() = intent {
        // collect suspends for as long as the flow stays open, so this intent keeps running
        // alongside the others.
        getNewChatMessagesFlowInteractor.getLastChatMessageFlow(chatId)
            .collect { message ->
                reduce { chatStateReducer.addMessage(state, message) }
                // The notification runs as its own intent, so any delay inside it does not hold up
                // collecting the next message.
                notifyMessageReceivedWithDelay(message)
            }
    }

    /**
     * As a SimpleSyntax extension it runs inside the caller's intent and can reduce and read state
     * directly. It can therefore only be called from within an intent block.
     */
    private suspend fun SimpleSyntax<ChatScreenState, ChatSideEffect>.loadNext() {
        // Marking the next side as loading first makes onScrollToStart's NONE check refuse further
        // requests until the page settles.
        reduce { chatStateReducer.setNextLoading(state) }
        // The cursor comes from state, which appendNextPage advances after each page.
        getChatMessagesInteractor.getChatMessages(
            GetChatMessagesIntent(
                chatId = chatId,
                cursor = state.pagingCursorNext,
                direction = GetChatMessagesIntent.PagingDirection.NEXT,
            )
        )
            .doOnSuccess { reduce { chatStateReducer.appendNextPage(state, it) } }
            .doOnError { reduce { chatStateReducer.setNextLoadingError(state) } }
    }

    /**
     * Same flow as loadNext toward older messages, with errors reduced into the previous side's
     * error state.
     */
    private suspend fun SimpleSyntax<ChatScreenState, ChatSideEffect>.loadPrevious() {
        reduce { chatStateReducer.setPreviousLoading(state) }
        getChatMessagesInteractor.getChatMessages(
            GetChatMessagesIntent(
                chatId = chatId,
                cursor = state.pagingCursorPrev,
                direction = GetChatMessagesIntent.PagingDirection.PREVIOUS,
            )
        )
            .doOnSuccess { reduce { chatStateReducer.prependPreviousPage(state, it) } }
            .doOnError { reduce { chatStateReducer.setPreviousLoadingError(state) } }
    }

    /**
     * Wraps the action in a new intent and returns its job, which no caller waits on.
     */
    private fun notifyMessageReceivedWithDelay(message: ChatMessage) =
        intent { NewMessageNotificationAction(message)(this) }
}
