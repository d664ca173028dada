/*
 * Public surface of the matches component: three interactors, plus direct access to the matches
 * repository for callers that need more than those interactors offer.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor

interface MatchesApi {

    fun getTeamShortTeaserMatchesInteractor(): GetTeamShortTeaserMatchesInteractor

    fun getMatchesInteractor(): GetMatchesInteractor

    fun getTeamFiltersInteractor(): GetTeamFiltersInteractor

    /**
     * Returns the repository that MatchesComponent creates once, the same instance the matches and
     * team filters interactors use.
     */
    fun getMatchesRepository(): MatchesRepository2
}
