/*
 * Builds the main feed view model from two sources: the screen's argument bundle and a set of
 * injected providers. The constructor only stores providers, and nothing is resolved until create
 * runs. create first rejects any class other than MainFeedViewModel. It then reads five tag
 * arguments from the creation extras, replacing anything absent with an empty string or
 * TagCategory.ALL. Last, it calls get() on each provider and passes the results to the view
 * model's constructor.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamInformationInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRankInTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStats
import com.valvorix.common.common_bl.teams.domain.GetTournamentsTeamParticipatedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeammatesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTournamentTopPlayersStats
import com.valvorix.feature_tags_main_feed.domain.interactor.GetMainFeedInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.FeedStateReducer
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Every dependency is held as a javax.inject.Provider, so no interactor is obtained when the
 * factory is built. Each create call invokes get() once per provider. Whether two view models
 * share an instance depends on how each provider is bound.
 */
class MainFeedViewModelFactory(
    private val mainFeedInteractor: Provider<GetMainFeedInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val feedStateReducer: Provider<FeedStateReducer>,
    private val getTeamRankInTournamentInteractor: Provider<GetTeamRankInTournamentInteractor>,
    private val getPersonDataWithKeyStatisticInteractor: Provider<GetPersonDataWithKeyStatisticInteractor>,
    private val getTournamentTopPlayersStats: Provider<GetTournamentTopPlayersStats>,
    private val getTeamTopPlayersStats: Provider<GetTeamTopPlayersStats>,
    private val getTeamInformationInteractor: Provider<GetTeamInformationInteractor>,
    private val getLatestTransfersInteractor: Provider<GetLatestTransfersInteractor>,
    private val getTeaserMatchesInteractor: Provider<GetTeaserMatchesInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getTeammatesInteractor: Provider<GetTeammatesInteractor>,
    private val getTournamentsTeamParticipatedInteractor: Provider<GetTournamentsTeamParticipatedInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionManager>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
) : ViewModelProvider.Factory {

    // The suppression covers the final cast to T. That cast can only succeed because the require
    // below limits T to MainFeedViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Any other modelClass makes require throw IllegalArgumentException. A ViewModelProvider
        // using this factory therefore fails at creation for every other view model type.
        require(modelClass == MainFeedViewModel::class.java)
        // The default-args bundle may be null when the owner supplies no arguments. For that
        // reason every read below uses a safe call with a fallback.
        val bundle = extras[DEFAULT_ARGS_KEY]
        // A missing bundle and a missing key both give "", so the view model never receives a null
        // tag id. An empty id is passed on unchanged rather than rejected.
        val tagId = bundle?.getString("arg_tag_id") ?: ""
        // ALL appears twice for two separate cases. As defaultValue it covers a bundle that lacks
        // the key, and after the elvis operator it covers a bundle that is null. For example, with
        // no bundle the safe call yields null and the elvis operator gives ALL.
        val tagCategory = bundle?.getEnum<TagCategory>(
            key = "arg_tag_category",
            defaultValue = TagCategory.ALL,
        ) ?: TagCategory.ALL
        // Like the id, a missing name becomes "", so the view model always gets a non-null string.
        val tagObjectName = bundle?.getString("arg_tag_object_name") ?: ""
        // A missing logo also becomes "". The view model receives an empty string rather than
        // null.
        val tagObjectLogo = bundle?.getString("arg_tag_object_logo") ?: ""
        // The value stored under "arg_tag_object_id" is the one passed to the view model as
        // statObjectId. Anyone renaming either side must keep this key and parameter pairing in
        // step.
        val tagObjectId = bundle?.getString("arg_tag_object_id") ?: ""
        // Each provider is resolved here, in argument order, so any failure inside a provider
        // surfaces while the view model is being created. DateTimeUIUtils is passed directly as an
        // object and does not go through a provider. The five arguments read above come first,
        // followed by the resolved dependencies.
        return MainFeedViewModel(
            tagId = tagId,
            tagCategory = tagCategory,
            tagObjectName = tagObjectName,
            tagObjectLogo = tagObjectLogo,
            statObjectId = tagObjectId,
            mainFeedInteractor = mainFeedInteractor.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            voteInteractor = voteInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            getPersonDataWithKeyStatisticInteractor = getPersonDataWithKeyStatisticInteractor.get(),
            getTournamentTopPlayersStats = getTournamentTopPlayersStats.get(),
            getTeamTopPlayersStats = getTeamTopPlayersStats.get(),
            getTeamInformationInteractor = getTeamInformationInteractor.get(),
            getLatestTransfersInteractor = getLatestTransfersInteractor.get(),
            getTeaserMatchesInteractor = getTeaserMatchesInteractor.get(),
            getTeammatesInteractor = getTeammatesInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getTeamRankInTournamentInteractor = getTeamRankInTournamentInteractor.get(),
            getTournamentsTeamParticipatedInteractor = getTournamentsTeamParticipatedInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            dispatcherProvider = dispatcherProvider.get(),
            stateReducer = feedStateReducer.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            dateTimeUtils = DateTimeUIUtils,
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
        ) as T
    }
}
