/*
 * Supplies a DiscussionStateReducer to the dependency graph by calling
 * ProfileModule.provideDiscussionUiConverter with a DiscussionUIMapper taken from its provider.
 * Each get() resolves the mapper first, passes it to the module, and then rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no cached instance, so every get() call repeats both the provider lookup and the module
 * call.
 */
public final class ProfileModule_ProvideDiscussionUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer> {
    private final ProfileModule module;
    /**
     * Resolved lazily: the mapper is not requested when the factory is built, only when get()
     * runs.
     */
    private final Provider<com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper> discussionUIMapperProvider;

    public ProfileModule_ProvideDiscussionUiConverterFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper> discussionUIMapperProvider) {
        this.module = module;
        this.discussionUIMapperProvider = discussionUIMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer get() {
        return provideDiscussionUiConverter(module, discussionUIMapperProvider.get());
    }

    public static ProfileModule_ProvideDiscussionUiConverterFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper> discussionUIMapperProvider) {
        return new ProfileModule_ProvideDiscussionUiConverterFactory(module, discussionUIMapperProvider);
    }

    /**
     * Static entry point that lets callers provision without a factory instance.
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer provideDiscussionUiConverter(ProfileModule instance, com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper discussionUIMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionUiConverter(discussionUIMapper));
    }
}
