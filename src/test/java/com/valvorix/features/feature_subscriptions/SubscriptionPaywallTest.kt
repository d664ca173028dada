/*
 * Shows the real SubscriptionFragment in a Robolectric activity and drives its
 * SubscriptionViewModel over the business-layer interactors. PaywallTestApp hands the fragment's
 * component the FakePaywall object, whose billing interactor offers two plans or throws when
 * billingAvailable is false. Every tracked event, navigation and purchase is appended to
 * FakePaywall.calls, so a test can check both what happened and in which order. Because
 * FakePaywall is one object for the whole JVM, @Before resets its list and flag, and @After takes
 * the activity down and runs the main looper's remaining work before the next test starts.
 */
package com.valvorix.features.feature_subscriptions

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetProductsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionProductsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.ValidatePurchaseInteractorImpl
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.subscriptions.PricingPhaseProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionOffer
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric starts this application for the tests below, and its map answers a lookup for
 * SubscriptionDependencies with the same FakePaywall object every time.
 */
class PaywallTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(SubscriptionDependencies::class.java to Provider<ComponentDependencies> { FakePaywall })
}

/**
 * Builds a java.lang.reflect.Proxy for interface T that sends every call to answer with the method
 * name and its arguments; what answer returns becomes the method's result, so null serves methods
 * with no result.
 */
private inline fun <reified T> recording(calls: MutableList<String>, crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

/** The paywall's graph over a billing client that offers two plans, or none when unavailable. */
object FakePaywall : SubscriptionDependencies {
    /**
     * Coroutines on Dispatchers.Default append to this list while the test thread reads it, so it
     * is synchronized.
     */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Written on the test thread and read on a Default thread when products load, hence volatile.
     */
    @Volatile var billingAvailable = true

    /**
     * Each product has one offer whose token is the id plus "-offer" and one EUR pricing phase;
     * prices are in micros, so 4_990_000 is 4.99 and 39_990_000 is 39.99, with ISO 8601 periods of
     * one month and one year.
     */
    private fun product(id: String, period: String, micros: Long) = SubscriptionProductModel(
        id = id, name = id, offers = listOf(SubscriptionOffer("$id-offer", listOf(PricingPhaseProductModel("EUR", micros, period)))),
    )

    /**
     * The billing interactor: the user never has an active subscription, the plan variant is
     * always TILES, and a purchase only records its argument, which the test shows is the picked
     * offer token.
     */
    private val billing = object : SubscriptionsInteractor {
        override fun clearCache() = Unit
        override suspend fun userHasActiveSubscription(): Boolean = false
        override fun init(context: Context) = Unit
        override suspend fun getSubscriptionProducts(): List<SubscriptionProductModel> =
            if (billingAvailable) listOf(product("monthly", "P1M", 4_990_000), product("yearly", "P1Y", 39_990_000))
            else throw IllegalStateException("Cannot establish connection with billing client")
        override suspend fun getSubscriptionSettingVariant(): com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType? = null
        override suspend fun getSubscriptionPlanVariant(): SubscriptionsPlanVariantType? = SubscriptionsPlanVariantType.TILES
        override suspend fun purchaseSubscription(productId: String): Any { calls += "purchase $productId"; return Unit }
    }

    /**
     * Both dispatchers are Dispatchers.Default, so business work runs on background threads and
     * never waits for the paused main looper.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * Real interactor implementations wrap the billing object, so the tests cover the mapping from
     * billing to screen state as well.
     */
    override fun getSubscriptionPlanVariantInteractor() = GetProductsInteractorImpl(billing)
    override fun getSubscriptionProductsInteractor() = GetSubscriptionProductsInteractorImpl(billing, ResultHandlerImpl(dispatchers))
    override fun getPurchaseSubscriptionInteractor() = ValidatePurchaseInteractorImpl(billing)
    override fun getCurrentUserIdInteractor() = object : GetCurrentUserIdInteractor {
        override suspend fun getUserId() = OperationResult.Success("u1")
    }
    /**
     * Only the track method is recorded, as "track" and the simple class name of the event; every
     * other tracker call returns null without a record.
     */
    override fun getAnalyticsTracker(): AnalyticsTracker = recording(calls) { name, args -> if (name == "track") calls += "track ${args!![0]!!.javaClass.simpleName}"; null }
    /**
     * Every string the screen asks for is empty, which leaves the prices and tokens as the only
     * meaningful data.
     */
    override fun getResourceManager(): ResourceManager = recording(calls) { _, _ -> "" }
    override fun getAppTypeHolder() = AppTypeHolderImpl(AppType.AC_MILAN, "milan")
    override fun getDateUtils(): DateUtils = recording(calls) { _, _ -> null }
    /**
     * Each navigator call is recorded as "navigate" plus the method name, so an unexpected
     * navigation would show up in the exact call list checked below.
     */
    override fun getAppNavigator(): AppNavigator = recording(calls) { name, _ -> calls += "navigate $name"; null }
}

/**
 * The paywall screen as the app starts it: its plans come from the billing client through the
 * business layer, a picked plan is bought by its offer token, and without billing no plan is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class)
class SubscriptionPaywallTest {

    /**
     * FakePaywall lives for the whole JVM, so calls and billing state left by an earlier test are
     * dropped here.
     */
    @Before
    fun reset() {
        FakePaywall.calls.clear()
        FakePaywall.billingAvailable = true
    }

    /**
     * Returns the view model the fragment itself uses: ViewModelProvider with the fragment as
     * owner and its own factory hands back the instance the fragment already created.
     */
    private fun showPaywall(): SubscriptionViewModel {
        // The controller is kept in screen so the @After step can pause, stop and destroy this
        // activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screen = it }.get()
        val fragment = SubscriptionFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.requireView() is ComposeView)
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[SubscriptionViewModel::class.java]
        // Collects the state as the screen does, so the load starts even when an earlier test has
        // left Robolectric's compose dispatcher without its queued frame.
        watcher = CoroutineScope(Dispatchers.Default).launch { viewModel.container.refCountStateFlow.collect {} }
        return viewModel
    }

    /**
     * Set by showPaywall for each test and released in stopWatching; both stay null in a test that
     * never shows the paywall.
     */
    private var watcher: Job? = null
    private var screen: ActivityController<FragmentActivity>? = null

    /**
     * The screen ends, and its last compose work runs, before Robolectric drops the main looper's
     * queue: a dropped compose dispatch stops compose for the later tests, and the paywall's
     * component would stay in its holder (the fragment's onDestroy clears it).
     */
    @After
    fun stopWatching() {
        // The collector is cancelled first, so nothing keeps reading state while the screen is
        // taken down.
        watcher?.cancel()
        screen?.pause()?.stop()?.destroy()
        // Running the queued main-looper tasks lets the last compose work and the fragment's
        // onDestroy finish inside this test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SubscriptionViewModel.awaitState(done: (SubscriptionScreenState) -> Boolean): SubscriptionScreenState {
        // The deadline is 60 seconds in nanoseconds, and on timeout the last state is returned so
        // the test's own assertion reports what was wrong.
        val end = System.nanoTime() + 60_000_000_000
        while (!done(container.stateFlow.value) && System.nanoTime() < end) {
            // Idling runs the work the screen has posted to the main looper, and the short sleep
            // lets the Default threads move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return container.stateFlow.value
    }

    /**
     * Waits up to 30 seconds and never fails by itself; the assertion that follows reports a
     * missing call.
     */
    private fun awaitCall(call: String) {
        val end = System.currentTimeMillis() + 30_000
        while (call !in FakePaywall.calls && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun plansLoadAndThePickedPlanIsBoughtByItsOfferToken() {
        val viewModel = showPaywall()
        // Waiting for either data or an error lets a failed load fail on assertNull instead of
        // running out the timeout.
        val shown = viewModel.awaitState { it.renderData != null || it.error != null }
        assertNull(shown.error)
        // The first offer of the first product starts selected, and the user id comes from the
        // current-user interactor.
        assertEquals("monthly-offer", shown.selectedSubscriptionOfferToken)
        assertEquals("u1", shown.userId)

        // Index 1 is the yearly plan, the second product the billing interactor returns.
        viewModel.onSubscriptionPlanClick(shown.renderData!!.products[1])
        viewModel.awaitState { it.selectedSubscriptionOfferToken == "yearly-offer" }
        viewModel.onSubscriptionButtonClick()
        awaitCall("purchase yearly-offer")
        // The exact order shows the plan pick is tracked first, then the subscribe press, and only
        // then the purchase with the yearly offer token; toList copies the synchronized list
        // before comparing.
        assertEquals(
            listOf("track TilesOneYearAnalyticsEvent", "track TilesSubscribeAnalyticsEvent", "purchase yearly-offer"),
            FakePaywall.calls.toList(),
        )
    }

    @Test
    fun withoutBillingThePaywallShowsAnErrorAndNoPlans() {
        // The flag is set before the screen exists, so the very first product load throws.
        FakePaywall.billingAvailable = false
        val failed = showPaywall().awaitState { it.error != null }
        assertNull(failed.renderData)
        // A failed load ends the loading state and shows no plans.
        assertEquals(false, failed.loading)
    }
}
