/*
 * Supplies TagsMainFeedDependencies to the dependency graph by calling
 * TagsFeaturesModule.provideTagsMainFeedDependencies through the Dagger Factory interface. It is
 * the widest of these factories: the constructor, or create, takes the module plus seventeen
 * providers, and get() resolves all seventeen before a single module call. The static
 * provideTagsMainFeedDependencies is the only place the module is invoked, and it throws
 * NullPointerException when the module returns null. Adding a dependency means changing the field
 * list, the constructor, create, the static helper and get() together, keeping one shared order.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersComponentContract;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagsMainFeedDependencies from TagsFeaturesModule.provideTagsMainFeedDependencies.
 */
public final class TagsFeaturesModule_ProvideTagsMainFeedDependenciesFactory implements Factory<TagsMainFeedDependencies> {
    /**
     * Receiver for the module's instance method; a null here goes unnoticed until get()
     * dereferences it.
     */
    private final TagsFeaturesModule module;
    /**
     * First provider in every parameter list here, ahead of the common utilities; the order
     * follows the module method, not the other factories in this package.
     */
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    /**
     * CoreSettingsGraph and RemoteSettingsGraph are separate providers of distinct types, each
     * bound to its own module parameter.
     */
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    /**
     * CoreAdsDi here and AdsApi further down are both required; because they are different types,
     * swapping them is a compile error.
     */
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    /**
     * The transfers, tournaments and matches providers sit between the navigator and ads in every
     * list; keeping that shared order across the fields, the constructor, create and both calls
     * lets a reader match them by position.
     */
    private final Provider<TransfersComponentContract> transfersApiProvider;
    private final Provider<TournamentsApi> tournamentsApiProvider;
    private final Provider<MatchesApi> matchesApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<ContentSubscriptionsApi> contentSubscriptionsApiProvider;
    private final Provider<TeamsApi> teamsApiProvider;
    private final Provider<AdminApi> adminApiProvider;
    /**
     * Last in every list; a dependency added after it must also be added to the static helper's
     * call into the module.
     */
    private final Provider<UserApi> userApiProvider;

    /**
     * Eighteen parameters, assigned one to one with no checks, so construction never fails on a
     * null provider.
     */
    public TagsFeaturesModule_ProvideTagsMainFeedDependenciesFactory(TagsFeaturesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TransfersComponentContract> transfersApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdsApi> adsApiProvider, Provider<ContentSubscriptionsApi> contentSubscriptionsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider) {
        this.module = module;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.transfersApiProvider = transfersApiProvider;
        this.tournamentsApiProvider = tournamentsApiProvider;
        this.matchesApiProvider = matchesApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.contentSubscriptionsApiProvider = contentSubscriptionsApiProvider;
        this.teamsApiProvider = teamsApiProvider;
        this.adminApiProvider = adminApiProvider;
        this.userApiProvider = userApiProvider;
    }

    /**
     * Mirrors the constructor argument for argument; callers use it in place of new.
     */
    public static TagsFeaturesModule_ProvideTagsMainFeedDependenciesFactory create(TagsFeaturesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TransfersComponentContract> transfersApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdsApi> adsApiProvider, Provider<ContentSubscriptionsApi> contentSubscriptionsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider) {
        return new TagsFeaturesModule_ProvideTagsMainFeedDependenciesFactory(module, voteCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, remoteSettingsCoreApiProvider, analyticsCoreApiProvider, adsCoreApiProvider, complaintsCoreApiProvider, appNavigatorProvider, transfersApiProvider, tournamentsApiProvider, matchesApiProvider, adsApiProvider, contentSubscriptionsApiProvider, teamsApiProvider, adminApiProvider, userApiProvider);
    }

    /**
     * Usable without a factory when all seventeen values are at hand; the module does the
     * building, and checkNotNullFromProvides either returns a non-null result or throws.
     */
    public static TagsMainFeedDependencies provideTagsMainFeedDependencies(TagsFeaturesModule module, VoteCoreApi voteCoreApi, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, RemoteSettingsGraph remoteSettingsCoreApi, AnalyticsComponent analyticsCoreApi, CoreAdsDi adsCoreApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator appNavigator, TransfersComponentContract transfersApi, TournamentsApi tournamentsApi, MatchesApi matchesApi, AdsApi adsApi, ContentSubscriptionsApi contentSubscriptionsApi, TeamsApi teamsApi, AdminApi adminApi, UserApi userApi) {
        return Preconditions.checkNotNullFromProvides(module.provideTagsMainFeedDependencies(voteCoreApi, commonUtilsApi, networkCoreApi, settingsCoreApi, remoteSettingsCoreApi, analyticsCoreApi, adsCoreApi, complaintsCoreApi, appNavigator, transfersApi, tournamentsApi, matchesApi, adsApi, contentSubscriptionsApi, teamsApi, adminApi, userApi));
    }

    @Override
    public TagsMainFeedDependencies get() {
        // Seventeen Provider.get() calls run left to right before the module call; if, say, the
        // tenth provider throws, the nine before it have already run and the module is never
        // reached. Nothing is kept, so the next get() repeats all eighteen calls.
        return provideTagsMainFeedDependencies(module, voteCoreApiProvider.get(), commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), remoteSettingsCoreApiProvider.get(), analyticsCoreApiProvider.get(), adsCoreApiProvider.get(), complaintsCoreApiProvider.get(), appNavigatorProvider.get(), transfersApiProvider.get(), tournamentsApiProvider.get(), matchesApiProvider.get(), adsApiProvider.get(), contentSubscriptionsApiProvider.get(), teamsApiProvider.get(), adminApiProvider.get(), userApiProvider.get());
    }
}
