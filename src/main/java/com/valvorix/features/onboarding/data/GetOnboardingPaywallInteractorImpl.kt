/*
 * Builds the paywall information shown during onboarding by chaining subscription interactor calls
 * through OperationResult's flatMap, flatMapError and map, so the first error stops the chain and
 * becomes the returned result. A boolean flag picks one of two pipelines. The new one loads a
 * paywall, its products and, when a remote setting allows, a modal paywall with its products. The
 * old one loads a paywall and only its view configuration. Each pipeline ends by packing what it
 * gathered into one OnboardingPaywallInfo.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.flatMapError
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.toError
import com.valvorix.common.common_utils.result_api.toSuccess
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.models.OnboardingPaywallInfo

/**
 * Keeps no state between calls; every load goes back to the injected interactors and remote config
 * source.
 */
internal class GetOnboardingPaywallInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
    private val getSubscriptionPaywallProductsInteractor: GetSubscriptionPaywallProductsInteractor,
    private val getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
) : GetOnboardingPaywallInteractor {

    override suspend fun loadOnboardingPaywallConfig(
        isNew: Boolean
    ): OperationResult<OnboardingPaywallInfo> {
        // True selects the product-based pipeline and false the view-configuration pipeline;
        // nothing is shared between the two branches.
        return if (isNew) {
            loadNewOnboardingPaywallConfig()
        } else {
            loadOldOnboardingPaywallConfig()
        }
    }

    /**
     * The paywall that loads, split test or fallback, drives everything after it: its query
     * fetches the main products, and its subscription name and active flag go into the result. If
     * both paywall requests fail, the fallback's error is returned.
     */
    private suspend fun loadNewOnboardingPaywallConfig(): OperationResult<OnboardingPaywallInfo> {
        return getSubscriptionPaywallInteractor
            .getPaywall(
                identifier = "split_test_onboarding",
            ).flatMapError {
                // Falls back to the regular new onboarding paywall if the split test one fails to load
                getSubscriptionPaywallInteractor
                    .getPaywall(
                        identifier = "onboarding_new",
                    )
            }.flatMap { paywall ->
                getSubscriptionPaywallProductsInteractor
                    .getProducts(
                        query = paywall.query()
                    ).flatMap { products ->
                        if (products.isEmpty()) {
                            // An empty product list is turned into an error, so a successful
                            // result from this pipeline always carries at least one main product.
                            Exception("Failed to load main products on new Onboarding").toError()
                        } else {
                            // Remote settings are read only after the main products are known to
                            // be non-empty.
                            remoteConfigSource
                                .getSettings()
                                .let { settings ->
                                    if (settings.isOnboardingModalEnabled()) {
                                        // The whole result depends on the modal requests here: if
                                        // the modal paywall or its products fail, the call fails
                                        // even though the main products loaded. An empty modal
                                        // list still succeeds, with modalProduct set to null.
                                        getSubscriptionPaywallInteractor
                                            .getPaywall(
                                                identifier = "onboarding_modal",
                                            ).flatMap { modalPaywall ->
                                                getSubscriptionPaywallProductsInteractor
                                                    .getProducts(
                                                        query = modalPaywall.query(),
                                                    )
                                            }.map { modalProducts ->
                                                OnboardingPaywallInfo(
                                                    isModalEnabled = true,
                                                    products = products,
                                                    modalProduct = modalProducts.firstOrNull(),
                                                    productName = paywall.query().subscription.name,
                                                    isActive = paywall.isActive(),
                                                )
                                            }
                                    } else {
                                        // With the modal disabled, no further network calls are
                                        // made and the result is built from the main paywall
                                        // alone.
                                        OnboardingPaywallInfo(
                                            isModalEnabled = false,
                                            products = products,
                                            productName = paywall.query().subscription.name,
                                            isActive = paywall.isActive(),
                                        ).toSuccess()
                                    }
                                }
                        }
                    }
            }
    }

    /**
     * Loads no products. The result's productName and isActive are fixed literals rather than
     * values read from the loaded paywall, and only the view configuration comes from the remote
     * calls.
     */
    private suspend fun loadOldOnboardingPaywallConfig(): OperationResult<OnboardingPaywallInfo> {
        return getSubscriptionPaywallInteractor
            .getPaywall(
                identifier = "onboarding",
            ).flatMap { paywall ->
                getSubscriptionViewConfigurationInteractor
                    .getViewConfiguration(
                        query = paywall.query()
                    )
            }.flatMap { paywallViewConfiguration ->
                OnboardingPaywallInfo(
                    viewConfiguration = paywallViewConfiguration,
                    isModalEnabled = false,
                    productName = "",
                    isActive = false,
                ).toSuccess()
            }
    }
}
