/*
 * Hands out the six chat use cases. In ChatsComponentBuilder each getter builds a fresh use case
 * over its own new ChatsRepositoryImpl. Getter names differ from the types: for example,
 * getChatList returns the messages use case.
 */
package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_bl.chats.domen.ChatActions
import com.valvorix.common.common_bl.chats.domen.ChatMessages
import com.valvorix.common.common_bl.chats.domen.ChatRepository
import com.valvorix.common.common_bl.chats.domen.ChatSettings
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase

interface ChatsApi {

    fun getChatList(): GetChatMessagesUseCase

    fun getChatMessages(): ChatMessages

    fun getChatRepository(): ChatRepository

    fun getChatUseCase(): ChatUseCase

    fun getChatActions(): ChatActions

    fun getChatSettings(): ChatSettings
}
