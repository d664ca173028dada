/*
 * Declares every object the club feed component takes from its host: admin moderation actions,
 * analytics, several ad sources, complaints, discussions, the main feed, matches, navigation,
 * news, posts, rate-us parts, resources, screen counting and current user data. Many getter names
 * speak of a repository, flags or settings while returning an interactor or another type, so
 * callers should go by the return type rather than the name.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.news.domain.NewsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsUseCase;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.RateUsStorage;
import com.valvorix.features.feature_rate_us.domain.RateUsTrigger;
import com.valvorix.module_injector.ComponentDependencies;

public interface ClubFeedDependencies
extends ComponentDependencies {
    /**
     * The four admin getters map by return type: getAdminFlags adds reactions to content,
     * getAdminPermissions bans a user permanently, getAdminRepository deletes a user post and
     * getAdminSettings bans a user temporarily.
     */
    public AddReactionsToContentInteractor getAdminFlags();

    public PermanentlyBanUserInteractor getAdminPermissions();

    public DeleteUserPostInteractor getAdminRepository();

    public TemporaryBanUserInteractor getAdminSettings();

    public AnalyticsTracker getAnalytics();

    /**
     * Ads come from several separate types: AdsInteractor, GetTeaserAdInteractor, AdsRepository,
     * AdsPresenter and AdsUseCase. None of them is derived from another here.
     */
    public AdsInteractor getAdsInteractor();

    public GetTeaserAdInteractor getAdsProvider();

    public AdsRepository getAdsRepository();

    /**
     * The header banner interactor is a further ad source alongside the ones listed above.
     */
    public GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    /**
     * getAdsSettings returns AdsPresenter and getCoreAdsInteractor returns AdsUseCase, both from
     * the core ads package.
     */
    public AdsPresenter getAdsSettings();

    public AdsUseCase getCoreAdsInteractor();

    public AppTypeHolder getAppTypeHolder();

    public ComplaintsInteractor getComplaintsInteractor();

    public GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    public EventMediator getEventMediator();

    /**
     * getMainFeedRepository, getMatchesRepository and getNewsRepository return interactor types,
     * not repositories.
     */
    public MainFeedInteractor getMainFeedRepository();

    public GetTeamShortTeaserMatchesInteractor getMatchesRepository();

    public AppNavigator getNavigator();

    public NewsInteractor getNewsRepository();

    /**
     * Two post sources whose names cross over: getPostsInteractor gives GetPostsPageInteractor and
     * getPostsRepository gives GetPostsInteractor.
     */
    public GetPostsPageInteractor getPostsInteractor();

    public GetPostsInteractor getPostsRepository();

    /**
     * Five rate-us types, from dialog and trigger to storage, are supplied separately; none is
     * built from another in this interface.
     */
    public RateUsDialogInteractor getRateUsDialog();

    public RateUsInteractor getRateUsInteractor();

    public RateUsRepository getRateUsRepository();

    public RateUsStorage getRateUsStorage();

    public RateUsTrigger getRateUsTrigger();

    public ResourceManager getResourceManager();

    public ScreensCounter getScreensCounter();

    /**
     * getUserRepository gives the current user id and getUserStatus gives the current user info.
     */
    public GetCurrentUserIdInteractor getUserRepository();

    public GetCurrentUserInfoInteractor getUserStatus();
}
