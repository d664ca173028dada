package com.valvorix.common.common_bl.main_feed.di

/**
 * MainFeedApi declares no members, so nothing is built from the dependencies.
 */
class MainFeedComponent private constructor() : MainFeedApi {

    companion object {
        fun create(dependencies: MainFeedDependencies): MainFeedComponent = MainFeedComponent()
    }
}
