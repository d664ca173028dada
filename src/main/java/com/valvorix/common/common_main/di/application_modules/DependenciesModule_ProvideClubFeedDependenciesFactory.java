/*
 * Builds ClubFeedDependencies, the largest set here, by gathering fifteen collaborators from
 * Providers and passing them to DependenciesModule.provideClubFeedDependencies. get queries every
 * provider in declaration order and passes the instances to the static helper. The helper calls
 * the module positionally and turns a null result into an exception. Providers are only touched
 * inside get, and no result is cached, so each request rebuilds the dependencies through the
 * module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.news.di.NewsComponentApi;
import com.valvorix.common.common_bl.posts.di.PostsProvider;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies;
import com.valvorix.features.feature_rate_us.di.RateUsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ClubFeedDependencies from DependenciesModule.provideClubFeedDependencies.
 */
public final class DependenciesModule_ProvideClubFeedDependenciesFactory implements Factory<ClubFeedDependencies> {
    /**
     * Module doing the construction; fixed for the factory's lifetime and shared by all get calls.
     */
    private final DependenciesModule module;
    /**
     * All fifteen providers below are stored unresolved; none is queried until get runs, which
     * defers creating posts, matches, news, feed, ads and other collaborators until
     * ClubFeedDependencies is requested.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<PostsProvider> postsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<MatchesApi> matchesApiProvider;
    private final Provider<NewsComponentApi> newsApiProvider;
    private final Provider<MainFeedApi> mainFeedApiProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    private final Provider<UserApi> userApiProvider;
    /**
     * adsCoreApiProvider and the next field supply different types, CoreAdsDi and AdsApi, and both
     * instances are passed to the module as separate arguments.
     */
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<RateUsApi> rateUsApiProvider;
    private final Provider<AdminApi> adminApiProvider;

    /**
     * Assigns each reference without calling or null-checking it, so a null provider surfaces only
     * as a NullPointerException during get.
     */
    public DependenciesModule_ProvideClubFeedDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<PostsProvider> postsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MatchesApi> matchesApiProvider, Provider<NewsComponentApi> newsApiProvider, Provider<MainFeedApi> mainFeedApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<RateUsApi> rateUsApiProvider, Provider<AdminApi> adminApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.postsApiProvider = postsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.matchesApiProvider = matchesApiProvider;
        this.newsApiProvider = newsApiProvider;
        this.mainFeedApiProvider = mainFeedApiProvider;
        this.discussionsApiProvider = discussionsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.rateUsApiProvider = rateUsApiProvider;
        this.adminApiProvider = adminApiProvider;
    }

    /**
     * Mirrors the constructor's sixteen parameters in the same order and returns a new factory per
     * call.
     */
    public static DependenciesModule_ProvideClubFeedDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<PostsProvider> postsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MatchesApi> matchesApiProvider, Provider<NewsComponentApi> newsApiProvider, Provider<MainFeedApi> mainFeedApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<RateUsApi> rateUsApiProvider, Provider<AdminApi> adminApiProvider) {
        return new DependenciesModule_ProvideClubFeedDependenciesFactory(module, commonUtilsApiProvider, postsApiProvider, settingsCoreApiProvider, appNavigatorProvider, matchesApiProvider, newsApiProvider, mainFeedApiProvider, discussionsApiProvider, userApiProvider, adsCoreApiProvider, adsApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, rateUsApiProvider, adminApiProvider);
    }

    /**
     * Callers holding all fifteen instances can use this without a factory. The forwarding below
     * is purely positional, so adding, removing or reordering a module parameter requires changing
     * this list, the fields, the constructor, create and get together.
     */
    public static ClubFeedDependencies provideClubFeedDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, PostsProvider postsApi, CoreSettingsGraph settingsCoreApi, AppNavigator appNavigator, MatchesApi matchesApi, NewsComponentApi newsApi, MainFeedApi mainFeedApi, DiscussionsApi discussionsApi, UserApi userApi, CoreAdsDi adsCoreApi, AdsApi adsApi, AnalyticsComponent analyticsCoreApi, ComplaintsCoreApi complaintsCoreApi, RateUsApi rateUsApi, AdminApi adminApi) {
        // checkNotNullFromProvides passes a non-null result through and throws
        // NullPointerException on null, so the club feed never receives a null dependency object
        // from here.
        return Preconditions.checkNotNullFromProvides(module.provideClubFeedDependencies(commonUtilsApi, postsApi, settingsCoreApi, appNavigator, matchesApi, newsApi, mainFeedApi, discussionsApi, userApi, adsCoreApi, adsApi, analyticsCoreApi, complaintsCoreApi, rateUsApi, adminApi));
    }

    @Override
    public ClubFeedDependencies get() {
        // Arguments are evaluated left to right, so lookups run from commonUtilsApiProvider to
        // adminApiProvider; one get means fifteen provider calls plus one module call, and an
        // exception in any lookup leaves the later providers unqueried and the module uncalled.
        return provideClubFeedDependencies(module, commonUtilsApiProvider.get(), postsApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), matchesApiProvider.get(), newsApiProvider.get(), mainFeedApiProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), adsCoreApiProvider.get(), adsApiProvider.get(), analyticsCoreApiProvider.get(), complaintsCoreApiProvider.get(), rateUsApiProvider.get(), adminApiProvider.get());
    }
}
