/*
 * Drives a tag's main feed screen as an Orbit MVI container: it loads the feed together with the
 * statistic, transfer, match and team widgets that apply to the tag category, keeps the state
 * current from vote, comment, sign-in and post-deletion streams, and routes user actions to
 * navigation, moderation, complaints and analytics. Loaded values are never turned into state
 * here; each result goes through FeedStateReducer, which receives the current state and returns
 * the next one. Loading starts in the container's onCreate, and every later refresh goes through
 * cleanLoadSource.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import android.util.Range
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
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
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.asFailure
import com.valvorix.common.common_utils.result_api.handleFailure
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetMainFeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeammatesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTournamentTopPlayersStats
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.FeedStateReducer
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerTagModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Holds one screen's state, built from the tag id, category, name, logo and statistic object id it
 * was created with; the category decides which optional widgets get loaded.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagObjectName: String,
    private val tagObjectLogo: String,
    private val statObjectId: String,
    private val mainFeedInteractor: GetMainFeedInteractor,
    private val stateReducer: FeedStateReducer,
    private val voteInteractor: VoteInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getPersonDataWithKeyStatisticInteractor: GetPersonDataWithKeyStatisticInteractor,
    private val getTournamentTopPlayersStats: GetTournamentTopPlayersStats,
    private val getTeamTopPlayersStats: GetTeamTopPlayersStats,
    private val getTeamInformationInteractor: GetTeamInformationInteractor,
    private val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    private val getTeaserMatchesInteractor: GetTeaserMatchesInteractor,
    private val getTeammatesInteractor: GetTeammatesInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamRankInTournamentInteractor,
    private val getTournamentsTeamParticipatedInteractor: GetTournamentsTeamParticipatedInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateTimeUIUtils,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(),
    ContainerHost<MainFeedScreenState, MainFeedSideEffect> {

    // Identifies vote notifications produced by this screen instance
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        // One random value per ViewModel, made on first access. The same value filters incoming
        // vote results and is passed with outgoing match subscription changes.
        UUID.randomUUID().toString()
    }

    // Set while a next page request is running
    private val loadingNextPage = AtomicBoolean(false)

    // onCreate first launches the user info and feed loads, then the long-lived subscriptions.
    // Each call launches its own intent, so none of them waits for the previous one to finish.
    override val container: Container<MainFeedScreenState, MainFeedSideEffect> = container(
        initialState = MainFeedScreenState(
            tagCategory = tagCategory
        ),
        onCreate = {
            loadCurrentUserInfo()
            reloadData()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
            subscribeToPostDeleted()
        }
    )

    // Every sign-in status emission reloads the whole screen, and flatMapLatest cancels a load
    // still in progress. The loading state is not shown first. registerIdling = false keeps this
    // endless collector out of idling tracking, as in the other subscriptions.
    private fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus()
            .flowOn(dispatcherProvider.io())
            .flatMapLatest { cleanLoadSource() }
            .collect { reduce { it } }
    }

    // Each comment-count event is merged into whatever state is current at that moment. An error
    // re-emits the current state, so the screen does not change, and the flow then completes.
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentAddedNotificationInteractor()
            .flowOn(dispatcherProvider.io())
            .map { stateReducer.reduceCommentAdded(state, it) }
            .catch { emit(state) }
            .collect { reduce { it } }
    }

    // Each post-deletion event from the event mediator is passed to the reducer, which decides
    // what to remove from the feed.
    private fun subscribeToPostDeleted() = intent {
        eventMediator.subscribe("delete_post").collect { event ->
            reduce { stateReducer.reducePostDeleted(state, event) }
        }
    }

    // Only post vote results matching selfNotificationsFilter reach the reducer. A failure leaves
    // the state as it was.
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.observeVoteResults(contentType = ContentType.POST, filter = selfNotificationsFilter)
            .map { stateReducer.reduceVoteResult(state, it) }
            .catch { emit(state) }
            .collect { reduce { it } }
    }

    // Produces full screen states without reducing them; callers decide when to apply them.
    // combine emits only after all seven sources have emitted once, so each optional loader emits
    // exactly one value, a failure when it does not apply. The list passed to reduceLoadedData
    // keeps the argument order: feed, person statistics, team ranking, tournament ranking,
    // transfers, teaser matches, team information. onStart launches the banner load as a separate
    // intent, so it runs alongside the sources. An error in any source or in the reducer becomes a
    // single error state, and the flow then ends.
    private suspend fun SimpleSyntax<MainFeedScreenState, MainFeedSideEffect>.cleanLoadSource() =
        combine(
            mainFeedInteractor(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                statObjectId,
            ),
            loadStatisticsOptional(),
            loadTeamRankingStatsOptional(),
            loadTournamentRankingStatsOptional(),
            loadLatestTransfersOptional(),
            loadTeaserMatches(),
            loadTeamInformationWidget(),
        ) { results -> results.toList() }
            .map { results -> stateReducer.reduceLoadedData(state, results) }
            .onStart { loadAdHeaderBannerOptional() }
            .catch { emit(stateReducer.reduceLoadingError(state, it)) }

    // Only the roles are stored. A failure is ignored, so currentUserRoles keeps its initial
    // value.
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.getUserInfo()
            .onSuccess { reduce { state.copy(currentUserRoles = it.roles) } }
    }

    // With silently = true, the current content stays visible until new data replaces it.
    fun reloadData(silently: Boolean = false) = intent {
        if (!silently) {
            reduce { stateReducer.reduceLoading(state) }
        }
        // The feed source can emit more than once, and each emission replaces the state and starts
        // both follow-up loads again.
        cleanLoadSource()
            .collect { newState ->
                reduce { newState }
                // Has to run after the reduce above, because it reads teamSeasonWithTeamIdData
                // from the newly applied state.
                loadPlayerRecommendations()
                loadTeamRankInTournamentOptional()
            }
    }

    // Only team, person and tournament tags request a header banner. For other categories, and on
    // failure, the state is left unchanged.
    private suspend fun loadAdHeaderBannerOptional() = intent {
        when (state.tagCategory) {
            TagCategory.FOOTBALL_TEAM,
            TagCategory.FOOTBALL_PERSON,
            TagCategory.FOOTBALL_TOURNAMENT -> getHeaderBannerAdInteractor.execute()
                .onSuccess { reduce { stateReducer.reduceHeaderBanner(state, it) } }

            else -> Unit
        }
    }

    // Sections that do not apply to the tag category emit a failure so the combined load still completes
    private suspend fun loadStatisticsOptional() = flow {
        // Person statistics apply only to FOOTBALL_PERSON tags.
        if (tagCategory != TagCategory.FOOTBALL_PERSON) {
            emit(UnsupportedOperationException().asFailure())
            return@flow
        }
        emit(getPersonDataWithKeyStatisticInteractor(statObjectId))
    }

    // Transfers are loaded for team and tournament tags. The category is passed on so the
    // interactor can tell the two apart.
    private suspend fun loadLatestTransfersOptional() = flow {
        if (tagCategory != TagCategory.FOOTBALL_TEAM && tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
            emit(UnsupportedOperationException().asFailure())
            return@flow
        }
        emit(getLatestTransfersInteractor(statObjectId, tagCategory))
    }

    // Loaded for every tag category, so the combined load always depends on this call.
    private fun loadTeaserMatches() = flow {
        emit(getTeaserMatchesInteractor(statObjectId, tagCategory))
    }

    // The team information widget exists only for FOOTBALL_TEAM tags.
    private fun loadTeamInformationWidget() = flow {
        if (tagCategory == TagCategory.FOOTBALL_TEAM) {
            emit(getTeamInformationInteractor(statObjectId))
        } else {
            emit(UnsupportedOperationException().asFailure())
        }
    }

    // Top player stats for a team come from the team interactor. Tournaments use a separate source
    // below.
    private suspend fun loadTeamRankingStatsOptional() = flow {
        if (tagCategory == TagCategory.FOOTBALL_TEAM) {
            emit(getTeamTopPlayersStats(statObjectId))
        } else {
            emit(UnsupportedOperationException().asFailure())
        }
    }

    // For tournament tags, the statistic object id is passed to fetchTagCategories, and its result
    // fills the tournament ranking slot.
    private suspend fun loadTournamentRankingStatsOptional() = flow {
        if (tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
            emit(getTournamentTopPlayersStats.fetchTagCategories(statObjectId))
        } else {
            emit(UnsupportedOperationException().asFailure())
        }
    }

    // Teammate recommendations need a person tag and the team and season taken from the loaded
    // feed. Without either, the intent ends quietly, and a failed request is ignored.
    private fun loadPlayerRecommendations() = intent {
        if (state.teamSeasonWithTeamIdData == null) return@intent
        if (state.tagCategory != TagCategory.FOOTBALL_PERSON) return@intent
        getTeammatesInteractor(
            statObjectId,
            state.teamSeasonWithTeamIdData?.teamId.orEmpty(),
            state.teamSeasonWithTeamIdData?.seasonId.orEmpty()
        )
            .onSuccess { reduce { stateReducer.reduceTeammates(state, it) } }
            .handleFailure { }
    }

    // Runs only for team tags. When no tournament is selected yet, the team's tournaments are
    // fetched first, over an inclusive year range: if the current year is N, the range is N-10
    // through N.
    private fun loadTeamRankInTournamentOptional() = intent {
        if (tagCategory != TagCategory.FOOTBALL_TEAM) return@intent
        if (state.selectedTeamRankTournamentId.isEmpty()) {
            // Tournaments the team took part in during the last ten years
            val currentYear = dateTimeUtils.getCurrentYear()
            getTournamentsTeamParticipatedInteractor(statObjectId, Range(currentYear - 10, currentYear))
                .onSuccess { reduce { stateReducer.reduceTeamTournaments(state, it) } }
        }
        // The state is read again here because reduceTeamTournaments may just have chosen a
        // tournament. If it did, the rank for that tournament loads in the same intent. If it did
        // not, nothing more happens.
        if (state.selectedTeamRankTournamentId.isNotEmpty()) {
            getTeamRankInTournamentInteractor(statObjectId, state.selectedTeamRankTournamentId)
                .onSuccess { reduce { stateReducer.reduceTeamRank(state, it) } }
        }
    }

    // Applies the reactions returned by the server to the state. A failure leaves the state alone
    // and shows the generic error.
    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.execute(
            id = id,
            reactionType = reactionType,
            contentType = ContentType.POST
        )
            .onSuccess {
                // The reducer receives the interactor's result rather than the requested reaction
                // type.
                reduce { stateReducer.reduceReactions(state, it) }
            }
            .onFailure {
                postSideEffect(MainFeedSideEffect.ShowErrorEvent)
            }
    }

    // A successful ban does not change the state. Only a failure is reported to the screen.
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id)
            .onFailure { postSideEffect(MainFeedSideEffect.ShowErrorEvent) }
    }

    // The ban length is three days, converted to seconds by DateTimeUIUtils.daysToSeconds.
    private fun onTemporaryBanClick(id: String) = intent {
        temporaryBanUserInteractor.execute(
            id = id,
            durationSeconds = DateTimeUIUtils.daysToSeconds(3)
        )
            .onFailure { postSideEffect(MainFeedSideEffect.ShowErrorEvent) }
    }

    // Loads the next page of the feed for the tag, unless a full load is running or the reducer
    // has marked that there are no more pages.
    fun loadMore() = intent {
        val currentState = state
        if (currentState.loading || !currentState.hasMore) return@intent
        // Intents can run at the same time, so this atomic flag lets only one page request run
        // even when loadMore is triggered repeatedly during scrolling.
        if (!loadingNextPage.compareAndSet(false, true)) return@intent
        try {
            // Each page is merged into the state current at the time it arrives. Errors go through
            // the same reducer as a failed full load.
            mainFeedInteractor.loadNextPage(tagId)
                .map { stateReducer.reduceNextPage(state, it) }
                .catch { emit(stateReducer.reduceLoadingError(state, it)) }
                .collect { reduce { it } }
        } finally {
            // Cleared in finally so a failure or cancellation does not block later pages.
            loadingNextPage.set(false)
        }
    }

    // Each admin action is handed to its own intent, so this intent returns at once. Any other
    // action type is ignored.
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        when (adminActionModel) {
            is AdminActionModel.AddReactions ->
                onAddReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)

            is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
            is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
            is AdminActionModel.DeletePost -> onDeleteUserPostClick(adminActionModel.id)
            else -> Unit
        }
    }

    // The screen does not navigate itself here. It publishes a named event for whichever listener
    // handles opening transfers.
    fun onAllTransfersClick() = intent {
        eventMediator.publish(NamedEvent("open_transfers"))
    }

    fun onBlogClicked(id: String) = intent {
        appNavigator.openBlog(id)
    }

    // The post leaves the local state only after the server confirms deletion. A failure leaves it
    // in place and shows the error.
    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.execute(id)
            .onSuccess { reduce { stateReducer.removePost(state, id) } }
            .onFailure { postSideEffect(MainFeedSideEffect.ShowErrorEvent) }
    }

    fun onInformationWidgetItemClick(payload: Any) = intent {
        appNavigator.openInformationWidgetItem(payload)
    }

    fun onInformationWidgetTagClick(id: String) = intent {
        appNavigator.openTag(id)
    }

    fun onNewsCommentsClick(id: String) = intent {
        appNavigator.openNewsComments(id)
    }

    fun onPlayerClick(playerTagId: String) = intent {
        appNavigator.openTag(playerTagId)
    }

    fun onPostCommentsClick(id: String) = intent {
        appNavigator.openPostComments(id)
    }

    // Stores the list's saved layout state in the screen state so the scroll position can be
    // restored when the widget is shown again.
    fun onSavePlayerRecommendationsContainerState(layoutState: Parcelable) = intent {
        reduce { stateReducer.savePlayerRecommendationsState(state, layoutState) }
    }

    fun onSaveTransferWidgetState(widgetState: Parcelable) = intent {
        reduce { stateReducer.saveTransferWidgetState(state, widgetState) }
    }

    // The match subscription change carries selfNotificationsFilter, the same value this screen
    // uses to filter vote results.
    fun onSubscriptionClick(matchId: String, subscribe: Boolean) = intent {
        contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, subscribe, selfNotificationsFilter)
    }

    // The selection is reduced first, so the following load sees a non-empty tournament id, skips
    // fetching the tournament list and loads only the rank.
    fun onTeamRankTournamentSelected(tournamentId: String) = intent {
        reduce { stateReducer.selectTeamTournament(state, tournamentId) }
        loadTeamRankInTournamentOptional()
    }

    fun onTransferClick(playerId: String) = intent {
        appNavigator.openTag(playerId)
    }

    fun openCareer() = intent {
        eventMediator.publish(NamedEvent("open_career"))
    }

    // The open is tracked before navigation, as in the other tracked actions.
    fun openMatch(matchId: String) = intent {
        analyticsInteractor.trackOpenMatchFromTeaser(matchId)
        appNavigator.openMatch(matchId)
    }

    fun openNews(newsId: String, link: String) = intent {
        analyticsInteractor.trackNewsClick(newsId)
        appNavigator.openLink(link)
    }

    // The event tracked uses this screen's tagId, not the player's. Navigation opens the player's
    // own feed as a FOOTBALL_PERSON tag, using the model's deep link, logo and name.
    fun openPlayerTag(player: PlayerTagModel) = intent {
        analyticsInteractor.trackOpenPlayerRankingStats(tagId)
        appNavigator.openTagFeed(
            tagId = player.tagId,
            tagCategory = "FOOTBALL_PERSON",
            mainFeedDeepLink = player.mainFeedDeepLink,
            tagObjectLogo = player.logo,
            tagObjectName = player.name,
        )
    }

    fun openPost(post: PostAdItem) = intent {
        appNavigator.openPost(post.id)
    }

    // Team tags open the squad and all other categories open statistics, both through named
    // events.
    fun openStatisticFromRankingStats() = intent {
        analyticsInteractor.trackOpenStatsRankingStats()
        if (tagCategory == TagCategory.FOOTBALL_TEAM) {
            eventMediator.publish(NamedEvent("open_squad"))
        } else {
            eventMediator.publish(NamedEvent("open_statistic"))
        }
    }

    fun rankingStatsShown() = intent {
        analyticsInteractor.trackRankingStatsWidgetShown()
    }

    // The complaint is always sent as a POST. On success, the returned data goes into
    // ComplaintSentEvent; on failure, only ComplaintFailedEvent is posted.
    fun report(id: String, reason: String) = intent {
        complaintsInteractor.sendComplaint(
            id = id,
            type = ContentType.POST,
            reason = reason
        ).also { result ->
            when (result) {
                is OperationResult.Success -> {
                    postSideEffect(MainFeedSideEffect.ComplaintSentEvent(result.data))
                }

                is OperationResult.Failure -> {
                    postSideEffect(MainFeedSideEffect.ComplaintFailedEvent)
                }
            }
        }
    }

    fun reportDialogShown(id: String) = intent {
        analyticsInteractor.trackReportDialog(id)
    }

    // Reports a view of the main screen with this tag's id and category.
    fun screenShown() = intent {
        analyticsInteractor.trackTagMainScreen(tagId, tagCategory)
    }

    // Ad clicks and impressions are tracked by ad unit id only. The state is not touched.
    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackProgrammaticAdShown(adUnitId)
    }
}
