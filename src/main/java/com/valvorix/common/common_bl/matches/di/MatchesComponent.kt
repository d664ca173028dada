package com.valvorix.common.common_bl.matches.di

/**
 * MatchesApi declares no members, so nothing is built from the dependencies.
 */
class MatchesComponent private constructor() : MatchesApi {

    companion object {
        fun create(dependencies: MatchesDependencies): MatchesComponent = MatchesComponent()
    }
}
