/*
 * Assembles the SettingsRepository from seven inputs: the main-settings and user-data local
 * sources, a push-settings network source, the network-settings local source, a
 * DispatcherProvider, a LanguageRepository and a ResultHandler. It passes them to
 * ProfileModule.provideSettingsRepository. Several of these types also feed the profile repository
 * and the ad-state interactor factories, so those objects may be shared, depending on how their
 * own providers are scoped. Every parameter has a distinct type, so the argument order in create,
 * the constructor and the module call is checked at compile time. Nothing is cached: each get asks
 * all seven providers and builds a new repository.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideSettingsRepositoryFactory implements Factory<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> {
    private final ProfileModule module;
    /**
     * MainSettingsDataSource is the same type the profile repository factory takes, under the same
     * field name.
     */
    private final Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider;
    private final Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider;
    /**
     * This is the only network source in this repository; the rest of the data inputs are local.
     */
    private final Provider<com.valvorix.core.core_network.source.PushSettingsNetworkSource> pushSettingsNetworkSourceProvider;
    private final Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> networkSettingsLocalSourceProvider;
    /**
     * The field name doubles the word because the dependency is itself a DispatcherProvider
     * wrapped in a javax Provider.
     */
    private final Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> dispatcherProviderProvider;
    /**
     * The field is named languagesProvider, but it holds a Provider of LanguageRepository, which
     * is passed as the sixth module argument.
     */
    private final Provider<com.valvorix.common.common_utils.language.LanguageRepository> languagesProviderProvider;
    /**
     * This handler type is shared with the profile repository and network-settings interactor
     * factories.
     */
    private final Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider;

    /**
     * All seven providers are only stored, so none of the sources are created while the graph is
     * being wired.
     */
    public ProfileModule_ProvideSettingsRepositoryFactory(ProfileModule module, Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider, Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider, Provider<com.valvorix.core.core_network.source.PushSettingsNetworkSource> pushSettingsNetworkSourceProvider, Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> networkSettingsLocalSourceProvider, Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.valvorix.common.common_utils.language.LanguageRepository> languagesProviderProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider) {
        this.module = module;
        this.settingsLocalSourceProvider = settingsLocalSourceProvider;
        this.userDataLocalSourceProvider = userDataLocalSourceProvider;
        this.pushSettingsNetworkSourceProvider = pushSettingsNetworkSourceProvider;
        this.networkSettingsLocalSourceProvider = networkSettingsLocalSourceProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.languagesProviderProvider = languagesProviderProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.repository.SettingsRepository get() {
        // Providers are resolved left to right, from the main settings source through the result
        // handler. If any of them throws, those after it are skipped and no repository is built.
        return provideSettingsRepository(module, settingsLocalSourceProvider.get(), userDataLocalSourceProvider.get(), pushSettingsNetworkSourceProvider.get(), networkSettingsLocalSourceProvider.get(), dispatcherProviderProvider.get(), languagesProviderProvider.get(), resultHandlerProvider.get());
    }

    public static ProfileModule_ProvideSettingsRepositoryFactory create(ProfileModule module, Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider, Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider, Provider<com.valvorix.core.core_network.source.PushSettingsNetworkSource> pushSettingsNetworkSourceProvider, Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> networkSettingsLocalSourceProvider, Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.valvorix.common.common_utils.language.LanguageRepository> languagesProviderProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider) {
        return new ProfileModule_ProvideSettingsRepositoryFactory(module, settingsLocalSourceProvider, userDataLocalSourceProvider, pushSettingsNetworkSourceProvider, networkSettingsLocalSourceProvider, dispatcherProviderProvider, languagesProviderProvider, resultHandlerProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.repository.SettingsRepository provideSettingsRepository(ProfileModule instance, com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource settingsLocalSource, com.valvorix.core.core_settings.data.user.UserDataLocalSource userDataLocalSource, com.valvorix.core.core_network.source.PushSettingsNetworkSource pushSettingsNetworkSource, com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource networkSettingsLocalSource, com.valvorix.common.common_utils.coroutines.DispatcherProvider dispatcherProvider, com.valvorix.common.common_utils.language.LanguageRepository languagesProvider, com.valvorix.common.common_utils.result_handler.ResultHandler resultHandler) {
        // Guards against a null repository from the module by throwing a NullPointerException at
        // this point.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(settingsLocalSource, userDataLocalSource, pushSettingsNetworkSource, networkSettingsLocalSource, dispatcherProvider, languagesProvider, resultHandler));
    }
}
