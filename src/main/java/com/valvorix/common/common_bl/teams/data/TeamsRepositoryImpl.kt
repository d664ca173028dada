/*
 * Serves team data by sending each request to one of three network sources inside the result
 * handler and logging any error before the handler's OperationResult goes back to the caller.
 * Loads that depend on user settings first read either the last sync value or the language from
 * the main settings source. That read runs inside the same handled block as the network call. No
 * state is kept between calls, so each method stands alone and can be called in any order.
 */
package com.valvorix.common.common_bl.teams.data

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.TeamPreferences
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Keeps no mutable fields; the four sources are used only inside handle blocks, and resultHandler
 * wraps every one of them.
 */
class TeamsRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val teamsNetworkSource: TeamsNetworkSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
) : TeamsRepository {

    /**
     * Rank, roster years, type, participated tournaments and information calls do not read the
     * settings, unlike the season and statistics loads further down.
     */
    override suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): OperationResult {
        return resultHandler.handle {
            teamsNetworkSource.getTeamRankInTournament(teamId, tournamentId)
        }.onError {
            // Logging runs only on the error path, and the method returns the result produced by
            // the onError chain.
            Logger.logError(it)
        }
    }

    /**
     * Roster years come from the season source, not the teams source, though the team id is passed
     * as given.
     */
    override suspend fun loadTeamRosterYears(id: String): OperationResult {
        return resultHandler.handle {
            seasonNetworkSource.getRosterYears(id)
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun loadTeamType(teamId: String): OperationResult {
        return resultHandler.handle {
            teamsNetworkSource.getTeamType(teamId)
        }.onError {
            Logger.logError(it)
        }
    }

    /**
     * The years argument is an android.util.Range, whose lower and upper bounds are both
     * inclusive; it goes to the network source unchanged.
     */
    override suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>): OperationResult {
        return resultHandler.handle {
            teamsNetworkSource.getTournamentsTeamParticipated(teamId, years)
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun loadTeamInformation(teamId: String): OperationResult {
        return resultHandler.handle {
            teamsNetworkSource.getTeamInformation(teamId)
        }.onError {
            Logger.logError(it)
        }
    }

    /**
     * The parameter named intent is a TeamPreferences value passed through as is, paired with the
     * last sync value read just before the request.
     */
    override suspend fun loadTeamSeasons(
        intent: TeamPreferences
    ): OperationResult {
        return resultHandler.handle {
            // Read on every call inside the handled block, so a changed setting applies to the
            // next request without rebuilding the repository.
            val lastSync = settingsLocalSource.getLastSync()
            seasonNetworkSource.getTeamSeasons(intent, lastSync)
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ): OperationResult {
        // A null limit is forwarded unchanged; what null means is left to the statistics source.
        return resultHandler.handle {
            val language = settingsLocalSource.getLanguage()
            statisticsNetworkSource.getPlayersRankingStats(seasonId, limit, language, attributes, teams)
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun loadTeamSeasonsAndTournaments(teamId: String): OperationResult {
        return resultHandler.handle {
            // Unlike loadTeamSeasons, this season call is keyed by language rather than by last
            // sync.
            val language = settingsLocalSource.getLanguage()
            seasonNetworkSource.getSeasonsAndTournaments(teamId, language)
        }.onError {
            Logger.logError(it)
        }
    }

    /**
     * Team per-game stats take the last sync value, while the player per-game and rank calls below
     * take the language instead.
     */
    override suspend fun loadTeamsPerGameRankStats(
        seasonId: String,
        attribute: TeamStatAttribute,
    ): OperationResult {
        return resultHandler.handle {
            val lastSync = settingsLocalSource.getLastSync()
            statisticsNetworkSource.getTeamsPerGameRankStats(seasonId, lastSync, attribute)
        }.onError {
            Logger.logError(it)
        }
    }

    /**
     * Same arguments as loadPlayersRankStats, differing only in the statistics endpoint called.
     */
    override suspend fun loadPlayersPerGameRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): OperationResult {
        return resultHandler.handle {
            val language = settingsLocalSource.getLanguage()
            statisticsNetworkSource.getPlayersPerGameRankStats(seasonId, language, attribute, teams)
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun loadPlayersRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): OperationResult {
        return resultHandler.handle {
            val language = settingsLocalSource.getLanguage()
            statisticsNetworkSource.getPlayersRankStats(seasonId, language, attribute, teams)
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun loadTeamTopPlayersStats(
        teamId: String,
    ): OperationResult {
        return resultHandler.handle {
            val lastSync = settingsLocalSource.getLastSync()
            // The count 3 is fixed here, so callers cannot ask for a different number of top
            // players.
            teamsNetworkSource.getTeamTopPlayersStats(teamId, lastSync, 3)
        }.onError {
            Logger.logError(it)
        }
    }

    /**
     * Takes a list of attributes and an optional limit, unlike loadTeamsPerGameRankStats, which
     * takes a single attribute and no limit.
     */
    override suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<TeamStatAttribute>,
    ): OperationResult {
        return resultHandler.handle {
            val language = settingsLocalSource.getLanguage()
            // Argument order differs between statistics calls: here limit comes before language,
            // while the per-game and rank calls take language right after seasonId.
            statisticsNetworkSource.getTeamRankingStats(seasonId, limit, language, attributes)
        }.onError {
            Logger.logError(it)
        }
    }
}
