/*
 * Fetches match lists and filter data for tournaments, teams, players and a popular feed, turning
 * each network call into a handled result. Teaser requests go to the matches source together with
 * the stored language. Filter-data requests go to the tab source together with the stored
 * last-sync value. Filtered requests pass a caller-built intent through unchanged. Each return
 * type is inferred from the handler's handle call, so callers receive whatever result type it
 * produces.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_bl.matches.domain.MatchesRepository2
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.withErrorLogging
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.core.core_network.models.GetTournamentMatchesIntent
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Each method wraps one network call in the result handler and logs any error before returning the
 * result. The settings values are read again on every call rather than cached.
 */
class MatchesRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val matchesNetworkSource: MatchesNetworkSource,
    private val tabMatchesNetworkSource: TagTabMatchesNetworkSource,
    private val resultHandler: ResultHandler
) : MatchesRepository2 {

    override suspend fun getTournamentTeaserMatches(tournamentId: String) =
        resultHandler.handle {
            // The language is read inside the handled block, so a failure while reading
            // settings is caught, wrapped and logged the same way as a network failure.
            matchesNetworkSource.getTournamentTeaserMatches(
                tournamentId = tournamentId,
                locale = settingsLocalSource.getLanguage()
            )
        }.withErrorLogging { error -> Logger.instance.log(error) }

    override suspend fun getMatchesTournamentFiltersData(id: String) =
        resultHandler.handle {
            // The stored last-sync value is also read inside the handled block, so a settings
            // failure here becomes the same logged error result as a network failure.
            tabMatchesNetworkSource.getMatchesTournamentFiltersData(
                tournamentId = id,
                lastSync = settingsLocalSource.getLastSync()
            )
        }.withErrorLogging { error -> Logger.instance.log(error) }

    override suspend fun getFilteredTeamMatches(intent: GetTeamMatchesIntent) =
        resultHandler.handle {
            // No settings are read here, so the request depends only on the fields the caller put
            // into the intent.
            tabMatchesNetworkSource.getFilteredTeamMatches(getTeamMatchesIntent = intent)
        }.withErrorLogging { error -> Logger.instance.log(error) }

    override suspend fun getPopularTeaserMatches() =
        resultHandler.handle {
            // Unlike the other teaser methods, this one takes no id, so the stored language is the
            // only input to the short popular request.
            matchesNetworkSource.getPopularShortTeaserMatches(locale = settingsLocalSource.getLanguage())
        }.withErrorLogging { error ->
            Logger.instance.log(error)
        }

    override suspend fun getTeamTeaserMatches(teamId: String) =
        resultHandler.handle {
            matchesNetworkSource.getTeamTeaserMatches(
                teamId = teamId,
                locale = settingsLocalSource.getLanguage()
            )
        }.withErrorLogging { error -> Logger.instance.log(error) }

    override suspend fun getTeamShortTeaserMatches(teamId: String) =
        resultHandler.handle {
            // Takes the same team id and language as getTeamTeaserMatches but calls the short
            // variant of the team teaser request.
            matchesNetworkSource.getTeamShortTeaserMatches(
                teamId = teamId,
                locale = settingsLocalSource.getLanguage()
            )
        }.withErrorLogging { error ->
            Logger.instance.log(error)
        }

    override suspend fun getMatchesTeamFiltersData(id: String) =
        resultHandler.handle {
            // Mirrors the tournament filter-data call, passing the id as the team id along with
            // the same last-sync value.
            tabMatchesNetworkSource.getMatchesTeamFiltersData(
                teamId = id,
                lastSync = settingsLocalSource.getLastSync()
            )
        }.withErrorLogging { error -> Logger.instance.log(error) }

    override suspend fun getPlayerTeaserMatches(playerId: String) =
        resultHandler.handle {
            matchesNetworkSource.getPlayerTeaserMatches(
                playerId = playerId,
                locale = settingsLocalSource.getLanguage()
            )
        }.withErrorLogging { error ->
            Logger.instance.log(error)
        }

    override suspend fun getFilteredTournamentMatches(intent: GetTournamentMatchesIntent) =
        resultHandler.handle {
            // As with team matches, the intent is forwarded as given, with no settings added.
            tabMatchesNetworkSource.getFilteredTournamentMatches(getTournamentMatchesIntent = intent)
        }.withErrorLogging { error -> Logger.instance.log(error) }
}
