/*
 * Turns store subscription products into the UI models for a paywall screen, and supplies an
 * app-specific title and description for it. mapProducts is the entry point. It first works out a
 * yearly reference cost from the monthly product. It then passes each product, together with that
 * cost, through toProductUiModel, which picks the pricing phases, formats the prices with currency
 * symbols and builds the trial and discount texts. Pricing reads only the last offer of each
 * product, while the offer token and the selected state look at all offers. The title, description
 * and availability answers depend only on the app type held by AppTypeHolder.
 */
package com.valvorix.common.common_ui.presentation.mapper.subscriptions

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.subscriptions.PricingPhaseProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.PriceDiscountUiModel
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductPeriodType
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductUIModel
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductsUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Currency

/**
 * Holds no mutable state of its own, but results can change between calls because they read
 * appTypeHolder and, for trial texts, the current clock.
 */
class SubscriptionUiMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
    private val dateFormat: DateUtils,
) {
    companion object {
        /**
         * Store prices come in micro-units, so 4_990_000 divided by this gives 4.99.
         */
        private const val MICRO_UNITS_MULTIPLIER = 1000000.0
        private const val YEARLY_PERIOD_MONTHS = 12
        /**
         * Kotlin's String.format uses the default locale here, so the decimal separator may be a
         * comma.
         */
        private const val PRICE_FORMAT = "%.2f"
        /**
         * Multiplies the micro saving so that integer division by basePrice yields a whole
         * percent.
         */
        private const val MICROSECONDS_PER_PERCENT = 100
        private const val FREE_TRIAL_PRICE = 0L
        private const val ZERO_COST = 0L
        /**
         * Seven days as 7 × 24 × 3600 × 1000 ms, added to the current time for the date in the
         * trial text.
         */
        private const val WEEK_IN_MILLISECONDS = 604_800_000L

        /**
         * ISO 8601 period strings as found in billingPeriod; any other value parses to null.
         */
        private const val TAG_WEEK = "P1W"
        private const val TAG_MONTH = "P1M"
        private const val TAG_YEAR = "P1Y"
        private const val EMPTY_VALUE = ""
    }

    // Free phase of the last offer (null if that offer has none).
    private fun findFreeTrialPrice(product: SubscriptionProductModel): PricingPhaseProductModel? =
        product.offers.map { offer ->
            offer.pricingPhases.firstOrNull { it.priceAmountMicros == FREE_TRIAL_PRICE }
        }.lastOrNull()

    /**
     * Returns null when there are no offers or the last offer has no phase with a positive price,
     * and toProductUiModel then drops the product.
     */
    private fun findFirstPaidPrice(product: SubscriptionProductModel): PricingPhaseProductModel? =
        product.offers.lastOrNull()?.pricingPhases?.firstOrNull { it.priceAmountMicros > ZERO_COST }

    private fun createDiscountInfo(
        basePrice: Long,
        phase: PricingPhaseProductModel,
    ): PriceDiscountUiModel {
        val saving = (basePrice - phase.priceAmountMicros) / MICRO_UNITS_MULTIPLIER
        // Example: a monthly price of 4_990_000 gives basePrice 59_880_000; a yearly phase of
        // 39_990_000 gives saving 19.89 and percent 19_890_000 × 100 / 59_880_000 = 33, because
        // integer division truncates.
        val percent = (basePrice - phase.priceAmountMicros).times(MICROSECONDS_PER_PERCENT) / basePrice
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and the symbol
        // it returns depends on the default locale.
        return PriceDiscountUiModel(
            "${resourceManager.getString(R.string.u6, PRICE_FORMAT.format(saving))} ${Currency.getInstance(phase.priceCurrencyCode).symbol}",
            "-$percent%",
        )
    }

    /**
     * Only month and year have a label; week and null give an empty string.
     */
    private fun getPeriodLabel(period: SubscriptionProductPeriodType?): String =
        when (period) {
            SubscriptionProductPeriodType.MONTH -> resourceManager.getString(R.string.b5)
            SubscriptionProductPeriodType.YEAR -> resourceManager.getString(R.string.c5)
            else -> EMPTY_VALUE
        }

    private fun buildTrialDescription(
        freePeriod: SubscriptionProductPeriodType?,
        paidPeriod: SubscriptionProductPeriodType?,
        priceLabel: String,
    ): String? {
        val currentTime = System.currentTimeMillis()

        // Only a one-week free phase produces text; no free phase (null) or any other length
        // returns null, which the caller turns into an empty string.
        if (freePeriod != SubscriptionProductPeriodType.WEEK) return null

        val trialStart = resourceManager.getString(
            R.string.P7,
            dateFormat.formatTimestamp(currentTime + WEEK_IN_MILLISECONDS, "d MMM yyyy"),
        )

        // A paid period of week, or one that is not recognised, also returns null, so a weekly
        // trial on a weekly plan gets no text.
        val billingInfo = when (paidPeriod) {
            SubscriptionProductPeriodType.MONTH -> resourceManager.getString(R.string.q7, priceLabel)
            SubscriptionProductPeriodType.YEAR -> resourceManager.getString(R.string.r7, priceLabel)
            else -> return null
        }

        // The three parts are joined with single spaces, in the order date, billing, closing
        // string.
        return "$trialStart $billingInfo ${resourceManager.getString(R.string.h0)}"
    }

    private fun parsePeriodType(period: String?): SubscriptionProductPeriodType? =
        when (period) {
            TAG_WEEK -> SubscriptionProductPeriodType.WEEK
            TAG_MONTH -> SubscriptionProductPeriodType.MONTH
            TAG_YEAR -> SubscriptionProductPeriodType.YEAR
            else -> null
        }

    private fun toProductUiModel(
        product: SubscriptionProductModel,
        basePrice: Long?,
        activeSubscriptionProductId: String,
    ): SubscriptionProductUIModel? {
        val paidPhase = findFirstPaidPrice(product) ?: return null
        val freeTrialPhase = findFreeTrialPrice(product)

        // Example: 39_990_000 micros gives "39.99" followed by a space and the currency's symbol.
        val priceLabel = "${PRICE_FORMAT.format(paidPhase.priceAmountMicros / MICRO_UNITS_MULTIPLIER)} ${
            Currency.getInstance(
                paidPhase.priceCurrencyCode,
            ).symbol
        }"

        val paidPeriod = parsePeriodType(paidPhase.billingPeriod)
        val trialDescription = buildTrialDescription(
            parsePeriodType(freeTrialPhase?.billingPeriod),
            paidPeriod,
            priceLabel,
        )
        // Taken from the first offer in any position that has a non-empty token, so it may differ
        // from the last offer used for pricing.
        val offerToken = product.offers.firstOrNull { it.offerToken.isNotEmpty() }?.offerToken
        // The product is checked when any offer's token equals the passed id; the product id plays
        // no part in this test.
        val isSelected = product.offers.any { it.offerToken == activeSubscriptionProductId }
        // A discount is shown only for a yearly paid phase, and only when mapProducts found a
        // monthly product to compare against.
        val discountInfo = if (paidPeriod == SubscriptionProductPeriodType.YEAR && basePrice != null) {
            createDiscountInfo(basePrice, paidPhase)
        } else {
            null
        }

        return SubscriptionProductUIModel(
            periodTitle = getPeriodLabel(paidPeriod),
            price = "${PRICE_FORMAT.format(paidPhase.priceAmountMicros / MICRO_UNITS_MULTIPLIER)} ${
                Currency.getInstance(
                    paidPhase.priceCurrencyCode,
                ).symbol
            }",
            checked = isSelected,
            productId = product.id,
            offerToken = offerToken ?: EMPTY_VALUE,
            savingModel = discountInfo,
            hasFreeTrial = freeTrialPhase != null,
            freeTrialPeriodText = trialDescription ?: EMPTY_VALUE,
            subscriptionPeriod = parsePeriodType(paidPhase.billingPeriod),
        )
    }

    /**
     * VALVORIX_UA and VALVORIX_BY share one title, and any app type not listed returns an empty
     * string.
     */
    fun getAppTitle(): String {
        return when (appTypeHolder.appType) {
            AppType.VALVORIX_UA, AppType.VALVORIX_BY -> resourceManager.getString(R.string.R7)
            AppType.AC_MILAN -> resourceManager.getString(R.string.v4)
            AppType.ARSENAL -> resourceManager.getString(R.string.y)
            AppType.CHELSEA -> resourceManager.getString(R.string.G0)
            AppType.DORTMUND -> resourceManager.getString(R.string.M1)
            AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.c2)
            AppType.FC_BARCELONA -> resourceManager.getString(R.string.R)
            AppType.INTER -> resourceManager.getString(R.string.t3)
            AppType.JUVENTUS -> resourceManager.getString(R.string.w3)
            AppType.LIVERPOOL_FC -> resourceManager.getString(R.string.S3)
            AppType.MAN_UTD -> resourceManager.getString(R.string.c4)
            AppType.REAL_MADRID -> resourceManager.getString(R.string.O5)
            AppType.SHAKHTAR -> resourceManager.getString(R.string.E6)
            AppType.FOOTBALL_UA -> resourceManager.getString(R.string.Z7)
            AppType.FC_BAYERN -> resourceManager.getString(R.string.T)
            AppType.PSG -> resourceManager.getString(R.string.I5)
            else -> EMPTY_VALUE
        }
    }

    /**
     * True for exactly the app types that get their own branch in getAppTitle and
     * getAppDescription.
     */
    fun isSubscriptionAvailable(): Boolean = when (appTypeHolder.appType) {
        AppType.VALVORIX_UA, AppType.VALVORIX_BY,
        AppType.AC_MILAN, AppType.ARSENAL,
        AppType.CHELSEA, AppType.DORTMUND,
        AppType.DYNAMO_KYIV, AppType.FC_BARCELONA,
        AppType.INTER, AppType.JUVENTUS,
        AppType.LIVERPOOL_FC, AppType.MAN_UTD,
        AppType.REAL_MADRID, AppType.SHAKHTAR,
        AppType.FOOTBALL_UA, AppType.FC_BAYERN,
        AppType.PSG,
        -> true

        else -> false
    }

    /**
     * Uses the same app-type branches as getAppTitle, with its own resources, and returns an empty
     * string for the rest.
     */
    fun getAppDescription(): String =
        when (appTypeHolder.appType) {
            AppType.VALVORIX_UA, AppType.VALVORIX_BY -> resourceManager.getString(R.string.Q7)
            AppType.AC_MILAN -> resourceManager.getString(R.string.u4)
            AppType.ARSENAL -> resourceManager.getString(R.string.x)
            AppType.CHELSEA -> resourceManager.getString(R.string.F0)
            AppType.DORTMUND -> resourceManager.getString(R.string.L1)
            AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.b2)
            AppType.FC_BARCELONA -> resourceManager.getString(R.string.Q)
            AppType.INTER -> resourceManager.getString(R.string.s3)
            AppType.JUVENTUS -> resourceManager.getString(R.string.v3)
            AppType.LIVERPOOL_FC -> resourceManager.getString(R.string.R3)
            AppType.MAN_UTD -> resourceManager.getString(R.string.b4)
            AppType.REAL_MADRID -> resourceManager.getString(R.string.N5)
            AppType.SHAKHTAR -> resourceManager.getString(R.string.D6)
            AppType.FOOTBALL_UA -> resourceManager.getString(R.string.Y7)
            AppType.FC_BAYERN -> resourceManager.getString(R.string.S)
            AppType.PSG -> resourceManager.getString(R.string.H5)
            else -> EMPTY_VALUE
        }

    /**
     * The input order is kept, and products without a paid phase disappear from the result.
     */
    fun mapProducts(
        products: List<SubscriptionProductModel>,
        selectedSubscriptionId: String,
    ): SubscriptionProductsUIModel {
        // Cost of a year paid monthly, used to show the yearly plan's discount.
        val basePrice =
            products.find { findFirstPaidPrice(it)?.billingPeriod == TAG_MONTH }?.let { findFirstPaidPrice(it) }
                ?.let { it.priceAmountMicros * YEARLY_PERIOD_MONTHS }

        val productModel = products.mapNotNull { toProductUiModel(it, basePrice, selectedSubscriptionId) }
        // True when the last offer of any mapped product has a free phase.
        val hasFreeTrial = productModel.find { it.hasFreeTrial }
        // The trial text comes from the product whose id equals selectedSubscriptionId; if none
        // matches, it is empty even when hasFreeTrial is true.
        val periodText = productModel.find { it.productId == selectedSubscriptionId }

        return SubscriptionProductsUIModel(
            products = productModel,
            hasFreeTrial = hasFreeTrial != null,
            freeTrialText = periodText?.freeTrialPeriodText ?: EMPTY_VALUE,
        )
    }
}
