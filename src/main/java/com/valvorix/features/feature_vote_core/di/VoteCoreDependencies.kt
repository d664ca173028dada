/*
 * What the vote component needs from outside: the network source that sends votes.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.module_injector.ComponentDependencies

interface VoteCoreDependencies : ComponentDependencies {
    fun getVoteNetworkSource(): VoteNetworkSource
}
