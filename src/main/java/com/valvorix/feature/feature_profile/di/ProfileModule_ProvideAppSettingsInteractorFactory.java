/*
 * Supplies a SettingsInteractor to a Dagger graph by delegating to
 * ProfileModule.provideAppSettingsInteractor. The module and three dependency providers are fixed
 * at construction. Each get() call pulls a ContentSubscriptionManager, a SettingsRepository and a
 * DispatcherProvider from them and passes them to the module method. The static
 * provideAppSettingsInteractor lets callers that already hold these instances skip the providers,
 * and both paths reject a null result.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideAppSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor> {
    /**
     * Module instance whose provideAppSettingsInteractor builds the object; the static helper
     * calls that method on this object.
     */
    private final ProfileModule module;
    private final Provider<com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager> contentSubscriptionManagerProvider;
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider;
    private final Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> dispatcherProviderProvider;

    public ProfileModule_ProvideAppSettingsInteractorFactory(ProfileModule module, Provider<com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager> contentSubscriptionManagerProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider, Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> dispatcherProviderProvider) {
        this.module = module;
        this.contentSubscriptionManagerProvider = contentSubscriptionManagerProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor get() {
        // The providers are resolved in parameter order on every call and nothing is cached here,
        // so two get() calls invoke the module method twice and return whatever it yields each
        // time.
        return provideAppSettingsInteractor(module, contentSubscriptionManagerProvider.get(), settingsRepositoryProvider.get(), dispatcherProviderProvider.get());
    }

    /**
     * Equivalent to the constructor: it only stores the arguments, and no provider is touched
     * until get().
     */
    public static ProfileModule_ProvideAppSettingsInteractorFactory create(ProfileModule module, Provider<com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager> contentSubscriptionManagerProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider, Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> dispatcherProviderProvider) {
        return new ProfileModule_ProvideAppSettingsInteractorFactory(module, contentSubscriptionManagerProvider, settingsRepositoryProvider, dispatcherProviderProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor provideAppSettingsInteractor(ProfileModule instance, com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager contentSubscriptionManager, com.valvorix.feature.feature_profile.domain.repository.SettingsRepository settingsRepository, com.valvorix.common.common_utils.coroutines.DispatcherProvider dispatcherProvider) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so this binding never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsInteractor(contentSubscriptionManager, settingsRepository, dispatcherProvider));
    }
}
