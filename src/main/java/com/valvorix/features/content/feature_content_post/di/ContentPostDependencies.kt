/*
 * Declares the services the post screen takes from outside its module. PostFragment looks this
 * interface up through dependencies() and passes the returned objects by hand into
 * PostRepositoryImpl, PostInteractorImpl and InstagramInteractorImpl. A new constructor parameter
 * on any of those therefore needs a matching getter here, provided from the app side.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.ContentDetailNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.ComponentDependencies

interface ContentPostDependencies : ComponentDependencies {
    fun contentDetailNetworkSource(): ContentDetailNetworkSource
    fun mainSettingsDataSource(): MainSettingsDataSource
    fun userDataLocalSource(): UserDataLocalSource
    fun adsRepository(): AdsRepository
    fun dispatcherProvider(): DispatcherProvider
    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor
    fun appNavigator(): AppNavigator
}
