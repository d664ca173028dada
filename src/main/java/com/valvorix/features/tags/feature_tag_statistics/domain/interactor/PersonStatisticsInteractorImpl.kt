/*
 * Builds statistics screen content for a person as cold flows. getPersonStatistics loads the
 * person's seasons and tournaments, picks a default selection and an ad section, then loads player
 * statistics for the selected tournament and merges them into that model. getTournamentStatistics
 * loads only the match list for one given tournament. Repository failures and thrown exceptions
 * both end in toErrorModel, so each flow emits one model and does not rethrow.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.interactor

import com.valvorix.common.common_models.domain.AdSection
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.TournamentSeasonsData
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsScreenContentModel
import com.valvorix.features.tags.feature_tag_statistics.domain.repository.StatisticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Builds StatisticsScreenContentModel for a person tag. Both public flows run on the IO
 * dispatcher, and every repository request carries the app's language from settings.
 */
class PersonStatisticsInteractorImpl(
    private val statisticsRepository: StatisticsRepository,
    private val settingsLocalSource: MainSettingsDataSource,
    private val adsManager: AdsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : PersonStatisticsInteractor {
    override fun getTournamentStatistics(id: String, tournamentId: String): Flow<StatisticsScreenContentModel> = flow {
        val language = settingsLocalSource.getLanguage()
        // On success only the match list is filled; a null match list becomes an empty list, so
        // the screen gets a list either way.
        when (val loadedData = statisticsRepository.loadPlayerStatistics(id, tournamentId, language)) {
            is OperationResult.Success -> {
                val contentModel = StatisticsScreenContentModel(
                    error = null,
                    playerMatchesStat = loadedData.value.matches ?: emptyList(),
                )
                emit(contentModel)
            }

            is OperationResult.Failure -> {
                // The failure is logged and mapped; an EmptyServerDataException yields an
                // EmptyItem model with no error, and anything else yields an ErrorContentItem
                // model.
                Logger.logError(loadedData.error)
                emit(toErrorModel(error = loadedData.error))
            }
        }
    }.catch { e ->
        Logger.logError(e)
        // Catches exceptions thrown upstream of catch, including the repository call, and turns
        // them into the same error model.
        emit(toErrorModel(error = e))
    }.flowOn(dispatcherProvider.ioDispatcher)

    override fun getPersonStatistics(id: String): Flow<StatisticsScreenContentModel> = flow {
        // Seasons must load first, because the player statistics request needs the tournament
        // chosen from them.
        val personData = reloadTagPersonData(id)
        // Person data failed to load: emit the error model without loading stats
        if (personData.error != null) {
            emit(personData)
            return@flow
        }
        // The tournament's id is passed as seasonId; when no domestic season was found this is the
        // id of a default MatchTournamentModel.
        val playerStat = loadPlayerStats(
            playerId = id,
            seasonId = personData.selectedTournament.id,
            personData = personData,
        )
        emit(playerStat)
    }.catch { e ->
        Logger.logError(e)
        emit(toErrorModel(error = e))
    }.flowOn(dispatcherProvider.ioDispatcher)

    private suspend fun reloadTagPersonData(playerId: String): StatisticsScreenContentModel {
        val language = settingsLocalSource.getLanguage()
        // Seasons and tournaments for the person come from loadTeamStatistics, called with the
        // person's id.
        return when (val personData = statisticsRepository.loadTeamStatistics(playerId, language)) {
            is OperationResult.Success -> createPersonContentModel(personData.value)
            is OperationResult.Failure -> toErrorModel(personData.error)
        }
    }

    private suspend fun loadPlayerStats(playerId: String, seasonId: String, personData: StatisticsScreenContentModel): StatisticsScreenContentModel {
        val language = settingsLocalSource.getLanguage()
        return when (val loadedData = statisticsRepository.loadPlayerStatistics(playerId, seasonId, language)) {
            is OperationResult.Success -> {
                // copy keeps the seasons, selected season, selected tournament and ad from
                // personData and adds only the tournament model and matches.
                personData.copy(
                    tournamentStatsModel = loadedData.value.tournamentModel,
                    playerMatchesStat = loadedData.value.matches ?: emptyList(),
                )
            }

            is OperationResult.Failure -> toErrorModel(error = loadedData.error, personData = personData)
        }
    }

    private suspend fun createPersonContentModel(
        domesticSeasons: TournamentSeasonsData,
    ): StatisticsScreenContentModel {
        // First season that contains a domestic league tournament
        val lastDomesticSeason = domesticSeasons.seasonsAndTournaments.entries.find { mapEntry ->
            mapEntry.value.any { it.tournamentFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE }
        }
        // The ad is requested only on the success path, so error models carry no ad.
        val adSection = loadTagAdSection()
        return StatisticsScreenContentModel(
            error = null,
            seasonsAndTournaments = domesticSeasons.seasonsAndTournaments,
            selectedSeason = lastDomesticSeason?.let { Season2(it.key, it.key) } ?: Season2.empty(),
            selectedTournament = lastDomesticSeason?.value?.firstOrNull() ?: MatchTournamentModel(),
            adModel = adSection,
        )
    }

    /**
     * personData is used only for EmptyServerDataException; when it is null an EmptyItem model
     * with no error is built instead.
     */
    private fun toErrorModel(error: Throwable, personData: StatisticsScreenContentModel? = null): StatisticsScreenContentModel = when (error) {
        is EmptyServerDataException -> personData ?: StatisticsScreenContentModel(
            error = null,
            data = listOf(EmptyItem()),
        )

        else -> StatisticsScreenContentModel(
            data = listOf(ErrorContentItem()),
            error = error,
        )
    }

    /**
     * The result of createAd is cast to a nullable AdSection, so a null result leaves adModel
     * null.
     */
    private suspend fun loadTagAdSection(): AdSection? = adsManager.createAd(AdRequest(AdSectionType.TAGS)) as AdSection?
}
