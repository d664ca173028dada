/*
 * Checks that PushSettingsNetworkSourceImpl's two writes, updatePushSettings and updatePushToken,
 * complete when the server answers. When it does not, both throw EmptyServerDataException. The
 * source gets a fixed AppPushSubscriptionsSettings, and push runs each call under runCatching so
 * success and failure are read from the Result.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.impl.PushSettingsNetworkSourceImpl
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The device's push settings and token sent to the stand-in backend.
 */
class PushSettingsNetworkSourceTest {

    /**
     * Fixed answers for the settings the source reads from the app: one subscribed topic, push
     * turned off and no ignored topics.
     */
    private val appSettings = object : AppPushSubscriptionsSettings {
        override fun subscriptionTopics() = listOf("milan")
        override fun isPushEnabled() = false
        override fun ignoredTopics() = emptyList<String>()
    }

    private fun <T> push(folder: String?, block: suspend PushSettingsNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching { PushSettingsNetworkSourceImpl(it, appSettings, LanguageMapper()).block() }
    }

    @Test
    fun settingsAndTokenAreSavedAndAnUnansweredUpdateThrows() {
        // isSuccess only shows that nothing was thrown; the returned value is not checked.
        assertTrue(push("push") { updatePushSettings("t1", true, false) }.isSuccess)
        assertTrue(push("push") { updatePushToken("t2", "t1") }.isSuccess)
        assertTrue(push(null) { updatePushSettings("t1", true, false) }.exceptionOrNull() is EmptyServerDataException)
        assertTrue(push(null) { updatePushToken("t2", "t1") }.exceptionOrNull() is EmptyServerDataException)
    }
}
