/*
 * Dagger module that binds GetUnreadDiscussionsCountInteractor to its implementation, built from
 * the network source and ResultHandler that the component is given.
 */
package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.discussions.domain.impl.GetUnreadDiscussionsCountInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import dagger.Module
import dagger.Provides

@Module
class DiscussionsModule {

    /**
     * This method has no scope annotation, so Dagger calls it on every injection and each consumer
     * gets a new interactor instance.
     */
    @Provides
    fun provideGetUnreadDiscussionsCountInteractor(
        discussionsNetworkSource: DiscussionsNetworkSource,
        resultHandler: ResultHandler,
    ): GetUnreadDiscussionsCountInteractor = GetUnreadDiscussionsCountInteractorImpl(discussionsNetworkSource, resultHandler)
}
