/*
 * Gives other modules the main feed interactor without showing how it is built.
 */
package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor

interface MainFeedApi {
    fun getMainFeedInteractor(): MainFeedInteractor
}
