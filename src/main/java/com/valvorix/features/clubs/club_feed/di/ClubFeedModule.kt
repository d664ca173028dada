/*
 * Supplies the club feed's mappers, screen states and analytics interactor to ClubFeedComponent.
 * Mappers are built first and then fed into the state objects: the ads bookmakers mapper goes into
 * the main feed mapper, which goes into the main state; the match teaser mapper goes into the
 * header state; and the news and posts mappers go into their own states. ResourceManager and
 * AnalyticsTracker are not created here and must come from ClubFeedDependencies. No provider has a
 * scope, so every request builds a new instance.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractor
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractorImpl
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedMainUIMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUIMapper
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import dagger.Module
import dagger.Provides

@Module
internal class ClubFeedModule {

    @Provides
    fun provideAdBookmakersWidgetUIMapper(): AdsBookmakersListMapper {
        return AdsBookmakersListMapper()
    }

    /**
     * Exposes the implementation under the interface type and passes the tracker through
     * unchanged.
     */
    @Provides
    fun provideClubFeedInteractor(analytics: AnalyticsTracker): ClubFeedAnalyticsInteractor {
        return ClubFeedAnalyticsInteractorImpl(analytics)
    }

    @Provides
    fun provideClubFeedHeaderState(
        matchShortTeaserUIMapper: MatchShortTeaserMapper,
    ): ClubFeedHeaderState {
        return ClubFeedHeaderState(matchShortTeaserUIMapper)
    }

    @Provides
    fun provideClubFeedMainState(
        mainFeedUIMapper: ClubFeedMainUIMapper,
    ): ClubFeedMainState {
        return ClubFeedMainState(mainFeedUIMapper)
    }

    @Provides
    fun provideClubFeedNewsState(newsUIMapper: ClubFeedNewsUIMapper): ClubFeedNewsState {
        return ClubFeedNewsState(newsUIMapper)
    }

    @Provides
    fun provideClubFeedPostsState(
        postsUIMapper: ClubFeedPostsMapper,
    ): ClubFeedPostsState {
        return ClubFeedPostsState(postsUIMapper)
    }

    /**
     * The main feed mapper receives a fresh ads bookmakers mapper from the provider defined above.
     */
    @Provides
    fun provideClubFeedMainUIMapper(
        adBookmakersWidgetUIMapper: AdsBookmakersListMapper,
    ): ClubFeedMainUIMapper {
        return ClubFeedMainUIMapper(adBookmakersWidgetUIMapper)
    }

    /**
     * The resource manager goes straight into the teaser mapper, which the header state then
     * receives.
     */
    @Provides
    fun provideMatchShortTeaserUIMapper(
        resourceManager: ResourceManager,
    ): MatchShortTeaserMapper {
        return MatchShortTeaserMapper(resourceManager)
    }

    @Provides
    fun provideClubFeedNewsUIMapper(): ClubFeedNewsUIMapper {
        return ClubFeedNewsUIMapper()
    }

    /**
     * Besides the teaser mapper, this is the other mapper that needs ResourceManager.
     */
    @Provides
    fun provideClubFeedPostsUIMapper(
        resourceManager: ResourceManager,
    ): ClubFeedPostsMapper {
        return ClubFeedPostsMapper(resourceManager)
    }
}
