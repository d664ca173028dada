/*
 * Creates ChatViewModel for the lifecycle ViewModelProvider. create checks the requested class,
 * reads the chat id from the default-arguments Bundle in the creation extras, then calls get() on
 * each Provider and passes the results positionally to the ChatViewModel constructor. Since get()
 * is called only inside create, no dependency is resolved until a view model is requested.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.chats.domen.ChatActions
import com.valvorix.common.common_bl.chats.domen.ChatMessages
import com.valvorix.common.common_bl.chats.domen.ChatRepository
import com.valvorix.common.common_bl.chats.domen.ChatSettings
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import javax.inject.Provider

class ChatViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<*>,
    private val chatStateReducer: Provider<ChatStateReducer>,
    private val getChatRoomInteractor: Provider<ChatRepository>,
    private val getChatMessagesInteractor: Provider<GetChatMessagesUseCase>,
    private val sendChatMessageInteractor: Provider<ChatMessages>,
    private val getNewChatMessagesFlowInteractor: Provider<ChatUseCase>,
    private val deleteChatMessageInteractor: Provider<ChatActions>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val setChatMessageReadStatusInteractor: Provider<ChatSettings>,
    private val getNativeBannerAdInteractor: Provider<GetAdsConfigUseCase>,
    private val getAABannerAdInteractor: Provider<GetAABannerAdInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The cast of ChatViewModel to T is unchecked, but the require check below guarantees that T
     * is ChatViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class fails here with IllegalArgumentException, before the Bundle is
        // read or any provider is touched.
        require(modelClass == ChatViewModel::class.java)
        // Missing extras, a missing default-arguments Bundle or an absent arg_chat_id key all give
        // null and end in the IllegalArgumentException below, so the screen cannot open without an
        // id.
        val chatId: String = extras.get(DEFAULT_ARGS_KEY)
            ?.getString("arg_chat_id")
            ?: throw IllegalArgumentException("Provide chat id to open chat screen")
        // Arguments are positional and do not follow the field order: chatId comes first and the
        // reducer precedes the navigator.
        return ChatViewModel(
            chatId,
            chatStateReducer.get(),
            appNavigator.get(),
            getChatRoomInteractor.get(),
            getChatMessagesInteractor.get(),
            sendChatMessageInteractor.get(),
            getNewChatMessagesFlowInteractor.get(),
            deleteChatMessageInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            setChatMessageReadStatusInteractor.get(),
            getNativeBannerAdInteractor.get(),
            getAABannerAdInteractor.get(),
            complaintsInteractor.get()
        ) as T
    }

}
