/*
 * Builds the chat domain objects: one ChatsRepositoryImpl over the network source and result
 * handler, plus six thin use cases that each take that repository. Providers cache nothing, so
 * each call makes a new object. Which repository instance a use case receives depends on the
 * caller, here ChatsComponentImpl.
 */
package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_bl.chats.data.ChatsRepositoryImpl
import com.valvorix.common.common_bl.chats.data.DeleteChatMessageImpl
import com.valvorix.common.common_bl.chats.data.GetChatMessagesImpl
import com.valvorix.common.common_bl.chats.data.GetChatRoomImpl
import com.valvorix.common.common_bl.chats.data.GetLastChatMessageFlowImpl
import com.valvorix.common.common_bl.chats.data.SendChatMessageImpl
import com.valvorix.common.common_bl.chats.data.SetChatMessageReadStatusImpl
import com.valvorix.common.common_bl.chats.domen.ChatActions
import com.valvorix.common.common_bl.chats.domen.ChatMessages
import com.valvorix.common.common_bl.chats.domen.ChatRepository
import com.valvorix.common.common_bl.chats.domen.ChatSettings
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ChatsNetworkSource
import dagger.Module
import dagger.Provides

@Module
class ChatsModule {

    /**
     * The only provider given the network source and result handler. The others receive just a
     * ChatsRepository.
     */
    @Provides
    fun provideChatsRepository(
        chatsNetworkSource: ChatsNetworkSource,
        resultHandler: ResultHandler,
    ): ChatsRepository {
        return ChatsRepositoryImpl(chatsNetworkSource, resultHandler)
    }

    /**
     * Provider names follow the implementations, not the returned interfaces:
     * provideGetChatMessages returns GetChatMessagesUseCase, provideSendChatMessage returns
     * ChatMessages, provideGetChatRoom returns ChatRepository, and so on.
     */
    @Provides
    fun provideGetChatMessages(repository: ChatsRepository): GetChatMessagesUseCase = GetChatMessagesImpl(repository)

    @Provides
    fun provideSendChatMessage(repository: ChatsRepository): ChatMessages = SendChatMessageImpl(repository)

    @Provides
    fun provideGetChatRoom(repository: ChatsRepository): ChatRepository = GetChatRoomImpl(repository)

    @Provides
    fun provideGetLastChatMessageFlow(repository: ChatsRepository): ChatUseCase = GetLastChatMessageFlowImpl(repository)

    /**
     * ChatActions is the delete use case, and ChatSettings below is the read-status one.
     */
    @Provides
    fun provideDeleteChatMessage(repository: ChatsRepository): ChatActions = DeleteChatMessageImpl(repository)

    @Provides
    fun provideSetChatMessageReadStatus(repository: ChatsRepository): ChatSettings = SetChatMessageReadStatusImpl(repository)
}
