/*
 * Binds the analytics chain: a sender built from the context and three string lambdas, a store
 * built from the context, and a tracker wired to both plus a coroutine scope provider.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import android.content.Context
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsSender
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsStore
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsTrackerImpl
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    /**
     * None of these bindings is scoped, so each request calls the method again and builds a new
     * instance.
     */
    @Provides
    fun provideAnalyticsTracker(
        context: Context,
        appVersion: () -> String,
        userId: () -> String,
        deviceInfo: () -> String
    ): AnalyticsSender = AnalyticsSender(context, appVersion, userId, deviceInfo)

    @Provides
    fun provideDataSource(context: Context): AnalyticsStore = AnalyticsStore(context)

    /**
     * Separate AnalyticsStore instances still open the same named preferences file, so their
     * counts stay shared.
     */
    @Provides
    fun provideAnalyticsRepository(
        scopeProvider: CoroutineScopeProvider,
        tracker: AnalyticsSender,
        store: AnalyticsStore
    ): AnalyticsTracker = AnalyticsTrackerImpl(scopeProvider, tracker, store)
}
