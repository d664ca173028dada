/*
 * Component that implements MainFeedApi by building MainFeedInteractorImpl from the sources in
 * MainFeedDependencies. The constructor is private, so instances come only from create.
 */
package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.main_feed.domain.impl.MainFeedInteractorImpl

class MainFeedComponent private constructor(
    private val dependencies: MainFeedDependencies,
) : MainFeedApi {

    /**
     * Builds a new interactor on every call and caches nothing, so a caller that needs one shared
     * instance must keep it.
     */
    override fun getMainFeedInteractor(): MainFeedInteractor =
        MainFeedInteractorImpl(
            mainFeedNetworkSource = dependencies.mainFeedNetworkSource,
            settingsLocalSource = dependencies.mainSettings,
            resultHandler = dependencies.resultHandler,
        )

    companion object {
        fun create(dependencies: MainFeedDependencies): MainFeedComponent = MainFeedComponent(dependencies)
    }
}
