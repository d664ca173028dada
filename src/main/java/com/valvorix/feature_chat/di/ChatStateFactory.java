/*
 * Supplies ChatStateReducer to dagger by passing a ChatMessagesUIMapper and a ResourceManager,
 * both taken from providers, to ChatModule.provideChatState. A null result from the module fails
 * through checkNotNullFromProvides. Nothing is cached, so each get builds its inputs and the
 * reducer again.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatStateFactory implements Factory {
    private final javax.inject.Provider chatMessagesUIMapperProvider;
    private final ChatModule chatModule;
    private final javax.inject.Provider resourceManagerProvider;

    public ChatStateFactory(ChatModule chatModule, javax.inject.Provider chatMessagesUIMapperProvider, javax.inject.Provider resourceManagerProvider) {
        this.chatModule = chatModule;
        this.chatMessagesUIMapperProvider = chatMessagesUIMapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ChatStateReducer provideChatState(ChatModule chatModule, ChatMessagesUIMapper chatMessagesUIMapper, ResourceManager resourceManager) {
        return (ChatStateReducer) Preconditions.checkNotNullFromProvides(chatModule.provideChatState(chatMessagesUIMapper, resourceManager));
    }

    public static ChatStateFactory create(ChatModule chatModule, javax.inject.Provider chatMessagesUIMapperProvider, javax.inject.Provider resourceManagerProvider) {
        return new ChatStateFactory(chatModule, chatMessagesUIMapperProvider, resourceManagerProvider);
    }

    @Override // javax.inject.Provider
    public ChatStateReducer get() {
        // Arguments resolve left to right, mapper first and then resource manager. When the mapper
        // provider is ChatMessagesUIMapperFactory, as in DaggerChatComponent, one call here builds
        // a new mapper and reads the resource manager twice.
        return provideChatState(this.chatModule, (ChatMessagesUIMapper) this.chatMessagesUIMapperProvider.get(), (ResourceManager) this.resourceManagerProvider.get());
    }
}
