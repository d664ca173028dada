/*
 * Binds each feature's public Api interface to a component built from that feature's Dependencies,
 * so injected code can ask for, say, NewsApi without knowing how the news feature is wired. Every
 * provider has one shape. Dagger resolves the Dependencies argument from the enclosing graph,
 * passes it to the feature component's create, and returns the result as the Api. The methods
 * share no state and can be declared in any order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsComponent
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.di.ChatsComponent
import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.di.CommentsComponent
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.features.feature_rate_us.di.RateUsApi
import com.valvorix.features.feature_rate_us.di.RateUsComponent
import com.valvorix.features.feature_rate_us.di.RateUsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableComponent
import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.transfers.di.TransfersComponent
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.di.UserComponent
import com.valvorix.common.common_bl.user.di.UserDependencies
import dagger.Module
import dagger.Provides

/**
 * No method carries a scope annotation, so Dagger calls a provider again each time its Api type is
 * requested, and each call runs the feature's create again; two classes that both inject PostsApi
 * each cause their own create call.
 */
@Module
class ApplicationFeaturesModule {

    /**
     * The graph that installs this module must bind AdminDependencies, or Dagger rejects the graph
     * at compile time; the same holds for every Dependencies type requested below.
     */
    @Provides
    fun provideAdminApi(
        dependencies: AdminDependencies
    ): AdminApi {
        // Whatever create returns must be a subtype of AdminApi, since it is returned where
        // AdminApi is declared; the same typing rule applies to every provider here.
        return AdminComponent.create(dependencies)
    }

    /**
     * RateUs comes from the features package rather than common_bl, yet it is wired exactly like
     * the others.
     */
    @Provides
    fun provideRateUsApi(
        dependencies: RateUsDependencies
    ): RateUsApi {
        return RateUsComponent.create(dependencies)
    }

    @Provides
    fun provideTournamentsApi(
        dependencies: TournamentsDependencies
    ): TournamentsApi {
        return TournamentsComponent.create(dependencies)
    }

    @Provides
    fun provideTeamsApi(
        dependencies: TeamsDependencies
    ): TeamsApi {
        return TeamsComponent.create(dependencies)
    }

    @Provides
    fun provideTransfersApi(
        dependencies: TransfersDependencies
    ): TransfersApi {
        return TransfersComponent.create(dependencies)
    }

    @Provides
    fun provideMainFeedApi(
        dependencies: MainFeedDependencies
    ): MainFeedApi {
        return MainFeedComponent.create(dependencies)
    }

    @Provides
    fun providePostsApi(
        dependencies: PostsDependencies
    ): PostsApi {
        return PostsComponent.create(dependencies)
    }

    @Provides
    fun provideCommentsApi(
        dependencies: CommentsDependencies
    ): CommentsApi {
        return CommentsComponent.create(dependencies)
    }

    @Provides
    fun provideMatchesApi(
        dependencies: MatchesDependencies
    ): MatchesApi {
        return MatchesComponent.create(dependencies)
    }

    @Provides
    fun provideNewsApi(
        dependencies: NewsDependencies
    ): NewsApi {
        return NewsComponent.create(dependencies)
    }

    @Provides
    fun provideBestPostsApi(
        dependencies: BestPostsDependencies
    ): BestPostsApi {
        return BestPostsComponent.create(dependencies)
    }

    @Provides
    fun provideAdsApi(
        dependencies: AdsDependencies
    ): AdsApi {
        return AdsComponent.create(dependencies)
    }

    @Provides
    fun providePageApi(
        dependencies: PageDependencies
    ): PageApi {
        return PageComponent.create(dependencies)
    }

    @Provides
    fun provideUserApi(
        dependencies: UserDependencies
    ): UserApi {
        return UserComponent.create(dependencies)
    }

    @Provides
    fun provideTableApi(
        dependencies: TableDependencies
    ): TableApi {
        return TableComponent.create(dependencies)
    }

    @Provides
    fun provideSubscriptionsApi(
        dependencies: SubscriptionsDependencies
    ): SubscriptionsApi {
        return SubscriptionsComponent.create(dependencies)
    }

    /**
     * Adding a feature means one more method of this shape: take its Dependencies, call its
     * component's create, return its Api. Dagger finds the binding from the return type alone, and
     * the method name plays no part in resolution.
     */
    @Provides
    fun provideChatsApi(
        dependencies: ChatsDependencies
    ): ChatsApi {
        return ChatsComponent.create(dependencies)
    }
}
