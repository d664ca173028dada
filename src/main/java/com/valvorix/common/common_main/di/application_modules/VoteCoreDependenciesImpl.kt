/*
 * Supplies the vote core with the vote network source, which it asks of the network graph on every
 * call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies

class VoteCoreDependenciesImpl(
    settingsCoreApi: CoreSettingsGraph,
    private val coreNetworkCoreApi: NetworkSourcesAccess,
    commonUtilsApi: CommonUtilsDependencies
) : VoteCoreDependencies {

    override fun getVoteNetworkSource(): VoteNetworkSource = coreNetworkCoreApi.provideVoteNetworkSource()
}
