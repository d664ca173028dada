/*
 * Builds the subscription interactors by hand. The builder takes SubscriptionsDependencies and a
 * new SubscriptionsModule, and SubscriptionsComponentImpl answers seven accessors. Every accessor
 * null-checks the core interactor from the dependencies, and three also null-check the result
 * handler. The checked values then go to a module method, through a small static factory class or,
 * for the settings variant, directly. Each call builds its result anew, so repeated or different
 * accessor calls never get an object kept by this class.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasActiveSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import dagger.internal.Preconditions;

/**
 * Wires seven subscription interactors, all over the one CoreSubscriptionsInteractor from
 * SubscriptionsDependencies. It stores no built instance.
 */
public abstract class SubscriptionsComponent {
    /**
     * Returns a new builder, and dependencies(...) is required before build().
     */
    public static SubscriptionsComponentBuilder createBuilder() {
        return new SubscriptionsComponentBuilder();
    }

    public static SubscriptionsComponent2 create(SubscriptionsDependencies dependencies) {
        return SubscriptionsComponent2.Companion.create(dependencies);
    }

    public static final class SubscriptionsComponentBuilder {
        private SubscriptionsModule subscriptionsModule;

        private SubscriptionsDependencies subscriptionsDependencies;

        public SubscriptionsComponent2 build() {
            // This is always true on a builder's first build, because the builder has no setter
            // for the module.
            if (subscriptionsModule == null) {
                subscriptionsModule = new SubscriptionsModule();
            }
            // Throws IllegalStateException if dependencies(...) was never called.
            Preconditions.checkBuilderRequirement(subscriptionsDependencies, SubscriptionsDependencies.class);
            return new SubscriptionsComponentImpl(subscriptionsModule, subscriptionsDependencies);
        }

        public SubscriptionsComponentBuilder dependencies(SubscriptionsDependencies subscriptionsDependencies) {
            // Null is rejected at once with NullPointerException.
            this.subscriptionsDependencies = Preconditions.checkNotNull(subscriptionsDependencies);
            return this;
        }

        private SubscriptionsComponentBuilder() {
        }
    }

    private static final class SubscriptionsComponentImpl extends SubscriptionsComponent2 {
        private final SubscriptionsModule subscriptionsModule;

        private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

        private final SubscriptionsDependencies subscriptionsDependencies;

        private SubscriptionsComponentImpl(SubscriptionsModule subscriptionsModule, SubscriptionsDependencies subscriptionsDependencies) {
            this.subscriptionsModule = subscriptionsModule;
            this.subscriptionsDependencies = subscriptionsDependencies;
        }

        @Override
        public GetSubscriptionProductsInteractor getSubscriptionsStatusUseCase() {
            // The status accessor goes through SubscriptionsStatusModule to
            // provideGetSubscriptionProductsInteractor and also needs the result handler. A null
            // from either getter throws NullPointerException.
            return SubscriptionsStatusModule.provideStatusUseCase(subscriptionsModule, Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getResultHandler()));
        }

        @Override
        public PurchaseSubscriptionInteractor getSubscriptionByIdUseCase() {
            // The purchase accessor needs only the core interactor, which goes through
            // PurchaseSubscriptionInteractorFactory.
            return PurchaseSubscriptionInteractorFactory.providePurchaseSubscriptionInteractor(subscriptionsModule, Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()));
        }

        @Override
        public SubscriptionsInteractor getSubscriptionsRepository() {
            // The return type is the common_bl domain SubscriptionsInteractor. The argument is the
            // core_subscriptions type with the same simple name, taken from the dependencies.
            return SubscriptionsInteractorFactory.provideSubscriptionsInteractor(subscriptionsModule, Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()));
        }

        @Override
        public GetSubscriptionPlanVariantInteractor getRefreshSubscriptionsUseCase() {
            // The refresh accessor maps to provideGetProductsInteractor and returns a
            // GetSubscriptionPlanVariantInteractor. The accessor, factory and module method all
            // have different names, so trace them by type.
            return SubscriptionsRefreshModule.provideRefreshUseCase(subscriptionsModule, Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()));
        }

        @Override
        public SubscriptionsRepository getSubscriptionsUpdateUseCase() {
            // The update accessor returns a SubscriptionsRepository built by
            // provideHasUserActiveSubscriptionInteractor, with the result handler as its second
            // argument.
            return SubscriptionsUpdateModule.provideUpdateUseCase(subscriptionsModule, Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getResultHandler()));
        }

        @Override
        public HasActiveSubscriptionInteractor getSubscriptionsCacheUseCase() {
            // The cache accessor returns a HasActiveSubscriptionInteractor and needs only the core
            // interactor.
            return SubscriptionsCacheModule.provideCacheUseCase(subscriptionsModule, Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()));
        }

        @Override
        public GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor() {
            // This accessor calls the module directly, unlike the other six, so it does the null
            // check on the module's result itself with checkNotNullFromProvides.
            return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetSubscriptionSettingsVariantInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getResultHandler())));
        }
    }
}
