/*
 * Builds the match interactors from MatchesDependencies. One lazily created MatchesRepositoryImpl
 * is shared by the matches and team filters interactors, and it is also handed out directly. The
 * short teaser interactor calls the network source itself and is built fresh on each request. The
 * constructor is private, so instances come only from create.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.data.MatchesRepositoryImpl
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetTeamFiltersInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetTeamShortTeaserMatchesInteractorImpl

class MatchesComponent private constructor(
    private val dependencies: MatchesDependencies,
) : MatchesApi {

    /**
     * Creates a new instance on every call. It skips matchesRepository and talks to the matches
     * network source directly.
     */
    override fun getTeamShortTeaserMatchesInteractor(): GetTeamShortTeaserMatchesInteractor =
        GetTeamShortTeaserMatchesInteractorImpl(
            matchesNetworkSource = dependencies.matchesNetworkSource,
            settingsLocalSource = dependencies.mainSettings,
            resultHandler = dependencies.resultHandler,
        )

    /**
     * Created on first access and reused after that, so every interactor from this component
     * shares one repository. Kotlin's default lazy is synchronized, so concurrent first calls
     * still produce a single instance.
     */
    private val matchesRepository by lazy {
        MatchesRepositoryImpl(
            settingsLocalSource = dependencies.mainSettings,
            matchesNetworkSource = dependencies.matchesNetworkSource,
            tabMatchesNetworkSource = dependencies.tagTabMatchesNetworkSource,
            resultHandler = dependencies.resultHandler,
        )
    }

    /**
     * This interactor and the filters interactor are thin wrappers created on each call, but both
     * delegate to the same shared repository.
     */
    override fun getMatchesInteractor(): GetMatchesInteractor = GetMatchesInteractorImpl(matchesRepository)

    override fun getTeamFiltersInteractor(): GetTeamFiltersInteractor = GetTeamFiltersInteractorImpl(matchesRepository)

    override fun getMatchesRepository(): MatchesRepository2 = matchesRepository

    companion object {
        fun create(dependencies: MatchesDependencies): MatchesComponent = MatchesComponent(dependencies)
    }
}
