/*
 * Assembles a NotificationsRepository from four inputs: a DiscussionsNetworkSource, a
 * ResultHandler, a MainSettingsDataSource and a UserDataLocalSource, all passed to
 * ProfileModule.provideNotificationsRepository. The discussions count, discussions list and
 * notification settings interactor factories take this repository type as their input. Each get()
 * resolves all four providers in that order before the module is called, and the result is
 * null-checked.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state beyond the module and the four providers, so nothing here shares a repository
 * across get() calls.
 */
public final class ProfileModule_ProvideNotificationsRepositoryFactory implements Factory<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> {
    private final ProfileModule module;
    /**
     * The discussions network source is the module's first argument.
     */
    private final Provider<com.valvorix.core.core_network.source.DiscussionsNetworkSource> discussionsNetworkSourceProvider;
    private final Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider;
    /**
     * The field is named settingsLocalSource but typed MainSettingsDataSource, and it fills the
     * module's third parameter.
     */
    private final Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider;
    /**
     * The local user data source is passed last.
     */
    private final Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider;

    public ProfileModule_ProvideNotificationsRepositoryFactory(ProfileModule module, Provider<com.valvorix.core.core_network.source.DiscussionsNetworkSource> discussionsNetworkSourceProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider, Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider, Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider) {
        this.module = module;
        this.discussionsNetworkSourceProvider = discussionsNetworkSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.settingsLocalSourceProvider = settingsLocalSourceProvider;
        this.userDataLocalSourceProvider = userDataLocalSourceProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository get() {
        // Arguments are evaluated left to right, so the four lookups run in the order listed. An
        // exception from one skips the lookups after it and the module call.
        return provideNotificationsRepository(module, discussionsNetworkSourceProvider.get(), resultHandlerProvider.get(), settingsLocalSourceProvider.get(), userDataLocalSourceProvider.get());
    }

    /**
     * The parameter order matches the constructor and the module method. Because the four provider
     * types differ, a swapped pair would not compile.
     */
    public static ProfileModule_ProvideNotificationsRepositoryFactory create(ProfileModule module, Provider<com.valvorix.core.core_network.source.DiscussionsNetworkSource> discussionsNetworkSourceProvider, Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider, Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> settingsLocalSourceProvider, Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> userDataLocalSourceProvider) {
        return new ProfileModule_ProvideNotificationsRepositoryFactory(module, discussionsNetworkSourceProvider, resultHandlerProvider, settingsLocalSourceProvider, userDataLocalSourceProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository provideNotificationsRepository(ProfileModule instance, com.valvorix.core.core_network.source.DiscussionsNetworkSource discussionsNetworkSource, com.valvorix.common.common_utils.result_handler.ResultHandler resultHandler, com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource settingsLocalSource, com.valvorix.core.core_settings.data.user.UserDataLocalSource userDataLocalSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(discussionsNetworkSource, resultHandler, settingsLocalSource, userDataLocalSource));
    }
}
