/*
 * Builds the content-subscriptions component by hand. Builder collects the host's dependencies,
 * supplies a default module when none is set, and then constructs
 * ContentSubscriptionsComponentImpl. The Impl connects the module's provide methods to the
 * dependency getters and builds the repository only as an argument to the manager. It caches the
 * manager in a DoubleCheck provider, so getContentSubscriptionManager returns one instance for the
 * life of the component. Call dependencies() before build(), or build() throws.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ContentSubscriptionsComponentBuilder {
    public static Builder createBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ContentSubscriptionsModule contentSubscriptionsModule;

        private ContentSubscriptionsDependencies contentSubscriptionsDependencies;

        public ContentSubscriptionsComponent build() {
            // No caller sets this module, so a fresh one is made here. The module class has no
            // fields, so a new instance behaves the same as any other.
            if (contentSubscriptionsModule == null) {
                contentSubscriptionsModule = new ContentSubscriptionsModule();
            }
            // Throws IllegalStateException if dependencies() was never called, so no component can
            // exist without the host's sources.
            Preconditions.checkBuilderRequirement(contentSubscriptionsDependencies, ContentSubscriptionsDependencies.class);
            return new ContentSubscriptionsComponentImpl(contentSubscriptionsModule, contentSubscriptionsDependencies);
        }

        public Builder dependencies(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
            // A null argument fails here with a NullPointerException, not later inside a provider
            // call.
            this.contentSubscriptionsDependencies = Preconditions.checkNotNull(contentSubscriptionsDependencies);
            return this;
        }

        /**
         * The constructor is private, so createBuilder() is the only way to get a Builder.
         */
        private Builder() {
        }
    }

    private static final class ContentSubscriptionsComponentImpl extends ContentSubscriptionsComponent {
        private final ContentSubscriptionsModule contentSubscriptionsModule;

        private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

        /**
         * One manager per component: its event stream is what the screens share.
         */
        private final Provider<ContentSubscriptionManager> contentSubscriptionManagerProvider;

        private ContentSubscriptionsComponentImpl(ContentSubscriptionsModule contentSubscriptionsModule, ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
            this.contentSubscriptionsModule = contentSubscriptionsModule;
            this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            // DoubleCheck.provider runs createContentSubscriptionManager at most once, on the
            // first get(), and returns the cached result on every later get(). It locks while
            // building, so two concurrent first calls still produce one manager.
            this.contentSubscriptionManagerProvider = DoubleCheck.provider(this::createContentSubscriptionManager);
        }

        /**
         * This method caches nothing and builds a new repository on every call. Its only caller is
         * createContentSubscriptionManager, which runs once, so one repository backs the one
         * manager.
         */
        private ContentSubscriptionsRepository getContentSubscriptionsRepository() {
            // checkNotNullFromComponent guards the values returned by the host's getters, and
            // checkNotNullFromProvides guards the module's result. Each throws
            // NullPointerException on null.
            return Preconditions.checkNotNullFromProvides(contentSubscriptionsModule.provideContentSubscriptionsRepository(Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getSubscriptionsNetworkSource()), Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getMainSettings())));
        }

        private ContentSubscriptionManager createContentSubscriptionManager() {
            // The repository is built first, while the arguments are evaluated, so a null network
            // or settings source fails before the manager's own dependencies are read.
            return Preconditions.checkNotNullFromProvides(contentSubscriptionsModule.provideContentSubscriptionManager(getContentSubscriptionsRepository(), Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getUserSettings()), Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getCoroutineScopeProvider()), Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getPushSettingsNetworkSource()), Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getDispatcherProvider())));
        }

        @Override
        public ContentSubscriptionManager getContentSubscriptionManager() {
            // Every caller receives the instance cached by the provider, which is how all screens
            // end up sharing one event stream.
            return contentSubscriptionManagerProvider.get();
        }
    }
}
