/*
 * Dagger module that builds a ChatFeedUIMapper from a ResourceManager and passes that mapper into
 * a new ChatFeedStateReducer; neither provider has a scope annotation, so each injection gets
 * fresh instances.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class ChatFeedModule {

    @Provides
    fun provideState(
        chatFeedUIMapper: ChatFeedUIMapper
    ): ChatFeedStateReducer {
        return ChatFeedStateReducer(chatFeedUIMapper)
    }

    @Provides
    fun provideUIMapper(resourceManager: ResourceManager): ChatFeedUIMapper {
        return ChatFeedUIMapper(resourceManager)
    }
}
