/*
 * Fetches the unread discussions count by calling the network source inside resultHandler.handle.
 */
package com.valvorix.common.common_bl.discussions.domain.impl

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

class GetUnreadDiscussionsCountInteractorImpl(
    private val discussionsNetworkSource: DiscussionsNetworkSource,
    private val resultHandler: ResultHandler,
) : GetUnreadDiscussionsCountInteractor {

    /**
     * The return type is inferred from handle's result. Unlike the feed and match loaders, this
     * method adds no error logging.
     */
    override suspend fun execute() = resultHandler.handle {
        discussionsNetworkSource.getUnreadDiscussionsCount()
    }
}
