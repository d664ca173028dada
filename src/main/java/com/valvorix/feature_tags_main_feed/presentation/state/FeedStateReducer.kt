/*
 * Turns the current MainFeedScreenState plus one input into the next state as a new copy, never
 * changing the old one. Reductions that change what the list shows end in render, which rebuilds
 * renderItems from the team information, key statistic, teaser matches and feed. The rest only
 * store widget data or saved scroll states and leave renderItems as it was.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.StatisticsSummary
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.vote.ContentReactionsData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.core.core_network.models.PersonDataWithKeyStatisticModel
import com.valvorix.features.feature_vote_core.domain.VoteResult
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStateMapper

/**
 * Builds each next state of a tag's main feed and the rows it shows: the team's information block
 * or the person's key statistic and the teaser matches above the feed's news and posts, or the empty row when there are none; while loading, or when the
 * feed failed before any item came, the loading or error row instead.
 */
class FeedStateReducer internal constructor(
    private val teamInfoTagMapper: TeamInfoTagMapper,
    private val matchTeaserMapper: MatchTeaserMapper,
    private val playerStateMapper: PlayerStateMapper,
) {

    /**
     * Clears any earlier error so render shows the loading row alone; the feed data is kept.
     */
    fun reduceLoading(state: MainFeedScreenState) = state.copy(loading = true, error = null).render()

    /**
     * [results] are in the view model's load order: the feed, the person's key statistic, the
     * team's and the tournament's top players, the latest transfers, the teaser matches and the
     * team's information. A widget whose result failed is left out.
     */
    fun reduceLoadedData(state: MainFeedScreenState, results: List<Any?>): MainFeedScreenState {
        // The first entry is the MainFeedContent itself and is cast directly, so it must be
        // present; every other entry is read through successData, where a Failure, a null or any
        // other value counts as missing. The list needs at least seven entries.
        val content = results[0] as MainFeedContent
        // The key statistic and the team season both come from this one result, so a failed person
        // load clears both.
        val person = results[1].successData() as? PersonDataWithKeyStatisticModel
        // The list widgets go through filterNotNull: a Success holding [t1, null] gives [t1], and
        // a failure gives an empty list, never null.
        return state.copy(
            loading = false,
            error = null,
            refreshEnabled = true,
            feedRawData = content.content,
            hasMore = content.hasMore,
            keyStatisticRawData = person?.keyStatisticModel,
            teamSeasonWithTeamIdData = person?.latestTeamSeasonWithTeamIdModel,
            teamPlayersRankingStatsRawData = results[2].successData() as? StatisticsSummary,
            tournamentPlayersRankingStatsRawData = results[3].successData() as? PlayerStatItem,
            transfersRawData = (results[4].successData() as? List<*>)?.filterNotNull().orEmpty(),
            teaserMatchesRawData = (results[5].successData() as? List<*>)?.filterNotNull().orEmpty(),
            teamInformationRawData = results[6].successData() as? TeamInformationDataModel,
        ).render()
    }

    /**
     * The feed already held is kept, so render shows the error row only when that feed is empty;
     * otherwise the old rows stay on screen with error set.
     */
    fun reduceLoadingError(state: MainFeedScreenState, error: Throwable) =
        state.copy(loading = false, error = error, refreshEnabled = true).render()

    /**
     * Appends the page to the items already loaded, without removing repeats, and takes the new
     * page's hasMore.
     */
    fun reduceNextPage(state: MainFeedScreenState, content: MainFeedContent) =
        state.copy(feedRawData = state.feedRawData + content.content, hasMore = content.hasMore).render()

    /**
     * Only the unit id is kept, and a null banner clears the model; there is no render, so
     * renderItems is unchanged.
     */
    fun reduceHeaderBanner(state: MainFeedScreenState, banner: HeaderBannerAd?) =
        state.copy(adsHeaderBannerModel = banner?.let { AdsHeaderBannerModel(it.unitId) })

    fun reduceTeammates(state: MainFeedScreenState, teammates: List<Any>) =
        state.copy(teammatesRawData = teammates)

    /**
     * Keeps the chosen tournament while it is still among them; otherwise picks the first.
     */
    fun reduceTeamTournaments(state: MainFeedScreenState, tournaments: List<Any>): MainFeedScreenState {
        val ids = tournaments.filterIsInstance<Tournament>().map { it.id }
        // With "t2" selected and tournaments t1 and t3, the selection moves to "t1"; with no
        // tournaments it becomes an empty string. Entries that aren't Tournament stay in the list
        // but can't be selected here.
        val selected = state.selectedTeamRankTournamentId.takeIf { it in ids } ?: ids.firstOrNull().orEmpty()
        return state.copy(teamRankTournaments = tournaments, selectedTeamRankTournamentId = selected)
    }

    fun selectTeamTournament(state: MainFeedScreenState, tournamentId: String) =
        state.copy(selectedTeamRankTournamentId = tournamentId)

    fun reduceTeamRank(state: MainFeedScreenState, rank: TeamRanksInTournamentModel) =
        state.copy(teamRankInTournamentRawData = rank)

    /**
     * Every post whose id matches gets the new rating; news items and other posts are kept as they
     * are.
     */
    fun reduceReactions(state: MainFeedScreenState, reactions: ContentReactionsData) = state.copy(
        feedRawData = state.feedRawData.map { item ->
            if (item is PostAdItem && item.id == reactions.contentId) {
                item.copy(rating = VoteRatingModel(reactions.reactionType, reactions.value))
            } else {
                item
            }
        },
    ).render()

    /**
     * Drops the post's id from voteProgressSet and puts the returned rating on the matching posts.
     */
    fun reduceVoteResult(state: MainFeedScreenState, result: VoteResult) = state.copy(
        voteProgressSet = state.voteProgressSet - result.postId,
        feedRawData = state.feedRawData.map { item ->
            if (item is PostAdItem && item.id == result.postId) item.copy(rating = result.value) else item
        },
    ).render()

    fun reduceCommentAdded(state: MainFeedScreenState, notification: CommentCountNotification) = state.copy(
        feedRawData = state.feedRawData.map { item ->
            when {
                // Both the entity type and the id must match, so a POST notification for id "p1"
                // raises only the post p1 by one, never a news item that shares the id.
                notification.entityType == ContentType.POST && item is PostAdItem && item.id == notification.entityId ->
                    item.copy(commentsCount = item.commentsCount + 1)

                notification.entityType == ContentType.NEWS && item is NewsFeed && item.id == notification.entityId ->
                    item.copy(commentsCount = item.commentsCount + 1)

                else -> item
            }
        },
    ).render()

    /**
     * Event data that isn't a String leaves the state untouched and unrendered.
     */
    fun reducePostDeleted(state: MainFeedScreenState, event: DomainEvent) =
        (event.data as? String)?.let { removePost(state, it) } ?: state

    /**
     * Removes every post with this id; other item types are kept even when their id matches.
     */
    fun removePost(state: MainFeedScreenState, postId: String) =
        state.copy(feedRawData = state.feedRawData.filterNot { it is PostAdItem && it.id == postId }).render()

    fun savePlayerRecommendationsState(state: MainFeedScreenState, layoutState: Parcelable) =
        state.copy(playerRecommendationLayoutState = layoutState)

    fun saveTransferWidgetState(state: MainFeedScreenState, widgetState: Parcelable) =
        state.copy(transfersWidgetState = widgetState)

    /**
     * Null for anything that isn't an OperationResult.Success, including a Failure.
     */
    private fun Any?.successData(): Any? = (this as? OperationResult.Success<*>)?.data

    private fun MainFeedScreenState.render(): MainFeedScreenState {
        val items = mutableListOf<Any>()
        // Loading wins over error: a state with both shows only the loading row.
        when {
            loading -> items.add(LoadingItem())
            error != null && feedRawData.isEmpty() -> items.add(ErrorContentItem())
            else -> {
                teamInformationRawData?.let(teamInfoTagMapper::mapTeamInfo)?.let(items::add)
                // The key statistic card is left out when its isValuesCorrect is false.
                keyStatisticRawData?.let(playerStateMapper::toPlayerItemModel)?.takeIf { it.isValuesCorrect }?.let(items::add)
                // Only TeaserMatchModel entries reach the mapper; others in the raw list are
                // dropped.
                items.addAll(matchTeaserMapper.mapMatches(teaserMatchesRawData.filterIsInstance<TeaserMatchModel>()))
                // The empty row appears whenever the feed is empty, even under the widgets above
                // it.
                if (feedRawData.isEmpty()) items.add(EmptyItem()) else items.addAll(feedRawData)
            }
        }
        return copy(renderItems = items)
    }
}
