/*
 * Builds a ChatMapper by passing a ChatMessagesMapper that already exists to
 * MapperModule.createChatMapper, so the messages mapper has to be created first. A null result
 * from the module makes Dagger's Preconditions throw NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatMapperProvider implements Factory {

    public static ChatMapper provideChatMapper(MapperModule mapperModule, ChatMessagesMapper chatMessagesMapper) {
        return (ChatMapper) Preconditions.checkNotNullFromProvides(mapperModule.createChatMapper(chatMessagesMapper));

    }
}
