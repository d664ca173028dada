/*
 * Declares what the tag main feed component reads from its host. As a ComponentDependencies, it
 * comes from the host's dependency lookup. The component reads the getters as Kotlin properties,
 * so getSettings is used as settings. Most getters are called inside Provider lambdas, so they are
 * called again on every get.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.tournaments.domen.GetTournamentParticipants;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers;
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tags main feed feature takes from the host, looked up by this class in the application's
 * dependencies map.
 */
public interface TagsMainFeedDependencies extends ComponentDependencies {
    /**
     * Used by both the main feed interactor and the person key statistic interactor.
     */
    TagMainFeedNetworkSource getTagMainFeedNetworkSource();

    /**
     * Feeds three team interactors: rank in tournament, team information and tournaments the team
     * took part in.
     */
    TeamsNetworkSource getTeamsNetworkSource();

    /**
     * Shared by the three mappers inside the feed state reducer, which is built once per
     * component.
     */
    ResourceManager getResourceManager();

    /**
     * Given to the main feed interactor and the teaser matches interactor.
     */
    MainSettingsDataSource getSettings();

    /**
     * Wrapped in MainFeedAnalyticsImpl anew on each provider call before it reaches the view
     * model.
     */
    AnalyticsTracker getAnalytics();

    DispatcherProvider getDispatcherProvider();

    EventMediator getEventMediator();

    CommentCountNotificator getCommentCountNotificator();

    AuthorizedStatusInteractor getAuthorizedStatusInteractor();

    VoteInteractor getVoteInteractor();

    ComplaintsInteractor getComplaintsInteractor();

    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    /**
     * Used only by the teaser matches interactor.
     */
    MatchesNetworkSource getMatchesNetworkSource();

    /**
     * Used only by MatchTeaserMapper, and read once, when the reducer is first built.
     */
    DateUtils getDateUtils();

    ContentSubscriptionManager getContentSubscriptionManager();

    AppNavigator getAppNavigator();

    /**
     * Not passed to the view model; inject sets it on the fragment directly.
     */
    AdsPresenter getAdsPresenter();

    AddReactionsToContentInteractor getAddReactionsToContentInteractor();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    DeleteUserPostInteractor getDeleteUserPostInteractor();

    GetCurrentUserInfoInteractor getCurrentUserInfoInteractor();

    /**
     * This getter and the next three are only combined into the latest transfers interactor.
     */
    TeamTransfersInteractor getTeamTransfersInteractor();

    GetTournamentTransfers getTournamentTransfers();

    GetTournamentParticipants getTournamentParticipants();

    TransfersUtil getTransfersUtil();
}
