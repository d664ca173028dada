/*
 * Renders the tag main feed, a mixed list of item kinds (posts, news, ads, statistics, widgets,
 * loading and error rows, among others), in one RecyclerView adapter. Each constructor listener is
 * handed to the delegate that draws the matching item kind, so the adapter itself keeps none of
 * them. For every position the delegates manager asks the delegates in the order they were added
 * and uses the first one whose check accepts the item. New content arrives through updateFeed,
 * which hands a whole list to the async differ.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamRankInTournamentDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.MainFeedDelegates
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.TeamInformationDelegates

/**
 * The first superclass argument is the DiffUtil item callback the async differ uses to match old
 * and new items, and the second is the delegates manager. Worked example: the teaser header
 * delegate is added first and gets view type 0, the FeedHeaderItem header gets 1, and so on up to
 * the error delegate at 18. Inserting or reordering entries therefore renumbers the view types and
 * changes which delegate wins when two accept the same item. An item that no delegate accepts
 * makes the manager throw, as no fallback delegate is set. The two Parcelable callbacks pass state
 * from the transfer widget and the players recommendation container out to the caller.
 */
class MainFeedAdapter(
    adsDelegatesProvider: AdsPresenter,
    openNewsListener: (Any, Any?) -> Unit,
    openMatchListener: (Any) -> Unit,
    openPostsListener: (Any) -> Unit,
    onStatisticSeasonClick: () -> Unit,
    onStatisticRankingStatsClick: () -> Unit,
    onPlayerClick: (Any) -> Unit,
    rankingStatsShown: () -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (String, String) -> Unit,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    onPostCommentsClick: (Any) -> Unit,
    onNewsCommentsClick: (Any) -> Unit,
    onBlogClicked: (String) -> Unit,
    reportDialogShownListener: (Any) -> Unit,
    rankingStatsPlayerClickListener: (Any) -> Unit,
    onAllTransfersClick: () -> Unit,
    onTransferClick: (Any) -> Unit,
    onSaveTransferWidgetState: ((Parcelable) -> Unit),
    onSavePlayerRecommendationsContainerState: ((Parcelable) -> Unit),
    onSubscriptionClick: (String, Boolean) -> Unit,
    onInformationWidgetTagClick: (String) -> Unit,
    onInformationWidgetItemClick: (Any) -> Unit,
    onTeamRankTournamentSelected: (Any) -> Unit,
    onAdminPostMenuClick: (Any) -> Unit,
    onDeletePostClick: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>(
        MainFeedDelegates.createTeaserHeaderDelegate(),
        MainFeedDelegates.createHeaderDelegate(),
        StatisticsDelegates.rankingPlayersStats(
            rankingStatsShown,
            onStatisticRankingStatsClick,
            rankingStatsPlayerClickListener
        ),
        StatisticsDelegates.keyStatistics(onStatisticSeasonClick),
        adsDelegatesProvider.createDelegateWithPositions(
            adShownListener = adShownListener,
            adClickListener = adClickListener
        ),
        adsDelegatesProvider.createDefaultDelegate(),
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostsListener,
            reportClickListener = reportClickListener,
            commentsClickListener = onPostCommentsClick,
            reportDialogShownListener = reportDialogShownListener,
            blogClickListener = onBlogClicked,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
        ),
        CommonPostsDelegates.empty(),
        CommonTagsDelegates.tagDelegate(),
        CommonNewsDelegates.loaderDelegate(),
        CommonNewsDelegates.newsDelegate(
            onNewsClick = openNewsListener,
            onNewsCommentsClick = onNewsCommentsClick
        ),
        TransfersWidgetDelegate.createTransfersWidgetDelegate(
            onAllTransfersClick = onAllTransfersClick,
            onTransferClick = onTransferClick,
            onStateChanged = onSaveTransferWidgetState,
        ),
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = openMatchListener,
            onSubscriptionClick = onSubscriptionClick
        ),
        PlayersRecommendationDelegate.playersRecommendationContainerDelegate(
            onPlayerClick = onPlayerClick,
            onStateChanged = onSavePlayerRecommendationsContainerState
        ),
        TeamInformationDelegates.teamInformationWidget(
            onTagClick = onInformationWidgetTagClick,
            onItemClick = onInformationWidgetItemClick
        ),
        TeamRankInTournamentDelegates.teamRankInTournamentDelegate(onTeamRankTournamentSelected),
        CommonDelegates.spaceDelegate(),
        CommonDelegates.loadingDelegate(),
        CommonDelegates.errorDelegate(
            retryClickListener = retryClickListener,
        )
    ),
) {
    // Submits data to the AsyncListDiffer, which diffs it against the current list off the main
    // thread and then dispatches only the changed rows; until that finishes, items still returns
    // the old list.
    fun updateFeed(data: List<Any>) {
        // The differ ignores a list that is the same instance as the current one, so a changed
        // list must be passed as a new instance to be redrawn.
        items = data
    }
}
