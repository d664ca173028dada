package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.impl.GetTeamShortTeaserMatchesInteractorImpl

class MatchesComponent private constructor(
    private val dependencies: MatchesDependencies,
) : MatchesApi {

    override fun getTeamShortTeaserMatchesInteractor(): GetTeamShortTeaserMatchesInteractor =
        GetTeamShortTeaserMatchesInteractorImpl(
            matchesNetworkSource = dependencies.matchesNetworkSource,
            settingsLocalSource = dependencies.mainSettings,
            resultHandler = dependencies.resultHandler,
        )

    companion object {
        fun create(dependencies: MatchesDependencies): MatchesComponent = MatchesComponent(dependencies)
    }
}
