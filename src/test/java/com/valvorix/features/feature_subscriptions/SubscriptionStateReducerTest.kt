/*
 * Checks SubscriptionStateReducer on its own, with a real SubscriptionUiMapper building the plans
 * it renders. Resources and dates come from proxies that answer every call with an empty string or
 * with null, so the state depends only on the products passed in. Each reducer step returns a new
 * state that the next step takes, in the order the screen uses them: products arrive, an offer is
 * picked, a load fails, and a reload begins.
 */
package com.valvorix.features.feature_subscriptions

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.subscriptions.PricingPhaseProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionOffer
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The paywall's plans: the first offer of the first product starts selected, a picked offer moves
 * the check mark, and a new load keeps the plans shown while clearing the error.
 */
class SubscriptionStateReducerTest {

    /**
     * Every method of the proxied interface T returns the one value answer gives, whatever it is
     * called with.
     */
    private inline fun <reified T> answering(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private val reducer = SubscriptionStateReducer(
        SubscriptionUiMapper(
            resourceManager = answering<ResourceManager> { "" },
            appTypeHolder = AppTypeHolderImpl(AppType.AC_MILAN, "milan"),
            dateFormat = answering<DateUtils> { null },
        ),
    )

    /**
     * Each product carries a single offer whose token is the product id plus "-offer", priced in
     * EUR micros over an ISO 8601 period.
     */
    private fun product(id: String, period: String, micros: Long) = SubscriptionProductModel(
        id = id,
        name = id,
        offers = listOf(SubscriptionOffer("$id-offer", listOf(PricingPhaseProductModel("EUR", micros, period)))),
    )

    @Test
    fun firstOfferStartsSelectedAndAPickedOfferTakesTheCheck() {
        val products = listOf(product("monthly", "P1M", 4_990_000), product("yearly", "P1Y", 39_990_000))

        // Even with null as the last argument the state ends up with the TILES variant, as the
        // assertion two lines below shows.
        val shown = reducer.withProducts(SubscriptionScreenState(loading = true), products, null)
        assertEquals("monthly-offer", shown.selectedSubscriptionOfferToken)
        assertEquals(SubscriptionsPlanVariantType.TILES, shown.planVariant)
        // The checked flags follow product order, so only the monthly plan, which holds the
        // selected token, is checked.
        assertEquals(listOf(true, false), shown.renderData!!.products.map { it.checked })

        val picked = reducer.withOfferToken(shown, "yearly-offer")
        // Picking the yearly token moves the single check from the first plan to the second.
        assertEquals(listOf(false, true), picked.renderData!!.products.map { it.checked })

        // withLoading clears the error left by withError but keeps renderData, so the plans stay
        // on screen during a reload.
        val reloading = reducer.withLoading(reducer.withError(picked, IllegalStateException("offline")))
        assertEquals(null, reloading.error)
        assertEquals(picked.renderData, reloading.renderData)
    }
}
