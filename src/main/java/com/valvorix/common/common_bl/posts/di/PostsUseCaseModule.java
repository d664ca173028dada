/*
 * A static factory step that asks PostsModule.providePostsRepository for a PostsRepository. It
 * passes in a feed source, two settings sources and a result handler.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsUseCaseModule implements Factory {
    public static PostsRepository provideUseCase(PostsModule postsModule, PostsFeedNetworkSource networkSource, MainSettingsDataSource mainDefaults, UserDataLocalSource userDefaults, ResultHandler resultHandler) {
        // Parameters pass through in the same order. A null result from the module throws
        // NullPointerException here, so it never reaches the interactor factories.
        return Preconditions.checkNotNullFromProvides(postsModule.providePostsRepository(networkSource, mainDefaults, userDefaults, resultHandler));
    }
}
