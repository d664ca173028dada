/*
 * Dagger module that binds the posts domain interfaces to their implementations. Both interactors
 * take the PostsRepository built here, and that repository is assembled from a network feed
 * source, two local settings sources and a result handler. No provider carries a scope annotation,
 * so Dagger runs these methods again for each injection instead of caching their results.
 */
package com.valvorix.common.common_bl.posts.di

import com.valvorix.common.common_bl.posts.data.PostsRepositoryImpl
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractorImpl
import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractor
import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractorImpl
import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import dagger.Module
import dagger.Provides

@Module
class PostsModule() {
    /**
     * The repository comes from providePostsRepository below, so each interactor built here gets
     * its own repository instance.
     */
    @Provides
    fun provideGetPostsInteractor(
        repository: PostsRepository,
    ): GetPostsInteractor {
        return GetPostsInteractorImpl(
            repository = repository,
        )
    }

    /**
     * Uses the same repository binding as the method above. The two interactors differ only in
     * which repository method they call: getPosts or getPostsPage.
     */
    @Provides
    fun provideGetPostsPageInteractor(
        repository: PostsRepository,
    ): GetPostsPageInteractor {
        return GetPostsPageInteractorImpl(
            repository = repository,
        )
    }

    /**
     * This is the only PostsRepository binding in this module. Each of its four arguments must be
     * bound somewhere in the component graph, or the component will not compile.
     */
    @Provides
    fun providePostsRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserDataLocalSource,
        resultHandler: ResultHandler,
    ): PostsRepository {
        return PostsRepositoryImpl(
            postsFeedNetworkSource = postsFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            resultHandler = resultHandler,
        )
    }

}
