/*
 * Gives other code the VoteInteractor for voting and observing votes.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

interface VoteCoreApi {
    fun getVoteInteractor(): VoteInteractor
}
