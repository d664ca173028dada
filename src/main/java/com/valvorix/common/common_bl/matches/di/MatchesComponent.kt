package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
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

    // These two declare no members yet: the screens that call them are not in the build.
    override fun getMatchesInteractor(): GetMatchesInteractor = object : GetMatchesInteractor {}

    override fun getTeamFiltersInteractor(): GetTeamFiltersInteractor = object : GetTeamFiltersInteractor {}

    companion object {
        fun create(dependencies: MatchesDependencies): MatchesComponent = MatchesComponent(dependencies)
    }
}
