/*
 * Runs the whole app from its start under Robolectric through the FromStart rule and walks from
 * sign-in to the paywall. The property named by BillingClient.DATA_PROPERTY points billing at the
 * products file in the test resources, so it is set before the app starts and cleared after each
 * test. The test signs in, opens settings, taps the subscription entry, waits until both prices
 * are drawn, then presses the subscribe button through compose semantics. It waits for the billing
 * failure in the log and finally asks the subscriptions repository whether the user has a
 * subscription.
 */
package com.valvorix.features.feature_subscriptions

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.composeTexts
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.talnotix.milan.App
import org.talnotix.milan.FromStart
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.tap

/**
 * The paywall over the billing stand-in: its plans and prices come from the stand-in's products, a
 * purchase ends as cancelled by the user, and the store then still has no subscription of the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaywallFromStartTest {

    @get:Rule
    val app = FromStart("auth")

    @After
    fun dropProducts() {
        // Clearing the property keeps these products away from later tests that run in the same
        // JVM.
        System.clearProperty(BillingClient.DATA_PROPERTY)
    }

    @Test
    fun thePaywallShowsTheStoresPlansAndAPurchaseEndsWithoutPremium() {
        // The products file must be named before start, when the app builds its billing
        // dependencies.
        System.setProperty(BillingClient.DATA_PROPERTY, File(javaClass.getResource("/billing/products.json")!!.toURI()).path)
        val activity = app.start()
        // The sign-in runs straight through the interactor and blocks, so the user is signed in
        // before settings opens and the subscription entry is offered.
        runBlocking { app.mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        app.navigator().openSettings()
        activity.awaitTexts("Subscription") // offered to a signed-in user without a subscription
        activity.tap("Subscription")
        FromStart.await("the plans") {
            // FromStart.await keeps calling the block until it returns non-null, and each round
            // asks every compose root for a new layout so changed state reaches the texts.
            activity.window.decorView.all().filterIsInstance<ViewRootForTest>().forEach { it.view.requestLayout() } // Robolectric draws no frames
            composeTexts(activity.window.decorView).takeIf { "39.99 €" in it }
        }
        // Only the price texts are kept, and they must come in plan order: monthly first, then
        // yearly.
        assertEquals(listOf("4.99 €", "39.99 €"), composeTexts(activity.window.decorView).filter { it.endsWith(".99 €") })

        // The screen must have exactly one compose root at this point; single fails on none or on
        // more than one.
        val root = activity.window.decorView.all().filterIsInstance<ViewRootForTest>().single()
        // The button is found in the merged semantics tree by its text and pressed by invoking its
        // OnClick action, which needs no touch input.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Subscription button" } }
            .config[SemanticsActions.OnClick].action!!()
        FromStart.await("the cancelled purchase") {
            // The purchase outcome is read from the app's log lines under the AppLogger tag that
            // Robolectric keeps.
            ShadowLog.getLogsForTag("AppLogger").firstOrNull { it.msg == "Billing failure message The user cancelled the purchase" }
        }
        // Success(false) means the repository answered and found no active subscription after the
        // cancelled purchase.
        assertEquals(OperationResult.Success(false), runBlocking { app.mainDependencies().subscriptionsRepository.execute() })
    }
}
