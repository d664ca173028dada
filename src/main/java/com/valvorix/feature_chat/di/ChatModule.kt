/*
 * Supplies the chat screen's message mapper, state reducer and snackbar controller, leaving
 * ResourceManager to come from elsewhere in the graph.
 */
package com.valvorix.feature_chat.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class ChatModule {

    @Provides
    fun provideChatMessagesUIMapper(resourceManager: ResourceManager): ChatMessagesUIMapper =
        ChatMessagesUIMapper(DateTimeUIUtils, resourceManager)

    @Provides
    fun provideChatState(
        chatMessagesUIMapper: ChatMessagesUIMapper,
        resourceManager: ResourceManager,
    ): ChatStateReducer = ChatStateReducer(chatMessagesUIMapper, resourceManager)

    @Provides
    fun provideComposeSnackbarUIController(): ComposeSnackbarUIController = ComposeSnackbarUIController()
}
