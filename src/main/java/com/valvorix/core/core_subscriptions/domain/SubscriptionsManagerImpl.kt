/*
 * Wraps Google Play Billing for subscription features and reads remote config to decide which
 * variants and products to show. init builds the BillingClient and a main-thread scope, and it
 * must run before any query; clearCache tears both down. Every billing query first goes through
 * establishConnectionWithRetries, which serialises connection attempts behind a mutex. Product
 * queries cache the raw ProductDetails that purchaseSubscription later looks up. Purchase updates
 * flow from the client listener through the handle methods to acknowledgement, which stores a flag
 * and restarts the app. The OperationResult methods wrap the suspend queries with attempt, so
 * failures come back as values.
 */
package com.valvorix.core.core_subscriptions.domain

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.SubscriptionException
import com.valvorix.common.common_models.domain.subscriptions.Subscription
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionQuery
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_ui.presentation.extensions.restartApp
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serves both the interactor and the premium manager interfaces from one shared BillingClient,
 * cached product list and scope, so the two views always agree on connection state.
 */
class SubscriptionsManagerImpl(
    private val subscriptionsProductMapper: SubscriptionsProductMapper,
    private val remoteConfigSource: RemoteConfigSource,
    private val activitiesWatcher: ActivitiesWatcher,
    private val dispatcherProvider: DispatcherProvider,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
) : SubscriptionsInteractor, PremiumSubscriptionsManager {

    /**
     * Null before init and after clearCache; with a null client, establishConnectionWithRetries
     * returns false and callers throw or return early.
     */
    private var billingClient: BillingClient? = null
    /**
     * Filled only by ProductDetailsCallback, so purchaseSubscription finds nothing until
     * getSubscriptionProducts has completed at least once.
     */
    private var productDetailsList: List<ProductDetails>? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Serialises connection setup so concurrent callers wait for one startConnection instead of
     * starting several.
     */
    private val mutex = Mutex()

    override suspend fun getSubscriptionSettingVariant(): SubscriptionSettingsVariantType? {
        val settingsVariant = remoteConfigSource.getRemoteAdsConfig().settingsVariant
        // The match is exact and case-sensitive: "menu" gives MENU, while "Menu" or an empty value
        // gives null.
        return when (settingsVariant) {
            "menu" -> SubscriptionSettingsVariantType.MENU
            "banner" -> SubscriptionSettingsVariantType.BANNER
            else -> null
        }
    }

    override suspend fun getSubscriptionPlanVariant(): SubscriptionsPlanVariantType? {
        val settingsVariant = remoteConfigSource.getRemoteAdsConfig().planVariant
        return when (settingsVariant) {
            "tiles" -> SubscriptionsPlanVariantType.TILES
            "rows" -> SubscriptionsPlanVariantType.ROWS
            else -> null
        }
    }

    /**
     * Returns the mapped products for the two remotely configured ids, resuming when Play answers
     * through ProductDetailsCallback; a non-OK answer or a null mapping surfaces as a thrown
     * SubscriptionException.
     */
    override suspend fun getSubscriptionProducts(): List<SubscriptionProductModel>? {
        if (!establishConnectionWithRetries()) {
            throw SubscriptionException("Cannot establish connection with billing client")
        }

        val productIds = arrayOf(
            remoteConfigSource.getRemoteAdsConfig().productIdOne,
            remoteConfigSource.getRemoteAdsConfig().productIdTwo
        )

        val productList = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        return suspendCancellableCoroutine { continuation ->
            billingClient?.queryProductDetailsAsync(
                queryProductDetailsParams,
                ProductDetailsCallback(continuation)
            )
        }
    }

    override suspend fun purchaseSubscription(productId: String) {
        if (!establishConnectionWithRetries()) {
            return
        }
        // The productId argument is compared with each product's first offer token and is then
        // used as the offer token itself, so callers pass a token rather than a product id.
        val productDetails = productDetailsList
            ?.find { it.subscriptionOfferDetails?.firstOrNull()?.offerToken == productId }
        val productDetailsParamsList = listOf(
            productDetails?.let {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(it)
                    .setOfferToken(productId)
                    .build()
            }
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // With no activity in the foreground, no billing flow is launched and the call returns
        // silently; the outcome arrives later through the listener set in init.
        activitiesWatcher.getCurrentActivity()?.let { activity ->
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Ends the connection and cancels pending acknowledgement coroutines; init must be called
     * again before any further billing call.
     */
    override fun clearCache() {
        billingClient?.endConnection()
        billingClient = null
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override suspend fun userHasActiveSubscription(): Boolean {
        if (!establishConnectionWithRetries()) {
            throw SubscriptionException("Cannot establish connection with billing client")
        }
        val result = billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        // Any returned subscription purchase counts, whatever its state; a non-OK response gives
        // false instead of an error.
        return result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK && result.purchasesList.isNotEmpty()
    }

    override suspend fun hasActivePremium(force: Boolean): OperationResult<Boolean> =
        attempt { userHasActiveSubscription() }

    /**
     * One entry a product of each subscription purchase; a purchase that no longer renews is cancelled.
     */
    override suspend fun getSubscriptions(): OperationResult<List<Subscription>> = attempt {
        // A purchase holding products a and b with auto-renew off yields two entries, both marked
        // cancelled.
        subscriptionPurchases().flatMap { purchase ->
            purchase.products.map { productId -> Subscription(productId = productId, isCancelled = !purchase.isAutoRenewing) }
        }
    }

    override suspend fun getUserCancelledSubscriptions(): OperationResult<List<Subscription>> = getSubscriptions()

    /**
     * The store knows a profile only when a purchase was made with an account id.
     */
    override suspend fun getSubscriptionProfileId(): OperationResult<String?> = attempt {
        // Yields null when no purchase carries an account id.
        subscriptionPurchases().firstNotNullOfOrNull { it.accountIdentifiers?.obfuscatedAccountId }
    }

    override suspend fun getSubscriptionPaywall(placementId: String, profileId: String): OperationResult<SubscriptionQuery> =
        attempt { SubscriptionQuery(placementId = placementId, products = getSubscriptionProducts().orEmpty()) }

    /**
     * A Play Billing paywall is its product list; there is no view configuration to load.
     */
    override suspend fun getViewConfiguration(query: SubscriptionQuery): OperationResult<Unit> = OperationResult.Success(Unit)

    /**
     * The button offers a subscription: shown while subscriptions are enabled remotely and, when
     * needCheck, the user has none.
     */
    override suspend fun isSubscriptionButtonVisible(needCheck: Boolean): OperationResult<Boolean> = attempt {
        // The && and || short-circuit: when subscriptions are disabled, or needCheck is false, no
        // billing query is made at all.
        remoteConfigSource.getRemoteAdsConfig().isSubscriptionsEnabled() && (!needCheck || !userHasActiveSubscription())
    }

    /**
     * Unlike userHasActiveSubscription, a non-OK response is thrown here; after that check the
     * result is known to be non-null, so purchasesList is read directly.
     */
    private suspend fun subscriptionPurchases(): List<Purchase> {
        if (!establishConnectionWithRetries()) {
            throw SubscriptionException("Cannot establish connection with billing client")
        }
        val result = billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        if (result?.billingResult?.responseCode != BillingClient.BillingResponseCode.OK) {
            throw SubscriptionException("Cannot query purchases: ${result?.billingResult?.debugMessage}")
        }
        return result.purchasesList
    }

    /**
     * Being inline lets block call suspend functions. Cancellation is rethrown so that coroutine
     * cancellation still propagates, and every other exception becomes a Failure.
     */
    private inline fun <T> attempt(block: () -> T): OperationResult<T> = try {
        OperationResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    override fun init(context: Context) {
        // SupervisorJob keeps one failed acknowledgement coroutine from cancelling the others, and
        // the main dispatcher lets restartApp touch the activity.
        coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.getMainDispatcher())
        // Purchase updates from launched billing flows come back through this listener on the
        // client's callback thread and are handed to dispatchPurchasesUpdate.
        billingClient = BillingClient
            .newBuilder(context)
            .setListener { billingResult, list ->
                dispatchPurchasesUpdate(billingResult, list)
            }
            .enablePendingPurchases()
            .build()
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // The result callback may run off the main thread, so its handling is moved into
        // coroutineScope.
        billingClient?.acknowledgePurchase(params) { billingResult ->
            launchAcknowledgePurchase(billingResult)
        }
    }

    private fun launchAcknowledgePurchase(billingResult: BillingResult) {
        // If clearCache has already run, the scope is null and the result is dropped, so nothing
        // is logged or stored.
        coroutineScope?.launch {
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logBillingFailure(billingResult)
                return@launch
            }
            // The flag is written before the restart so the restarted app can already read it.
            networkSettingsLocalSource.setSubscriptionAcknowledged(true)
            activitiesWatcher.getCurrentActivity()?.restartApp()
        }
    }

    /**
     * Resumes at once when a client is missing or already connected; otherwise the answer comes
     * from BillingSetupCallback once setup finishes.
     */
    private suspend fun isBillingClientReady(): Boolean = suspendCancellableCoroutine { continuation ->
        val client = billingClient
        if (client == null) {
            // The isActive guard avoids resuming a continuation that was already cancelled.
            if (continuation.isActive) continuation.resume(false)
        } else {
            if (client.connectionState == BillingClient.ConnectionState.CONNECTED) {
                if (continuation.isActive) continuation.resume(true)
            } else {
                client.startConnection(BillingSetupCallback(continuation))
            }
        }
    }

    /**
     * The first attempt that completes without throwing decides the result, even when it is false.
     * Only a thrown exception leads to the 5 s wait and another try, so the default of 4 tries can
     * hold the mutex for about 20 s before this throws. Returning from inside withLock still
     * releases the mutex.
     */
    private suspend fun establishConnectionWithRetries(retries: Int = 4): Boolean = mutex.withLock {
        repeat(retries) {
            try {
                return isBillingClientReady()
            } catch (e: Exception) {
                // failed attempt, retried after the delay below
            }
            delay(5000)
        }
        throw SubscriptionException("Cannot establish connection with billing client after $retries attempts")
    }

    private fun logBillingFailure(billingResult: BillingResult) {
        // Crashlytics needs the Firebase app, which this build can't set up (it has no
        // google-services values); the app's log keeps the message then.
        val message = "Billing failure message ${billingResult.debugMessage}"
        runCatching { FirebaseCrashlytics.getInstance() }.fold({ it.log(message) }, { Logger.log(message) })
    }

    /**
     * A null list or any non-OK code, including a user cancelling the flow, goes to the failure
     * log.
     */
    private fun handlePurchasesUpdate(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list)
        } else {
            logBillingFailure(billingResult)
        }
    }

    /**
     * Only completed purchases that are not yet acknowledged are acknowledged; pending ones are
     * skipped here.
     */
    private fun handlePurchases(list: MutableList<Purchase>) {
        list.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!it.isAcknowledged) {
                    acknowledgePurchase(it)
                }
            }
        }
    }

    private fun dispatchPurchasesUpdate(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
        handlePurchasesUpdate(billingResult, list)
    }

    /**
     * Callback class for [ProductDetailsResponseListener].
     */
    inner class ProductDetailsCallback(
        private val continuation: CancellableContinuation<List<SubscriptionProductModel>?>
    ) : ProductDetailsResponseListener {
        /**
         * The raw details are cached before the response code is checked, so a failed answer also
         * replaces the earlier cache.
         */
        override fun onProductDetailsResponse(
            billingResult: BillingResult,
            productDetailsList: MutableList<ProductDetails>
        ) {
            this@SubscriptionsManagerImpl.productDetailsList = productDetailsList
            // A null from the mapper is treated like a failed response and surfaces as a
            // SubscriptionException.
            val list = subscriptionsProductMapper.mapProducts(productDetailsList)
            if (
                billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && list != null
            ) {
                continuation.resume(list)
            } else {
                continuation.resumeWithException(
                    SubscriptionException("Failed to retrieve product details: ${billingResult.debugMessage}")
                )
            }
        }
    }

    /**
     * Callback class for [BillingClientStateListener].
     */
    class BillingSetupCallback(private val continuation: CancellableContinuation<Boolean>) :
        BillingClientStateListener {
        /**
         * Any setup code other than OK resumes with false, which makes
         * establishConnectionWithRetries return false without retrying.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (continuation.isActive) {
                continuation.resume(
                    value = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                )
            }
        }

        /**
         * A disconnect arriving after setup already resumed is ignored by the isActive check,
         * because a continuation can only be resumed once.
         */
        override fun onBillingServiceDisconnected() {
            if (continuation.isActive) {
                continuation.resume(value = false)
            }
        }
    }
}
