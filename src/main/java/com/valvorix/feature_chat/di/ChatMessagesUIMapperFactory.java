/*
 * Supplies ChatMessagesUIMapper to dagger by asking ChatModule to build it from a ResourceManager.
 * get resolves the resource manager anew, calls the module, and fails if the module returns null.
 * The static provide method does the same for callers that already hold both inputs.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessagesUIMapperFactory implements Factory {
    private final ChatModule chatModule;
    private final javax.inject.Provider resourceManagerProvider;

    public ChatMessagesUIMapperFactory(ChatModule chatModule, javax.inject.Provider resourceManagerProvider) {
        this.chatModule = chatModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ChatMessagesUIMapper provideChatMessagesUIMapper(ChatModule chatModule, ResourceManager resourceManager) {
        return (ChatMessagesUIMapper) Preconditions.checkNotNullFromProvides(chatModule.provideChatMessagesUIMapper(resourceManager));
    }

    public static ChatMessagesUIMapperFactory create(ChatModule chatModule, javax.inject.Provider resourceManagerProvider) {
        return new ChatMessagesUIMapperFactory(chatModule, resourceManagerProvider);
    }

    @Override // javax.inject.Provider
    public ChatMessagesUIMapper get() {
        // Nothing is cached, so each get repeats both the module call and the resource manager
        // lookup.
        return provideChatMessagesUIMapper(this.chatModule, (ResourceManager) this.resourceManagerProvider.get());
    }
}
