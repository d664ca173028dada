/*
 * Gets a ChatMessagesMapper from MapperModule.createChatMessagesMapper, which takes no inputs, and
 * fails with NullPointerException through Dagger's Preconditions if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatMessagesMapperProvider implements Factory {

    public static ChatMessagesMapper provideChatMessagesMapper(MapperModule mapperModule) {
        return (ChatMessagesMapper) Preconditions.checkNotNullFromProvides(mapperModule.createChatMessagesMapper());

    }
}
