/*
 * create builds the component once and returns that object on every later call. All callers
 * therefore share one VoteInteractorImpl, built from the first caller's network source.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractorImpl

/**
 * One component per process, so that every screen observes the votes made on any other.
 */
class VoteCoreComponent private constructor(dependencies: VoteCoreDependencies) : VoteCoreApi {

    private val voteInteractor: VoteInteractor = VoteInteractorImpl(dependencies.getVoteNetworkSource())

    override fun getVoteInteractor(): VoteInteractor = voteInteractor

    companion object {
        @Volatile
        private var instance: VoteCoreComponent? = null

        fun create(dependencies: VoteCoreDependencies): VoteCoreComponent {
            // Rechecked under the lock so that two threads which both passed the first check build
            // only one instance; @Volatile makes the unlocked read see it.
            if (instance == null) {
                synchronized(VoteCoreComponent::class.java) {
                    if (instance == null) {
                        instance = VoteCoreComponent(dependencies)
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
