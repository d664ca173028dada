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
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ChatViewModel(
    private val chatId: String,
    private val chatStateReducer: ChatStateReducer,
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
    ContainerHost<ChatScreenState, Nothing> {

    /**
     * onCreate runs once per container, so only one new-message subscription exists per ViewModel.
     */
    override val container: Container<ChatScreenState, Nothing> = container(
        initialState = ChatScreenState(),
        onCreate = { subscribeOnNewMessages() }
    )

    fun onSendClick() = intent {
        if (state.inputText.isEmpty()) {
            navigator.openAuthorization(closeCurrent = false)
            return@intent
        }
        // The text is trimmed, and an empty replyId becomes null, so no reply target is sent.
        reduce { chatStateReducer.setMessageSending(state) }
        val chatMessage = SendChatMessageIntent(
            chatId = chatId,
            text = state.inputMessage.content.text.trim(),
            replyId = state.inputMessage.content.replyId.ifEmpty { null }
        )
        sendChatMessageInteractor.send(chatMessage)
            .doOnSuccess { reduce { chatStateReducer.setMessageSent(state, it) } }
            .doOnError { reduce { chatStateReducer.setMessageSendFailed(state) } }
    }

    fun onReportClick(id: String, reason: String) = intent {
        complaintsInteractor.sendComplaint(
            id = id,
            type = ContentType.CHAT_MESSAGE,
            parentId = chatId,
            parentType = ContentType.CHAT,
            reason = reason,
        )
            .doOnSuccess { reduce { chatStateReducer.setComplaintSent(state) } }
            .doOnError { reduce { chatStateReducer.setComplaintFailed(state) } }
    }

    fun onQuoteCloseClick() = intent { reduce { chatStateReducer.clearQuote(state) } }

    fun onReplyClick(id: String) = intent { reduce { chatStateReducer.replyState(state, id) } }

    /**
     * Retry loads only the failed side; a TOP error means the previous page.
     */
    fun onPageLoadRetryClick(position: ChatPageErrorUIModel.Position) = intent {
        if (position == ChatPageErrorUIModel.Position.TOP) loadPrevious() else loadNext()
    }

    /**
     * Pull-to-refresh and the retry button both do a full reload with forceToLatest left false.
     */
    fun onPullToRefresh() = reload()

    fun onRetryClick() = reload()

    fun onDeleteClick(id: String) = intent {
        deleteChatMessageInteractor.delete(id)
            .doOnSuccess { reduce { chatStateReducer.removeMessage(state, id) } }
            .doOnError { reduce { chatStateReducer.setDeleteFailed(state) } }
    }

    fun onBackClick() = intent {
        navigator.back()
    }

    fun onInputChanged(text: String) = intent { reduce { chatStateReducer.updateInputTextState(state, text) } }

    fun onFirstVisibleItemChanged(firstIndex: Int) = intent {
        reduce { chatStateReducer.setFirstVisibleItem(state, firstIndex) }
        // This uses the state after the reduce above, so the unread lookup sees the new
        // first-visible index. At most one message is marked per call.
        chatStateReducer.findUnreadMessage(state, firstIndex)?.let { setMessageReadStatus(it) }
    }

    /**
     * Reaching the end of the list loads PREVIOUS pages, and reaching the start loads NEXT pages.
     */
    fun onScrollToEnd() = intent {
        // A page load starts only while this direction's load state is NONE, so repeated scroll
        // callbacks do not stack requests. onPageLoadRetryClick calls loadPrevious and loadNext
        // without this check.
        if (state.hasPrevious && state.pagingState.previousLoadState == LoadUIStateType.NONE) {
            loadPrevious()
        }
    }

    fun onScrollToStart() = intent {
        if (state.hasNext && state.pagingState.nextLoadState == LoadUIStateType.NONE) {
            loadNext()
        }
    }

    // Loads the room, then messages, user info and ads one after another
    private fun reload(forceToLatest: Boolean = false) = intent {
        // Each step below runs only if the one before it succeeded. The first error skips the rest
        // and goes to setReloadError, while state already reduced by earlier steps stays in place.
        reduce { chatStateReducer.resetForReloadState(state) }
        // setChatRoom has to be reduced first, because the banner request further down reads
        // state.chatRoomId.
        getChatRoomInteractor.getChatRoom(chatId)
            .doOnSuccess { reduce { chatStateReducer.setChatRoom(state, it, forceToLatest) } }
            .flatMap {
                // No cursor is passed here, unlike loadNext, so the first page always comes from
                // the default position.
                getChatMessagesInteractor.getMessages(
                    GetChatMessagesIntent(
                        chatId = chatId,
                        pagingDirection = GetChatMessagesIntent.PagingDirection.NEXT,
                    )
                )
            }
            .doOnSuccess { reduce { chatStateReducer.setMessages(state, it) } }
            .flatMap { getCurrentUserInfoInteractor.getCurrentUserInfo() }
            .doOnSuccess { reduce { chatStateReducer.setCurrentUser(state, it) } }
            .flatMap { getNativeBannerAdInteractor.getNativeBannerAd() }
            .doOnSuccess { reduce { chatStateReducer.setNativeBannerAd(state, it) } }
            .map { }
            .flatMap { getAABannerAdInteractor.getBannerAd(state.chatRoomId) }
            .doOnSuccess { reduce { chatStateReducer.setAABannerAd(state, it) } }
            .doOnError { reduce { chatStateReducer.setReloadError(state, it) } }
    }

    private fun setMessageReadStatus(message: ChatMessage) = intent {
        // Local state is marked read before setRead runs, and the result of setRead is not
        // inspected.
        reduce { chatStateReducer.markMessageAsReadState(state, message) }
        setChatMessageReadStatusInteractor.setRead(chatId, message.id)
    }

    /**
     * This starts once from onCreate. collect suspends for as long as the flow runs, so this
     * intent stays active until the container's scope is cancelled.
     */
    private fun subscribeOnNewMessages() = intent {
        getNewChatMessagesFlowInteractor.getNewMessagesFlow(chatId)
            .collect { message ->
                reduce { chatStateReducer.addNewMessage(state, message) }
                // This runs as a separate intent so that collecting the next message does not wait
                // on it.
                notifyMessageReceivedWithDelay(message)
            }
    }

    private suspend fun SimpleSyntax<ChatScreenState, Nothing>.loadNext() {
        reduce { chatStateReducer.setNextLoading(state) }
        // The cursor comes from state, which addNextPage is expected to advance after each page.
        getChatMessagesInteractor.getMessages(
            GetChatMessagesIntent(
                chatId = chatId,
                cursor = state.pagingCursorNext,
                pagingDirection = GetChatMessagesIntent.PagingDirection.NEXT,
            )
        )
            .doOnSuccess { reduce { chatStateReducer.addNextPage(state, it) } }
            .doOnError { reduce { chatStateReducer.setNextPageError(state) } }
    }

    private suspend fun SimpleSyntax<ChatScreenState, Nothing>.loadPrevious() {
        reduce { chatStateReducer.setPreviousLoading(state) }
        getChatMessagesInteractor.getMessages(
            GetChatMessagesIntent(
                chatId = chatId,
                cursor = state.pagingCursorPrev,
                pagingDirection = GetChatMessagesIntent.PagingDirection.PREVIOUS,
            )
        )
            .doOnSuccess { reduce { chatStateReducer.addPreviousPage(state, it) } }
            .doOnError { reduce { chatStateReducer.setPreviousPageError(state) } }
    }

    private fun notifyMessageReceivedWithDelay(message: ChatMessage) =
        intent { reduce { chatStateReducer.setMessageReceived(state, message) } }
}
