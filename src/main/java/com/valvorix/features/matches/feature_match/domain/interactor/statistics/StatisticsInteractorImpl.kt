/*
 * Turns a match's details into a single render state for the statistics screen. observeStatistics
 * reloads the match through the statistics repository. buildStatisticsState then asks the content
 * creator for the lineup, home team, away team and head-to-head sections in that fixed order,
 * appending each one that exists. When ads are enabled, a running block counter is passed through
 * insertAdIfNeeded after each later section, so where ads land depends on this order. A failed
 * result and a thrown exception both end as a state holding one error item.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.statistics

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class StatisticsInteractorImpl(
    private val contentCreator: MatchContentCreator,
    private val statisticsRepository: StatisticsRepository,
    private val adsManager: AdsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : StatisticsInteractor {

    /**
     * This is a cold flow: each collection performs one fresh reload and emits one state, and
     * nothing is cached between collections.
     */
    override fun observeStatistics(matchId: String) = flow {
        val result = statisticsRepository.reloadData(matchId)
        emit(
            when (result) {
                is OperationResult.Success -> {
                    buildStatisticsState(match = result.value)
                }

                is OperationResult.Failure -> {
                    toErrorState(error = result.value)
                }
            },
        )
    }.catch { error ->
        Logger.logError(error)
        emit(toErrorState(error = error))
    }.flowOn(dispatcherProvider.ioDispatcher)

    private fun toErrorState(error: Throwable): BroadcastState {
        return BroadcastState(renderItems = listOf(ErrorContentItem()), error = error)
    }

    private fun buildStatisticsState(match: MatchDetailsModel): BroadcastState {
        val contentList = mutableListOf<DisplayableItem?>()

        val isAdsEnable = adsManager.isAdsEnabled()
        // Counts the content blocks appended since ads were last considered, and is only changed
        // when ads are enabled.
        var nativeAdBlockCount = 0

        val statisticsData = contentCreator.buildLineUpSection(match)
        if (statisticsData != null) {
            contentList.addAll(statisticsData)
        }
        // The lineup section only bumps the counter and gets no ad check. For example, with ads on
        // and a lineup present the counter is 1, so the home team step passes 2 to
        // insertAdIfNeeded.
        if (isAdsEnable && statisticsData != null) {
            nativeAdBlockCount++
        }

        val matchesData = contentCreator.buildHomeTeamItems(match)
        if (matchesData != null) {
            contentList.addAll(matchesData)
        }
        if (isAdsEnable && matchesData != null) {
            // The counter becomes whatever insertAdIfNeeded returns, so that method decides
            // whether the count resets after it places an ad.
            nativeAdBlockCount = contentCreator.insertAdIfNeeded(nativeAdBlockCount + 1, contentList)
        }

        val teamsData = contentCreator.buildAwayTeamItems(match)
        if (teamsData != null) {
            contentList.addAll(teamsData)
        }
        if (isAdsEnable && teamsData != null) {
            nativeAdBlockCount = contentCreator.insertAdIfNeeded(nativeAdBlockCount + 1, contentList)
        }

        val h2HData = contentCreator.buildMeetingsHistory(
            meetingsHistory = match.meetingsHistory,
            headToHeadTeam1Wins = match.homeRank,
            headToHeadTeam1Draws = match.matchNumber,
            headToHeadTeam2Wins = match.awayRank,
            matchId = match.matchId,
            awayLogo = match.awayTeam?.team?.logo ?: "",
            homeLogo = match.homeTeam?.team?.logo ?: "",
        )

        if (h2HData != null) {
            contentList.addAll(h2HData)
        }

        if (isAdsEnable && h2HData != null) {
            // This is the last section, so the returned count is not needed afterwards.
            contentCreator.insertAdIfNeeded(nativeAdBlockCount + 1, contentList)
        }

        // Ensures the screen receives at least one item when no section produced content.
        if (contentList.isEmpty()) contentList.add(
            EmptyItem(),
        )

        return BroadcastState(
            renderItems = contentList.filterNotNull(),
            fullStatistics = match.statistics,
            homeLastMatches = match.homeTeamLastMatches,
            awayLastMatches = match.awayTeamLastMatches,
        )
    }
}
