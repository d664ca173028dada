/*
 * Builds a SaveAdEnableStateInteractor from a NetworkSettingsLocalSource and a ResultHandler
 * through ProfileModule.provideSetNetworkSettingsInteractor. The factory and module method are
 * named for network settings, but the bound type is the ad-enable-state saver. No repository sits
 * in between: the interactor receives the local source directly.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideSetNetworkSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor> {
    private final ProfileModule module;
    /**
     * This is the same local source type that ProfileModule_ProvideSettingsRepositoryFactory feeds
     * into the settings repository.
     */
    private final Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> networkSettingsLocalSourceProvider;
    /**
     * The result handler type is shared with the profile and settings repository factories.
     */
    private final Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider;

    /**
     * Both providers are only stored here and resolved later in get.
     */
    public ProfileModule_ProvideSetNetworkSettingsInteractorFactory(ProfileModule module, Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> networkSettingsLocalSourceProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider) {
        this.module = module;
        this.networkSettingsLocalSourceProvider = networkSettingsLocalSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor get() {
        // The network settings source is resolved before the result handler, by left-to-right
        // argument evaluation. If the first provider throws, the second is never asked and the
        // module is not called.
        return provideSetNetworkSettingsInteractor(module, networkSettingsLocalSourceProvider.get(), resultHandlerProvider.get());
    }

    public static ProfileModule_ProvideSetNetworkSettingsInteractorFactory create(ProfileModule module, Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> networkSettingsLocalSourceProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider) {
        return new ProfileModule_ProvideSetNetworkSettingsInteractorFactory(module, networkSettingsLocalSourceProvider, resultHandlerProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor provideSetNetworkSettingsInteractor(ProfileModule instance, com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource networkSettingsLocalSource, com.valvorix.common.common_utils.result_handler.ResultHandler resultHandler) {
        // A null interactor from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSetNetworkSettingsInteractor(networkSettingsLocalSource, resultHandler));
    }
}
