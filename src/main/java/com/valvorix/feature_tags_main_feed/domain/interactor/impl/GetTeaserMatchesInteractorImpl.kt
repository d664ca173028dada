/*
 * Picks a teaser-match query from the tag's category and wraps the answer in an OperationResult.
 * Team, tournament and person tags each have their own query, and each query gets the tag id with
 * the stored language setting. Every other category yields a Failure holding an
 * UnsupportedOperationException. Any exception thrown while reading the setting or loading also
 * becomes a Failure.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.asFailure
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor

/**
 * The teaser matches of a football team, tournament or player: the last, current and next ones.
 * Other tags have none.
 */
class GetTeaserMatchesInteractorImpl(
    private val matchesNetworkSource: MatchesNetworkSource,
    private val settings: MainSettingsDataSource,
) : GetTeaserMatchesInteractor {

    override suspend fun invoke(tagId: String, tagCategory: TagCategory): OperationResult<List<Any>> = try {
        // The setting is read once, before the branch, so unsupported categories read it too and
        // can fail on it.
        val locale = settings.getLanguage()
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> OperationResult.Success(matchesNetworkSource.getTeamTeaserMatches(tagId, locale))
            TagCategory.FOOTBALL_TOURNAMENT -> OperationResult.Success(matchesNetworkSource.getTournamentTeaserMatches(tagId, locale))
            TagCategory.FOOTBALL_PERSON -> OperationResult.Success(matchesNetworkSource.getPlayerTeaserMatches(tagId, locale))
            else -> UnsupportedOperationException("Teaser matches are given for football tags only").asFailure()
        }
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
