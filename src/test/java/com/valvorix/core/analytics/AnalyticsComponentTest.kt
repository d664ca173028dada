/*
 * Builds the analytics graph through DaggerAnalyticsComponent with hand-written dependencies and
 * checks what it logs under the Analytics tag, which Robolectric's ShadowLog captures. Each
 * tracked event or screen becomes one log line. The line holds the package name, the event name,
 * the event's own parameters, a per-name sent count, and the app version, user id and device
 * values from the providers.
 */
package com.valvorix.core.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.DaggerAnalyticsComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsComponentTest {

    /**
     * Parent job of the scope handed to the component.
     */
    private val job = Job()

    @Test
    fun trackedEventsAndScreensAreSentWithTheirSourceAndCounted() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dependencies = object : AnalyticsDependencies {
            override fun getAppVersionProvider() = { "1.2.3" }
            override fun getUserIdProvider() = { "user-7" }
            override fun getContext() = context
            override fun getCoroutineScope() = object : CoroutineScopeProvider {
                // Dispatchers.Unconfined starts launched work at once on the calling thread, so
                // what the analytics launches begins before the track calls return.
                override fun getScope() = CoroutineScope(job + Dispatchers.Unconfined)
            }
            override fun getDeviceInfoProvider() = { "pixel" }
        }
        val analytics = DaggerAnalyticsComponent.builder().analyticsDependencies(dependencies).build().analytics

        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(code = "unit-1"))
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(code = "unit-2"))
        analytics.trackScreen(MatchScreenAnalytics(mainParam = MainAnalyticsParam("m-1")))

        val sent = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertEquals(3, sent.size)
        // The second ad click has sent_count=2 because the count is kept per event name. The match
        // screen, sent once, has 1 and carries match_id from its main parameter.
        assertEquals(
            "${context.packageName} ads {action=click, category=programmatic, label=unit-2, sent_count=2, " +
                "app_version=1.2.3, user_id=user-7, device=pixel}",
            sent[1]
        )
        assertEquals(
            "${context.packageName} screen_match {match_id=m-1, sent_count=1, app_version=1.2.3, user_id=user-7, device=pixel}",
            sent[2]
        )
    }
}
