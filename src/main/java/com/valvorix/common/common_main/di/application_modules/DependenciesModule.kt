/*
 * Wires together the app's components by building the Dependencies object each core,
 * business-logic and feature component needs, wrapping components the caller already holds in the
 * matching Impl class. DependenciesModule keeps no state, so each provider is a plain factory:
 * every call builds a new Impl from its arguments and returns it typed as that component's
 * Dependencies interface, passing each argument through unchanged. The providers form a build
 * order, because many take other components' APIs, such as UserApi, DiscussionsApi or CoreAdsDi,
 * as inputs, and those must exist before the provider runs. Every provider except
 * provideCommonUtilsDependencies needs a CommonUtilsDependencies, and many also need
 * CoreSettingsGraph and NetworkSourcesAccess. Import aliases keep same-named types from different
 * packages apart, for example the two AdsDependencies and the two CommentsApi types.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_search.di.SearchDependencies
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.di.ComplaintsCoreDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.di.AdsDependencies as CommonAdsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsApi as CommentsModuleApi
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.di.CountriesDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies as CommonSubscriptionsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.di.ContextDependencies
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_auth.di.AuthCoreDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.NetworkDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies as ContentNewsFeatureDependencies
import com.valvorix.features.content.feature_content_post.di.ContentPostDependencies as ContentPostFeatureDependencies
import com.valvorix.features.feature_comments.di.CommentsApi
import com.valvorix.features.feature_comments.di.CommentsDependencies as CommentsFeatureDependencies
import com.valvorix.features.feature_rate_us.di.RateUsApi
import com.valvorix.features.feature_rate_us.di.RateUsDependencies
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies as FeedMainFeatureDependencies
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsDependencies as FeedNewsFeatureDependencies
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies as FeedPostFeatureDependencies
import com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies
import com.valvorix.features.matches.feature_match.di.MatchFeatureDependencies
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.feature_chat.di.ChatDependencies as ChatFeatureDependencies
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies as ChatFeedFeatureDependencies
import com.valvorix.feature_post_editor.di.PostEditorDependencies
import com.valvorix.features.feature_blog.di.BlogDependencies as BlogFeatureDependencies

/**
 * Has no fields and no caching, so one instance can serve every call, and calling a provider twice
 * yields two separate Impl objects that wrap the same arguments.
 */
class DependenciesModule {

    /**
     * Builds the match center's dependencies from seven components. Unlike
     * provideMatchFeatureDependencies, it takes DiscussionsApi but neither CoreAdsDi nor
     * ContentSubscriptionsApi, so the two match-related graphs are wired from different inputs.
     * Every argument is passed by name, so the Impl constructor may list its parameters in any
     * order.
     */
    fun provideMatchCenterFeatureDependencies(
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        discussionsApi:DiscussionsApi,
        adsApi: AdsApi
    ): MatchCenterDependencies {
        return MatchCenterDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
            appNavigator = appNavigator,
            adsApi = adsApi,
            discussionsApi = discussionsApi
        )
    }

    /**
     * Builds the match feature's dependencies, wiring both ad layers: the core CoreAdsDi and the
     * common_bl AdsApi. The caller must therefore build the core ads graph and the common ads API
     * before this runs. It also needs a ContentSubscriptionsApi, so the content-subscriptions
     * component has to be built first as well.
     */
    fun provideMatchFeatureDependencies(
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        subscriptionsCoreApi: ContentSubscriptionsApi,
        appNavigator: AppNavigator,
        adsApi: AdsApi
    ): MatchFeatureDependencies {
        return MatchFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            adsCoreApi = adsCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
            subscriptionsCoreApi = subscriptionsCoreApi,
            appNavigator = appNavigator,
            adsApi = adsApi
        )
    }

    /**
     * Widest provider here, with twenty-one inputs, and the only one that takes Cicerone's
     * NavigatorHolder. It gets both comments types: CommentsApi from feature_comments and
     * CommentsModuleApi, the alias for the common_bl CommentsApi. The two are distinct types, so
     * passing one in place of the other fails to compile. Because it also needs AuthCoreApi,
     * UserApi, AdminApi and the common_bl SubscriptionsApi, it sits near the end of the build
     * order. Adding a new Profile need means adding a parameter here and a matching named argument
     * below.
     */
    fun provideProfileFeatureDependencies(
        context: Context,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsDependencies,
        commentsApi: CommentsApi,
        commentsModuleApi: CommentsModuleApi,
        authCoreApi: AuthCoreApi,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        profileTabNavigation: ProfileTabNavigation,
        navigatorHolder: NavigatorHolder,
        appNavigator: AppNavigator,
        complaintsCoreApi: ComplaintsCoreApi,
        subscriptionsCoreApi: ContentSubscriptionsApi,
        languagesProvider: LanguageRepository,
        discussionsApi: DiscussionsApi,
        countriesApi: CountriesApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        adminApi: AdminApi
    ): ProfileDependencies {
        return ProfileDependenciesImpl(
            context = context,
            commonUtilsApi = commonUtilsApi,
            subscriptionsCoreApi = subscriptionsCoreApi,
            analyticsCoreApi = analyticsCoreApi,
            adsCoreApi = adsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            authCoreApi = authCoreApi,
            commentsApi = commentsApi,
            voteCoreApi = voteCoreApi,
            profileTabNavigation = profileTabNavigation,
            navigatorHolder = navigatorHolder,
            appNavigator = appNavigator,
            languagesProvider = languagesProvider,
            discussionsApi = discussionsApi,
            countriesApi = countriesApi,
            commentsModuleApi = commentsModuleApi,
            userApi = userApi,
            adminApi = adminApi,
            subscriptionsApi = subscriptionsApi
        )
    }

    /**
     * Smallest feature provider: no network, navigator or ads inputs, only utilities, settings and
     * analytics. The RateUsApi is a parameter of provideClubFeedDependencies and
     * provideFeedMainFeatureDependencies, so it must be obtained before either of those runs.
     */
    fun provideRateUsFeatureDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        analyticsCoreApi: AnalyticsComponent
    ): RateUsDependencies {
        return RateUsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            analyticsCoreApi = analyticsCoreApi
        )
    }

    /**
     * Returns SearchDependencies from the com.example.feature_search package, the only feature
     * here outside the valvorix package tree apart from complaints core. It reads settings and
     * network directly and also takes DiscussionsApi, so the discussions component must be ready
     * first.
     */
    fun provideSearchFeatureDependencies(
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi
    ): SearchDependencies {
        return SearchDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            discussionsApi = discussionsApi
        )
    }

    /**
     * Takes no settings or network graph directly. Its data access goes through the common_bl
     * SubscriptionsApi and UserApi, so both must be built before this provider. The result is the
     * feature_subscriptions SubscriptionDependencies, whose name is singular, unlike the two
     * SubscriptionsDependencies types imported in this file.
     */
    fun provideSubscriptionsFeatureDependencies(
        subscriptionsApi: SubscriptionsApi,
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi
    ): SubscriptionDependencies {
        return SubscriptionDependenciesImpl(
            subscriptionsApi = subscriptionsApi,
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            analyticsCoreApi = analyticsCoreApi,
            userApi = userApi
        )
    }


    /**
     * Takes only the three base inputs: utilities, settings and network. Its MainFeedApi is a
     * parameter of provideClubFeedDependencies.
     */
    fun provideMainFeedDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): MainFeedDependencies {
        return MainFeedDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Has exactly the same parameter list and argument mapping as provideMatchHeaderDependencies.
     * When changing either one, check whether the other needs the same change. Both need PageApi,
     * so providePageDependencies must have produced a page component first.
     */
    fun provideMatchHomeDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        networkCoreApi: NetworkSourcesAccess,
        pageApi: PageApi,
        contentSubscriptionsCoreApi: ContentSubscriptionsApi
    ): MatchHomeDependencies {
        return MatchHomeDependenciesImpl(
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            pageApi = pageApi,
            contentSubscriptionsCoreApi = contentSubscriptionsCoreApi
        )
    }

    /**
     * Mirrors provideMatchHomeDependencies: the same five inputs mapped to the same named
     * arguments, differing only in the Impl class and the interface it returns.
     */
    fun provideMatchHeaderDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        networkCoreApi: NetworkSourcesAccess,
        pageApi: PageApi,
        contentSubscriptionsCoreApi: ContentSubscriptionsApi
    ): MatchHeaderDependencies {
        return MatchHeaderDependenciesImpl(
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            pageApi = pageApi,
            contentSubscriptionsCoreApi = contentSubscriptionsCoreApi
        )
    }

    /**
     * Needs DiscussionsApi and UserApi but no settings or network graph, so those two components
     * must be built before this provider.
     */
    fun provideMatchMainDependencies(
        discussionsApi: DiscussionsApi,
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        userApi: UserApi
    ): MatchMainDependencies {
        return MatchMainDependenciesImpl(
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            discussionsApi = discussionsApi,
            userApi = userApi
        )
    }

    /**
     * Unlike the other match providers, it takes no CoreSettingsGraph. It only wires utilities,
     * navigation and network access.
     */
    fun provideMatchStatisticsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        networkCoreApi: NetworkSourcesAccess
    ): MatchStatisticsDependencies {
        return MatchStatisticsDependenciesImpl(
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi
        )
    }

    /**
     * Takes the three base inputs. The resulting MatchesApi feeds provideClubFeedDependencies,
     * provideClubMatchesDependencies and provideFeedMainFeatureDependencies.
     */
    fun provideMatchesDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): MatchesDependencies {
        // The Impl names its network parameter coreNetworkCoreApi, so the value of networkCoreApi
        // is passed under that name. The trailing comma is allowed by Kotlin and has no effect.
        return MatchesDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            coreNetworkCoreApi = networkCoreApi,
        )
    }

    /**
     * Builds the input for the network core. It is not prefixed with provide, and it takes no
     * NetworkSourcesAccess, unlike most providers here. It does take CoreSettingsGraph and
     * CommonUtilsDependencies, so both must exist before the network component's dependencies can
     * be made. AppPushSubscriptionsSettings comes from the network package's source layer and is
     * passed straight through.
     */
    fun networkCoreDependencies(
        settingsCoreApi: CoreSettingsGraph,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        context: Context,
        commonUtilsApi: CommonUtilsDependencies
    ): NetworkDependencies {
        return NetworkDependenciesImpl(
            settingsCoreApi = settingsCoreApi,
            appPushSubscriptionsSettings = appPushSubscriptionsSettings,
            context = context,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Takes the three base inputs. Its NewsApi is a parameter of provideClubFeedDependencies.
     */
    fun provideNewsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): NewsDependencies {
        return NewsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Takes the three base inputs. Its PageApi is needed by provideMatchHomeDependencies,
     * provideMatchHeaderDependencies and provideClubMatchesDependencies.
     */
    fun providePageDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): PageDependencies {
        return PageDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi
        )
    }

    /**
     * Combines direct network and settings access with UserApi, so the user component must exist
     * first. Arguments are named, so the order of the list below does not need to match the
     * Impl's.
     */
    fun providePostEditorDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
        networkCoreApi: NetworkSourcesAccess
    ): PostEditorDependencies {
        return PostEditorDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            appNavigator = appNavigator,
            commonUtilsApi = commonUtilsApi,
            userApi = userApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
        )
    }

    /**
     * Takes the three base inputs. Its PostsApi is a parameter of provideClubFeedDependencies.
     */
    fun providePostsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): PostsDependencies {
        return PostsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Builds the settings core's input from the Android Context, the LanguageRepository and
     * CommonUtilsDependencies. Unlike most providers here, it takes no CoreSettingsGraph.
     * LanguageRepository also goes to provideProfileFeatureDependencies, so callers pass the same
     * repository to both.
     */
    fun provideCoreSettingsDependencies(
        context: Context,
        languagesProvider: LanguageRepository,
        commonUtilsApi: CommonUtilsDependencies
    ): CoreSettingsDependencies {
        return CoreSettingsDependenciesImpl(
            context = context,
            languagesProvider = languagesProvider,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Returns the core_subscriptions SubscriptionsDependencies, which is imported without an
     * alias. Keep it apart from CommonSubscriptionsDependencies, the common_bl type. It needs
     * RemoteSettingsGraph as well as CoreSettingsGraph, so both settings graphs must exist first.
     */
    fun provideCoreSubscriptionsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        remoteSettingsCoreApi: RemoteSettingsGraph,
        settingsCoreApi: CoreSettingsGraph
    ): SubscriptionsDependencies {
        return SubscriptionsDependenciesImpl(
            remoteSettingsCoreApi = remoteSettingsCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Builds the common_bl subscriptions input from the core SubscriptionsGraph. The core
     * subscriptions component must therefore be built before this layer. The SubscriptionsApi it
     * leads to is in turn required by provideCoreAdsDependencies,
     * provideSubscriptionsFeatureDependencies and provideProfileFeatureDependencies.
     */
    fun provideCommonSubscriptionsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        subscriptionsCoreApi: SubscriptionsGraph
    ): CommonSubscriptionsDependencies {
        return CommonSubscriptionsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            subscriptionsCoreApi = subscriptionsCoreApi
        )
    }

    /**
     * Takes the three base inputs. Its TableApi is a parameter of provideClubMatchesDependencies.
     */
    fun provideTableDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): TableDependencies {
        return TableDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Takes the three base inputs. Its TeamsApi is a parameter of provideClubMatchesDependencies.
     */
    fun provideTeamsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): TeamsDependencies {
        return TeamsDependenciesImpl(
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Takes the three base inputs. Tournament access is built here, but no provider in this class
     * takes a tournaments API as input.
     */
    fun provideTournamentsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): TournamentsDependencies {
        return TournamentsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Takes the three base inputs. Like tournaments, no provider in this class consumes its
     * output.
     */
    fun provideTransfersDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): TransfersDependencies {
        return TransfersDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Lists the network input first, but arguments are passed by name, so that order only matters
     * to callers that pass positionally. UserApi is an input to many later providers, including
     * auth, profile, the chats and the feeds, so the user component belongs early in the build
     * order.
     */
    fun provideUserDependencies(
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
    ): UserDependencies {
        return UserDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi,
            networkCoreApi = networkCoreApi,
        )
    }

    /**
     * Here the network parameter is already named coreNetworkCoreApi, matching the Impl. The
     * VoteCoreApi it leads to is used by profile, blog, comments, content and post-feed providers.
     */
    fun provideVoteCoreDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        coreNetworkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph
    ): VoteCoreDependencies {
        return VoteCoreDependenciesImpl(
            settingsCoreApi = settingsCoreApi,
            coreNetworkCoreApi = coreNetworkCoreApi,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Needs only network access and utilities, with no settings graph. AdminApi is an input to
     * eight other providers, from profile to the post feed, so it has to be built before any of
     * them.
     */
    fun provideAdminDependencies(
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies
    ): AdminDependencies {
        return AdminDependenciesImpl(
            coreNetworkCoreApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Returns the core_ads AdsDependencies, imported without an alias, as opposed to the common_bl
     * one aliased CommonAdsDependencies. It depends on the common_bl SubscriptionsApi and on
     * RemoteSettingsGraph, so the subscription components and remote settings must already exist
     * before the core ads dependencies can be made.
     */
    fun provideCoreAdsDependencies(
        context: Context,
        settingsCoreApi: CoreSettingsGraph,
        remoteSettingsCoreApi: RemoteSettingsGraph,
        commonUtilsApi: CommonUtilsDependencies,
        subscriptionsApi: SubscriptionsApi
    ): AdsDependencies {
        return CoreAdsDependenciesImpl(
            context = context,
            remoteSettingsCoreApi = remoteSettingsCoreApi,
            settingsCoreApi = settingsCoreApi,
            commonUtilsApi = commonUtilsApi,
            subscriptionsApi = subscriptionsApi
        )
    }

    /**
     * Builds the common_bl ads input, returned as CommonAdsDependencies. It takes the core
     * CoreAdsDi graph rather than the core AdsDependencies, so the core ads component must already
     * be built when this runs.
     */
    fun provideAdsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        adsCoreApi: CoreAdsDi,
        settingsCoreApi: CoreSettingsGraph,
        context: Context
    ): CommonAdsDependencies {
        return CommonAdsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            settingsCoreApi = settingsCoreApi,
            context = context
        )
    }

    /**
     * Builds the analytics core's input from Context, settings and utilities. Like
     * networkCoreDependencies, it has no provide prefix. The AnalyticsComponent it leads to is a
     * parameter of most feature providers.
     */
    fun analyticsCoreDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        context: Context,
        settingsCoreApi: CoreSettingsGraph
    ): AnalyticsDependencies {
        return AnalyticsDependenciesImpl(
            context = context,
            settingsCoreApi = settingsCoreApi,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Takes UserApi and ProfileTabNavigation, so the user component and the profile-tab navigation
     * must exist before auth can be wired. The resulting AuthCoreApi is in turn a parameter of
     * provideProfileFeatureDependencies.
     */
    fun provideAuthCoreDependencies(
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        profileTabNavigation: ProfileTabNavigation,
        userApi: UserApi,
        appNavigator: AppNavigator,
        applicationContext: Context
    ): AuthCoreDependencies {
        // The applicationContext parameter goes to the Impl under the name context. Whichever
        // Context the caller passes is forwarded unchanged.
        return AuthCoreDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            profileTabNavigation = profileTabNavigation,
            appNavigator = appNavigator,
            context = applicationContext,
            userApi = userApi,
        )
    }

    /**
     * Takes the three base inputs. BestPostsApi is needed by
     * provideContentPostFeatureDependencies, provideFeedMainFeatureDependencies and
     * provideFeedNewsFeatureDependencies.
     */
    fun provideBestPostsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): BestPostsDependencies {
        return BestPostsDependenciesImpl(
            networkCoreApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Needs only utilities and network access. Its ChatsApi feeds both chat feature providers.
     */
    fun provideChatsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess
    ): ChatsDependencies {
        // Arguments are positional here, so they must follow the Impl constructor's parameter
        // order. Reordering either side can break this call.
        return ChatsDependenciesImpl(
            commonUtilsApi,
            networkCoreApi
        )
    }

    /**
     * Gets user data through UserApi and discussions through DiscussionsApi rather than through a
     * direct network or settings graph. The blank line before the closing parenthesis has no
     * effect.
     */
    fun provideClubAppTeamDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        userApi: UserApi,
        discussionsApi: DiscussionsApi

    ): ClubAppTeamDependencies {
        return ClubAppTeamDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            analyticsCoreApi = analyticsCoreApi,
            discussionsApi = discussionsApi,
            userApi = userApi
        )
    }

    /**
     * Aggregates fifteen components, including posts, matches, news, main feed, rate-us and both
     * ad layers. Every one of those must be built before the club feed can be wired, which puts
     * this provider late in the build order. The arguments below are named and listed in the same
     * order as the parameters, which makes a missing one easy to spot.
     */
    fun provideClubFeedDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        postsApi: PostsApi,
        settingsCoreApi: CoreSettingsGraph,
        appNavigator: AppNavigator,
        matchesApi: MatchesApi,
        newsApi: NewsApi,
        mainFeedApi: MainFeedApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsCoreApi: CoreAdsDi,
        adsApi: AdsApi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        rateUsApi: RateUsApi,
        adminApi: AdminApi
    ): ClubFeedDependencies {
        return ClubFeedDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            postsApi = postsApi,
            settingsCoreApi = settingsCoreApi,
            appNavigator = appNavigator,
            matchesApi = matchesApi,
            newsApi = newsApi,
            mainFeedApi = mainFeedApi,
            discussionsApi = discussionsApi,
            userApi = userApi,
            adsCoreApi = adsCoreApi,
            adsApi = adsApi,
            analyticsCoreApi = analyticsCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            rateUsApi = rateUsApi,
            adminApi = adminApi
        )
    }

    /**
     * Needs thirteen components, among them PageApi, MatchesApi, TableApi and TeamsApi, so the
     * page, matches, table and teams providers must run first. The named arguments below list
     * adsApi earlier and teamsApi before discussionsApi, which has no effect because they are
     * matched by name.
     */
    fun provideClubMatchesDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        subscriptionsCoreApi: ContentSubscriptionsApi,
        pageApi: PageApi,
        matchesApi: MatchesApi,
        tableApi: TableApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        teamsApi: TeamsApi
    ): ClubMatchesDependencies {
        return ClubMatchesDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            analyticsCoreApi = analyticsCoreApi,
            settingsCoreApi = settingsCoreApi,
            adsCoreApi = adsCoreApi,
            adsApi = adsApi,
            subscriptionsCoreApi = subscriptionsCoreApi,
            pageApi = pageApi,
            matchesApi = matchesApi,
            tableApi = tableApi,
            teamsApi = teamsApi,
            discussionsApi = discussionsApi,
            userApi = userApi,
        )
    }

    /**
     * Returns the common_bl CommentsDependencies, not CommentsFeatureDependencies, the alias for
     * the feature_comments type built by provideCommentsFeatureDependencies.
     */
    fun provideCommentsDependencies(
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph
    ): CommentsDependencies {
        return CommentsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Its only inputs are the Android Context and an appId string, and it is the one provider that
     * needs no CommonUtilsDependencies. The string is passed on as is, with no check here, so an
     * empty or wrong appId reaches ContextDependencies unchanged. The return type is
     * ContextDependencies, not CommonUtilsDependencies.
     */
    fun provideCommonUtilsDependencies(
        context: Context,
        appId: String
    ): ContextDependencies {
        return ContextDependenciesImpl(
            context = context,
            appId = appId
        )
    }

    /**
     * Returns ComplaintsCoreDependencies from the com.example package. ComplaintsCoreApi is an
     * input to profile, club feed, blog, chat, comments, content and feed providers, so the
     * complaints core is built ahead of them.
     */
    fun provideComplaintsCoreDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        coreNetworkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph
    ): ComplaintsCoreDependencies {
        return ComplaintsCoreDependenciesImpl(
            coreNetworkCoreApi = coreNetworkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * The only provider that takes CommonMainDependencies. The content core is wired from that
     * plus utilities, analytics and navigation, with no direct network or settings graph. The
     * FeatureContentCoreApi it leads to is required by both content feature providers.
     */
    fun provideContentCoreDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        commonMainDependencies: CommonMainDependencies,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator
    ): ContentCoreDependencies {
        return ContentCoreDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            commonMainDependencies = commonMainDependencies,
            analyticsCoreApi = analyticsCoreApi,
            appNavigator = appNavigator
        )
    }

    /**
     * Takes the three base inputs. Its CountriesApi is consumed by
     * provideProfileFeatureDependencies.
     */
    fun provideCountriesDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess
    ): CountriesDependencies {
        return CountriesDependenciesImpl(
            networkCoreApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Takes the three base inputs. DiscussionsApi is one of the most widely shared inputs here,
     * used by the match, search, club, chat-feed and feed providers.
     */
    fun provideDiscussionsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph
    ): DiscussionsDependencies {
        return DiscussionsDependenciesImpl(
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi
        )
    }

    /**
     * Returns BlogFeatureDependencies, the alias for the feature_blog BlogDependencies. It needs
     * vote, complaints, admin and user components in addition to direct network and settings
     * access.
     */
    fun provideBlogFeatureDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsCoreApi,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        adminApi: AdminApi,
        userApi: UserApi
    ): BlogFeatureDependencies {
        return BlogFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            voteCoreApi = voteCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            adsCoreApi = adsCoreApi,
            adminApi = adminApi,
            userApi = userApi
        )
    }

    /**
     * Builds the chat feature's input from seven components. It differs from
     * provideChatFeedFeatureDependencies by taking ComplaintsCoreApi instead of DiscussionsApi.
     */
    fun provideChatFeatureDependencies(
        analyticsCoreApi: AnalyticsComponent,
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        chatsApi: ChatsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        complaintsCoreApi: ComplaintsCoreApi,
    ): ChatFeatureDependencies {
        // Arguments are positional and in a different order from the parameters above:
        // appNavigator comes second and commonUtilsApi third. This list must match the Impl
        // constructor, not this method's signature.
        return ChatFeatureDependenciesImpl(
            analyticsCoreApi,
            appNavigator,
            commonUtilsApi,
            chatsApi,
            userApi,
            adsApi,
            complaintsCoreApi,
        )
    }

    fun provideChatFeedFeatureDependencies(
        analyticsCoreApi: AnalyticsComponent,
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        chatsApi: ChatsApi,
        userApi: UserApi,
        adsApi: AdsApi,
        discussionsApi: DiscussionsApi
    ): ChatFeedFeatureDependencies {
        // Positional as well. discussionsApi comes before adsApi here, the reverse of the
        // parameter list, so the order follows the Impl constructor. Two constructor slots of the
        // same type would not be flagged by the compiler if swapped.
        return ChatFeedFeatureDependenciesImpl(
            analyticsCoreApi,
            appNavigator,
            commonUtilsApi,
            chatsApi,
            userApi,
            discussionsApi,
            adsApi
        )
    }

    /**
     * Returns the feature_comments dependencies, under the alias CommentsFeatureDependencies. It
     * joins vote, complaints, both ad layers, user and admin with direct network and settings
     * access.
     */
    fun provideCommentsFeatureDependencies(
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsCoreApi,
        commonUtilsApi: CommonUtilsDependencies,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi
    ): CommentsFeatureDependencies {
        return CommentsFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            voteCoreApi = voteCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            appNavigator = appNavigator,
            adsApi = adsApi,
            userApi = userApi,
            adminApi = adminApi
        )
    }

    /**
     * featureCommentsApi and commentsApi share the same CommentsApi type from feature_comments, so
     * the compiler cannot tell them apart. The caller's argument order alone decides which
     * instance reaches featureCommentsApi and which reaches coreCommentsApi.
     */
    fun provideContentNewsFeatureDependencies(
        featureContentCoreApi: FeatureContentCoreApi,
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        featureCommentsApi: CommentsApi,
        commentsApi: CommentsApi,
        voteCoreApi: VoteCoreApi,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi
    ): ContentNewsFeatureDependencies {
        // Several parameters are renamed on the way into the Impl: networkCoreApi becomes
        // coreNetworkCoreApi, settingsCoreApi becomes coreSettingsCoreApi and commentsApi becomes
        // coreCommentsApi. The values themselves are unchanged.
        return ContentNewsFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            adsCoreApi = adsCoreApi,
            commonUtilsApi = commonUtilsApi,
            featureContentCoreApi = featureContentCoreApi,
            coreNetworkCoreApi = networkCoreApi,
            featureCommentsApi = featureCommentsApi,
            coreCommentsApi = commentsApi,
            coreSettingsCoreApi = settingsCoreApi,
            voteCoreApi = voteCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            appNavigator = appNavigator,
            adsApi = adsApi,
            userApi = userApi,
            adminApi = adminApi
        )
    }

    /**
     * As in the news provider, featureCommentsApi and commentsApi have the same CommentsApi type,
     * so a swapped call-site argument still compiles. featureSubscriptionsApi is a
     * ContentSubscriptionsApi from the content-subscriptions core. This provider also needs
     * BestPostsApi, so best posts must be built first.
     */
    fun provideContentPostFeatureDependencies(
        voteCoreApi: VoteCoreApi,
        featureContentCoreApi: FeatureContentCoreApi,
        featureSubscriptionsApi: ContentSubscriptionsApi,
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        complaintsCoreApi: ComplaintsCoreApi,
        featureCommentsApi: CommentsApi,
        commentsApi: CommentsApi,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        adsApi: AdsApi,
        userApi: UserApi,
        adminApi: AdminApi
    ): ContentPostFeatureDependencies {
        // Renames on the way in match the news provider: commentsApi becomes coreCommentsApi,
        // settingsCoreApi becomes coreSettingsCoreApi and networkCoreApi becomes
        // coreNetworkCoreApi, so the same values appear under the Impl's names.
        return ContentPostFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            adsCoreApi = adsCoreApi,
            commonUtilsApi = commonUtilsApi,
            featureSubscriptionsApi = featureSubscriptionsApi,
            voteCoreApi = voteCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            featureCommentsApi = featureCommentsApi,
            featureContentCoreApi = featureContentCoreApi,
            coreCommentsApi = commentsApi,
            coreSettingsCoreApi = settingsCoreApi,
            coreNetworkCoreApi = networkCoreApi,
            appNavigator = appNavigator,
            bestPostsApi = bestPostsApi,
            adsApi = adsApi,
            userApi = userApi,
            adminApi = adminApi
        )
    }

    /**
     * Takes the three base inputs, with network passed as coreNetworkCoreApi. The
     * ContentSubscriptionsApi it leads to is needed by the match, match-home, match-header,
     * profile, club-matches and content-post providers.
     */
    fun provideContentSubscriptionsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph
    ): ContentSubscriptionsDependencies {
        return ContentSubscriptionsDependenciesImpl(
            settingsCoreApi = settingsCoreApi,
            coreNetworkCoreApi = networkCoreApi,
            commonUtilsApi = commonUtilsApi
        )
    }

    /**
     * Needs fourteen components, among them BestPostsApi, RateUsApi, MatchesApi and AdminApi, so
     * every one of those providers must run before this one. It takes complaints but not vote,
     * unlike provideFeedPostFeatureDependencies.
     */
    fun provideFeedMainFeatureDependencies(
        networkCoreApi: NetworkSourcesAccess,
        commonUtilsApi: CommonUtilsDependencies,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        bestPostsApi: BestPostsApi,
        userApi: UserApi,
        rateUsApi: RateUsApi,
        adsApi: AdsApi,
        matchesApi: MatchesApi,
        adminApi: AdminApi
    ): FeedMainFeatureDependencies {
        return FeedMainFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            appNavigator = appNavigator,
            bestPostsApi = bestPostsApi,
            discussionsApi = discussionsApi,
            rateUsApi = rateUsApi,
            adsApi = adsApi,
            matchesApi = matchesApi,
            adminApi = adminApi,
            userApi = userApi
        )
    }

    /**
     * Unlike the other two feed providers, it takes neither ComplaintsCoreApi nor AdminApi. It
     * shares BestPostsApi with the main feed.
     */
    fun provideFeedNewsFeatureDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        appNavigator: AppNavigator,
        bestPostsApi: BestPostsApi,
        userApi: UserApi,
        discussionsApi: DiscussionsApi
    ): FeedNewsFeatureDependencies {
        return FeedNewsFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            appNavigator = appNavigator,
            bestPostsApi = bestPostsApi,
            userApi = userApi,
            discussionsApi = discussionsApi
        )
    }

    /**
     * Differs from the main feed by taking VoteCoreApi and no BestPostsApi, RateUsApi, MatchesApi
     * or AdsApi. It still wires the core CoreAdsDi directly.
     */
    fun provideFeedPostFeatureDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        analyticsCoreApi: AnalyticsComponent,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        voteCoreApi: VoteCoreApi,
        adminApi: AdminApi,
        userApi: UserApi
    ): FeedPostFeatureDependencies {
        return FeedPostFeatureDependenciesImpl(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            complaintsCoreApi = complaintsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            appNavigator = appNavigator,
            discussionsApi = discussionsApi,
            voteCoreApi = voteCoreApi,
            adminApi = adminApi,
            userApi = userApi
        )
    }

}
