/*
 * Assembles the ProfileRepository that the avatar, info, settings, statistics and name-edit
 * interactor factories in this package all consume. It takes a network source, a user-data local
 * source, a main-settings source, a ResultHandler and a UserMapper, each from its own provider,
 * and hands them to ProfileModule.provideProfileRepository. Because get rebuilds on every call,
 * whether those interactors share one repository depends on how the provider wrapping this factory
 * is scoped. The ordering below is not guarded by types at runtime, but every parameter has a
 * distinct type, so a mismatch between create, the constructor and the module call fails to
 * compile.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> {
    private final ProfileModule module;
    /**
     * This is the remote side of the repository's data.
     */
    private final Provider<com.valvorix.core.core_network.source.ProfileNetworkSource> profileNetworkSourceProvider;
    /**
     * This local source holds user data, separate from the main settings source below.
     */
    private final Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider;
    /**
     * The field is named for local settings, but its type is MainSettingsDataSource, the same type
     * the settings repository factory uses.
     */
    private final Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider;
    /**
     * The shared ResultHandler type is also used by the settings repository and network-settings
     * interactor factories.
     */
    private final Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider;
    /**
     * This mapper from the network module is passed straight through to the repository.
     */
    private final Provider<com.valvorix.core.core_network.mapper.UserMapper> userMapperProvider;

    /**
     * The constructor only stores the providers. None of them are resolved until get is called, so
     * building the graph does not trigger any data-source construction.
     */
    public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module, Provider<com.valvorix.core.core_network.source.ProfileNetworkSource> profileNetworkSourceProvider, Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider, Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider, Provider<com.valvorix.core.core_network.mapper.UserMapper> userMapperProvider) {
        this.module = module;
        this.profileNetworkSourceProvider = profileNetworkSourceProvider;
        this.userDataLocalSourceProvider = userDataLocalSourceProvider;
        this.settingsLocalSourceProvider = settingsLocalSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.userMapperProvider = userMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository get() {
        // Java evaluates arguments left to right. The network source is resolved first and the
        // mapper last; if one provider throws, the later ones are not asked and the module method
        // is not invoked.
        return provideProfileRepository(module, profileNetworkSourceProvider.get(), userDataLocalSourceProvider.get(), settingsLocalSourceProvider.get(), resultHandlerProvider.get(), userMapperProvider.get());
    }

    public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module, Provider<com.valvorix.core.core_network.source.ProfileNetworkSource> profileNetworkSourceProvider, Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider, Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider, Provider<com.valvorix.core.core_network.mapper.UserMapper> userMapperProvider) {
        return new ProfileModule_ProvideProfileRepositoryFactory(module, profileNetworkSourceProvider, userDataLocalSourceProvider, settingsLocalSourceProvider, resultHandlerProvider, userMapperProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository provideProfileRepository(ProfileModule instance, com.valvorix.core.core_network.source.ProfileNetworkSource profileNetworkSource, com.valvorix.core.core_settings.data.user.UserDataLocalSource userDataLocalSource, com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource settingsLocalSource, com.valvorix.common.common_utils.result_handler.ResultHandler resultHandler, com.valvorix.core.core_network.mapper.UserMapper userMapper) {
        // A null repository from the module is rejected with a NullPointerException, so the
        // interactors built on it never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileNetworkSource, userDataLocalSource, settingsLocalSource, resultHandler, userMapper));
    }
}
