/*
 * Builds the chats component from ChatsModule and ChatsDependencies. ChatsComponentImpl holds no
 * objects of its own. Each getter first builds a new ChatsRepositoryImpl from the network source
 * and result handler, then wraps it in a new use case, so two use cases never share a repository
 * instance.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatActions;
import com.valvorix.common.common_bl.chats.domen.ChatMessages;
import com.valvorix.common.common_bl.chats.domen.ChatRepository;
import com.valvorix.common.common_bl.chats.domen.ChatSettings;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase;
import dagger.internal.Preconditions;

public abstract class ChatsComponentBuilder {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No method here sets this field, so build always creates the default ChatsModule.
         */
        private ChatsModule chatsModule;

        private ChatsDependencies chatsDependencies;

        public ChatsComponent build() {
            if (chatsModule == null) {
                chatsModule = new ChatsModule();
            }
            // Fails with IllegalStateException when dependencies was not called before build.
            Preconditions.checkBuilderRequirement(chatsDependencies, ChatsDependencies.class);
            return new ChatsComponentImpl(chatsModule, chatsDependencies);
        }

        public Builder dependencies(ChatsDependencies chatsDependencies) {
            // Rejects null at once rather than at build.
            this.chatsDependencies = Preconditions.checkNotNull(chatsDependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class ChatsComponentImpl extends ChatsComponent {
        private final ChatsModule chatsModule;

        private final ChatsDependencies chatsDependencies;

        private ChatsComponentImpl(ChatsModule chatsModule, ChatsDependencies chatsDependencies) {
            this.chatsModule = chatsModule;
            this.chatsDependencies = chatsDependencies;
        }

        /**
         * Every getter calls this. The network source and result handler are read from the
         * dependencies each time, and a null from them fails with NullPointerException.
         */
        private ChatsRepository getChatsRepository() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideChatsRepository(Preconditions.checkNotNullFromComponent(chatsDependencies.getChatsNetworkSource()), Preconditions.checkNotNullFromComponent(chatsDependencies.getResultHandler())));
        }

        /**
         * The getters map to implementations as follows: getChatList to GetChatMessagesImpl,
         * getChatMessages to SendChatMessageImpl, getChatRepository to GetChatRoomImpl,
         * getChatUseCase to GetLastChatMessageFlowImpl, getChatActions to DeleteChatMessageImpl,
         * and getChatSettings to SetChatMessageReadStatusImpl.
         */
        @Override
        public GetChatMessagesUseCase getChatList() {
            // Each provider result passes checkNotNullFromProvides, so a null from ChatsModule
            // throws here.
            return Preconditions.checkNotNullFromProvides(chatsModule.provideGetChatMessages(getChatsRepository()));
        }

        @Override
        public ChatMessages getChatMessages() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideSendChatMessage(getChatsRepository()));
        }

        @Override
        public ChatRepository getChatRepository() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideGetChatRoom(getChatsRepository()));
        }

        @Override
        public ChatUseCase getChatUseCase() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideGetLastChatMessageFlow(getChatsRepository()));
        }

        @Override
        public ChatActions getChatActions() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideDeleteChatMessage(getChatsRepository()));
        }

        @Override
        public ChatSettings getChatSettings() {
            return Preconditions.checkNotNullFromProvides(chatsModule.provideSetChatMessageReadStatus(getChatsRepository()));
        }
    }
}
