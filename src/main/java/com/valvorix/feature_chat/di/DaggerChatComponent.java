/*
 * Builds the chat feature's dependency graph and injects ChatFragment. Builder collects the
 * required ChatDependencies and creates a ChatModule. ChatComponentImpl then turns each dependency
 * getter into a provider and chains the module-backed factories for the UI mapper and the chat
 * state. Injection gives the fragment a memoizing Lazy around a provider of ChatViewModelFactory,
 * plus a snackbar controller from the module. No provider in this graph caches, so every
 * resolution reaches back to ChatDependencies or ChatModule; only the Lazy handed to the fragment
 * keeps its first value.
 */
package com.valvorix.feature_chat.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatActions;
import com.valvorix.common.common_bl.chats.domen.ChatMessages;
import com.valvorix.common.common_bl.chats.domen.ChatRepository;
import com.valvorix.common.common_bl.chats.domen.ChatSettings;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment;
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragmentInjector;
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public abstract class DaggerChatComponent {
    /**
     * Each call returns a new, empty Builder; setDependencies must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No setter assigns this, so build creates a fresh ChatModule, and a second build on the
         * same Builder reuses that module.
         */
        private ChatModule chatModule;
        private ChatDependencies dependencies;

        /**
         * Fails if setDependencies was never called. Dependencies and module are passed by
         * reference, so components built from one Builder share both.
         */
        public ChatComponent build() {
            if (this.chatModule == null) {
                this.chatModule = new ChatModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, ChatDependencies.class);
            return new ChatComponentImpl(this.chatModule, this.dependencies);
        }

        public Builder setDependencies(ChatDependencies chatDependencies) {
            // Rejects null at once, so build sees either a set value or none.
            this.dependencies = Preconditions.checkNotNull(chatDependencies);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Holds one provider per dependency or factory. Every field except componentImpl and
     * chatModule is filled by initialize during construction and never reassigned.
     */
    private static final class ChatComponentImpl extends ChatComponent {
        private javax.inject.Provider adsLoaderProvider;
        private javax.inject.Provider adsRepositoryProvider;
        private javax.inject.Provider chatActionsProvider;
        private javax.inject.Provider chatListProvider;
        private javax.inject.Provider chatMessagesProvider;
        /**
         * Holds ChatMessagesUIMapperFactory; its only consumer in this graph is the state factory.
         */
        private javax.inject.Provider chatMessagesUIMapperFactory;
        private javax.inject.Provider chatRepositoryProvider;
        private javax.inject.Provider chatSettingsProvider;
        /**
         * Holds ChatStateFactory, which already took the mapper factory and the resource manager
         * provider when it was created.
         */
        private javax.inject.Provider chatStateFactory;
        private javax.inject.Provider chatUseCaseProvider;
        /**
         * Assigned a lambda that reads the thirteen provider fields each time it runs, so it sees
         * their current values.
         */
        private javax.inject.Provider chatViewModelProvider;
        private javax.inject.Provider complaintsInteractorProvider;
        private javax.inject.Provider eventMediatorProvider;
        private final ChatComponentImpl componentImpl;
        /**
         * Kept for injection time, when the snackbar controller is requested from it.
         */
        private final ChatModule chatModule;
        private javax.inject.Provider navigationProvider;
        private javax.inject.Provider resourceManagerProvider;
        private javax.inject.Provider userRepositoryProvider;

        /**
         * Each nested provider adapts one ChatDependencies getter: get calls the getter on every
         * use and fails if it returns null, so a getter that changes its answer is seen by later
         * resolutions.
         */
        private static final class AdsLoaderProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            AdsLoaderProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public GetAdsConfigUseCase get() {
                return (GetAdsConfigUseCase) Preconditions.checkNotNullFromComponent(this.chatDependencies.getAdsLoader());
            }
        }

        /**
         * The value is the GetAABannerAdInteractor from getAdsRepository; likewise, the ads loader
         * provider returns GetAdsConfigUseCase.
         */
        private static final class AdsRepositoryProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            AdsRepositoryProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public GetAABannerAdInteractor get() {
                return (GetAABannerAdInteractor) Preconditions.checkNotNullFromComponent(this.chatDependencies.getAdsRepository());
            }
        }

        private static final class ChatActionsProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ChatActionsProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ChatActions get() {
                return (ChatActions) Preconditions.checkNotNullFromComponent(this.chatDependencies.getChatActions());
            }
        }

        /**
         * Returns the GetChatMessagesUseCase that getChatList supplies, which is distinct from
         * ChatMessagesProvider and the ChatMessages it returns.
         */
        private static final class ChatListProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ChatListProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public GetChatMessagesUseCase get() {
                return (GetChatMessagesUseCase) Preconditions.checkNotNullFromComponent(this.chatDependencies.getChatList());
            }
        }

        private static final class ChatMessagesProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ChatMessagesProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ChatMessages get() {
                return (ChatMessages) Preconditions.checkNotNullFromComponent(this.chatDependencies.getChatMessages());
            }
        }

        private static final class ChatRepositoryProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ChatRepositoryProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ChatRepository get() {
                return (ChatRepository) Preconditions.checkNotNullFromComponent(this.chatDependencies.getChatRepository());
            }
        }

        private static final class ChatSettingsProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ChatSettingsProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ChatSettings get() {
                return (ChatSettings) Preconditions.checkNotNullFromComponent(this.chatDependencies.getChatSettings());
            }
        }

        private static final class ChatUseCaseProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ChatUseCaseProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ChatUseCase get() {
                return (ChatUseCase) Preconditions.checkNotNullFromComponent(this.chatDependencies.getChatUseCase());
            }
        }

        private static final class ComplaintsInteractorProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ComplaintsInteractorProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ComplaintsInteractor get() {
                return (ComplaintsInteractor) Preconditions.checkNotNullFromComponent(this.chatDependencies.getComplaintsInteractor());
            }
        }

        private static final class EventMediatorProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            EventMediatorProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.chatDependencies.getEventMediator());
            }
        }

        private static final class NavigationProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            NavigationProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public AppNavigator get() {
                return (AppNavigator) Preconditions.checkNotNullFromComponent(this.chatDependencies.getNavigator());
            }
        }

        /**
         * Used by both module factories; the state factory reaches it directly and again through
         * the mapper factory.
         */
        private static final class ResourceManagerProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            ResourceManagerProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public ResourceManager get() {
                return (ResourceManager) Preconditions.checkNotNullFromComponent(this.chatDependencies.getResourceManager());
            }
        }

        /**
         * Returns the GetCurrentUserInfoInteractor that getUserRepository supplies.
         */
        private static final class UserRepositoryProvider implements javax.inject.Provider {
            private final ChatDependencies chatDependencies;

            UserRepositoryProvider(ChatDependencies chatDependencies) {
                this.chatDependencies = chatDependencies;
            }

            @Override // javax.inject.Provider
            public GetCurrentUserInfoInteractor get() {
                return (GetCurrentUserInfoInteractor) Preconditions.checkNotNullFromComponent(this.chatDependencies.getUserRepository());
            }
        }

        /**
         * Order matters only where a value is taken at creation. The resource manager provider
         * must exist before the mapper factory, and both must exist before the state factory,
         * because create copies the references it is given.
         */
        private void initialize(ChatModule chatModule, ChatDependencies chatDependencies) {
            this.navigationProvider = new NavigationProvider(chatDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(chatDependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(chatDependencies);
            // The mapper factory keeps this.resourceManagerProvider as it is at this point; had it
            // still been null, every later mapper build would fail.
            this.chatMessagesUIMapperFactory = ChatMessagesUIMapperFactory.create(chatModule, this.resourceManagerProvider);
            // Receives the mapper factory itself, not a mapper, so each state resolution builds a
            // new mapper.
            this.chatStateFactory = ChatStateFactory.create(chatModule, this.chatMessagesUIMapperFactory, this.resourceManagerProvider);
            // The remaining dependency providers depend neither on one another nor on the
            // factories above, so their order is free.
            this.chatRepositoryProvider = new ChatRepositoryProvider(chatDependencies);
            this.chatListProvider = new ChatListProvider(chatDependencies);
            this.chatMessagesProvider = new ChatMessagesProvider(chatDependencies);
            this.chatUseCaseProvider = new ChatUseCaseProvider(chatDependencies);
            this.chatActionsProvider = new ChatActionsProvider(chatDependencies);
            this.userRepositoryProvider = new UserRepositoryProvider(chatDependencies);
            this.chatSettingsProvider = new ChatSettingsProvider(chatDependencies);
            this.adsLoaderProvider = new AdsLoaderProvider(chatDependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(chatDependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(chatDependencies);
            // All thirteen providers must be assigned above this line, for the same reason; the
            // argument order must match ChatViewModelFactory's constructor.
            this.chatViewModelProvider = () -> new ChatViewModelFactory(this.navigationProvider, this.eventMediatorProvider, this.chatStateFactory, this.chatRepositoryProvider, this.chatListProvider, this.chatMessagesProvider, this.chatUseCaseProvider, this.chatActionsProvider, this.userRepositoryProvider, this.chatSettingsProvider, this.adsLoaderProvider, this.adsRepositoryProvider, this.complaintsInteractorProvider);
        }

        /**
         * Gives the fragment its own DoubleCheck Lazy, which calls the lambda at most once, on its
         * first get, and then returns the same factory; a second fragment gets a second Lazy and a
         * second factory.
         */
        private ChatFragment injectChatFragment(ChatFragment chatFragment) {
            ChatFragmentInjector.injectViewModelFactory(chatFragment, DoubleCheck.lazy(this.chatViewModelProvider));
            // Unlike the view model factory, the snackbar controller is built eagerly during
            // injection, by one call to ChatModule.
            ChatFragmentInjector.injectSnackbarUIController(chatFragment, ComposeSnackbarUIControllerFactory.provideComposeSnackbarUIController(this.chatModule));
            return chatFragment;
        }

        /**
         * Sets both fragment fields in place, so the returned reference is not needed.
         */
        @Override // com.valvorix.feature_chat.di.ChatComponent
        public void inject(ChatFragment chatFragment) {
            injectChatFragment(chatFragment);
        }

        /**
         * Stores the module before initialize so that injection can read it later; initialize
         * itself works from the parameters.
         */
        private ChatComponentImpl(ChatModule chatModule, ChatDependencies chatDependencies) {
            this.componentImpl = this;
            this.chatModule = chatModule;
            initialize(chatModule, chatDependencies);
        }
    }
}
