/*
 * Fetches a team's short teaser match list from the matches network source in the user's current
 * language. The call runs through the result handler, and an error result is logged before the
 * same result goes back to the caller.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.match.ShortTeaserMatch
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * A team's short teaser: its last match, the current one and the next ones.
 */
internal class GetTeamShortTeaserMatchesInteractorImpl(
    private val matchesNetworkSource: MatchesNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetTeamShortTeaserMatchesInteractor {

    /**
     * The slug is passed on unchanged as the source's teamId argument. The language is read on
     * each call, so a changed setting applies to the next request.
     */
    override suspend fun execute(slug: String): Result<List<ShortTeaserMatch>> {
        return resultHandler.handle {
            matchesNetworkSource.getTeamShortTeaserMatches(
                teamId = slug,
                locale = settingsLocalSource.getLanguage()
            )
        }.onError {
            Logger.logError(it)
        }
    }
}
