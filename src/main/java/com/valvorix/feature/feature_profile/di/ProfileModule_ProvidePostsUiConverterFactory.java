/*
 * Builds a UserPostsState object by giving ProfileModule.providePostsUiConverter a
 * UserPostsUIMapper from its provider. The mapper is resolved on each get(), so the result depends
 * on whatever mapper that provider hands back at that moment.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is UserPostsState, though the module method is named as a UI converter.
 */
public final class ProfileModule_ProvidePostsUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState> {
    private final ProfileModule module;
    /**
     * This is the same mapper type that ProfileModule_ProvidePostsMapperFactory produces.
     */
    private final Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper> userPostsUIMapperProvider;

    public ProfileModule_ProvidePostsUiConverterFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper> userPostsUIMapperProvider) {
        this.module = module;
        this.userPostsUIMapperProvider = userPostsUIMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState get() {
        // The mapper is looked up first, then the module is called, and no result is cached.
        return providePostsUiConverter(module, userPostsUIMapperProvider.get());
    }

    public static ProfileModule_ProvidePostsUiConverterFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper> userPostsUIMapperProvider) {
        return new ProfileModule_ProvidePostsUiConverterFactory(module, userPostsUIMapperProvider);
    }

    /**
     * A null from the module raises a NullPointerException, so injection sites never receive null.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState providePostsUiConverter(ProfileModule instance, com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper userPostsUIMapper) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsUiConverter(userPostsUIMapper));
    }
}
