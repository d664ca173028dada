/*
 * Builds the shared common component through CommonComponentFactory from a hand-written
 * ContextDependencies. It then checks that the factory keeps that instance, that the app type
 * follows from the dependency string, and that the event mediator delivers events to listeners
 * filtered by name. The body runs in runBlocking on one thread, so the listener started with async
 * only runs when the test yields.
 */
package com.valvorix.common.common_utils

import android.content.Context
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.di.CommonComponentBase
import com.valvorix.common.common_utils.di.ContextDependencies
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonComponentTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun componentBuildsTheSharedServicesOnce() = runBlocking {
        // getString supplies the identifier the component derives the app type from; this one is
        // expected to give AC_MILAN.
        val dependencies = object : ContextDependencies {
            override fun getContext(): Context = context
            override fun getResources(): Resources = context.resources
            override fun getString(): String = "org.talnotix.milan"
        }
        val common = CommonComponentBase.CommonComponentFactory.getOrCreate(dependencies)
        assertSame(common, CommonComponentBase.CommonComponentFactory.getDependencies())
        assertEquals(AppType.AC_MILAN, common.appTypeHolder.appType)
        // Reading the property twice gives one instance, so every caller shares one mediator.
        assertSame(common.eventMediator, common.eventMediator)

        // An event reaches the listeners of its name through the shared mediator.
        val received = async { common.eventMediator.sendEventsByTopics("open_table").first() }
        // Runs the async block up to its suspension inside first, so it is listening before the
        // events below are sent.
        yield()
        // This event has another name, so first skips it and returns the open_table event with its
        // payload 7.
        common.eventMediator.sendEvent(DomainEvent("open_transfers"))
        common.eventMediator.sendEvent(DomainEvent("open_table", 7))
        assertEquals(DomainEvent("open_table", 7), received.await())
    }
}
