/*
 * Builds the transfer history list of the career screen from the club careers in the state.
 * mapTransferHistory flattens the transfers of each club career and pairs every transfer with its
 * career entry, which supplies team names and logos. Date, price and type are formatted through
 * the private helpers. The last row gets special styling and a title is placed in front. Fewer
 * than two transfers produce no section.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerTransfer
import com.valvorix.common.common_models.domain.career.CareerTransferType
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TransferHistoryItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TransferHistoryTitleUIModel

internal class TransferHistoryListUIMapper(
    private val dateFormat: DateUtils,
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatUIUtils,
) {

    private fun formatDate(date: String): String = dateFormat.formatDate(
        dateString = date,
        inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
        outPattern = "d MMM yyyy",
    )

    private fun formatPrice(price: Long) =
        priceFormatUIUtil.formatPrice(resourceManager::getString, price)

    /**
     * Only these three currency codes map to a symbol; any other code yields an empty string,
     * which formatPriceWithCurrency treats as showing no price.
     */
    private fun getCurrencySymbol(currency: String) = when (currency) {
        "EUR" -> "€"
        "USD" -> "$"
        "GBP" -> "£"
        else -> ""
    }

    private fun formatPriceWithCurrency(price: Long, currency: String): String {
        val symbol = getCurrencySymbol(currency)
        // A price of 0 or an unmapped currency both give empty price text. Price 1500000 with
        // "GBP" gives "£" followed by formatPrice's output for 1500000.
        return if (price != 0L && symbol.isNotEmpty()) "$symbol${formatPrice(price)}" else ""
    }

    private fun formatTransferType(transfer: CareerTransfer) =
        getTransferTypeLabel(type = transfer.type)

    private fun getTransferTypeLabel(type: CareerTransferType) =
        when (type) {
            CareerTransferType.TRANSFER -> resourceManager.getString(StringsR.string.M7)
            CareerTransferType.LOAN -> resourceManager.getString(StringsR.string.T3)
            CareerTransferType.BACK_FROM_LOAN -> resourceManager.getString(StringsR.string.P)
            // An unknown transfer type shows no label.
            CareerTransferType.UNKNOWN -> ""
        }

    fun mapTransferHistory(state: CareerScreenState): List<Any> {
        val items = state.careerData.careers

        // Only careers whose teams type is CLUB contribute. Transfers keep the order of the
        // careers, then their order within each career.
        val transferHistory = items
            .filter { career -> career.teams.type == TeamType.CLUB }
            .flatMap { careerEntry ->
                careerEntry.transfers
                    .map { it to careerEntry }
            }

        val transferHistoryItems = transferHistory.mapIndexed { index, (transfer, entry) ->
            TransferHistoryItemUIModel(
                id = transfer.id + TransferHistoryItemUIModel::class.simpleName,
                leftTeamLogo = entry.teams.leftTeamLogo,
                leftTeamName = entry.teams.leftTeamName,
                date = formatDate(transfer.date),
                price = formatPriceWithCurrency(transfer.price, transfer.currency),
                type = formatTransferType(transfer),
                rightTeamLogo = entry.teams.rightTeamLogo,
                rightTeamName = entry.teams.rightTeamName,
                backgroundType = if (index == transferHistory.lastIndex) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                },
                showDivider = index != transferHistory.lastIndex
            )
        }

        // A single transfer hides the whole section, title included; otherwise the title object
        // comes first.
        return if (transferHistoryItems.size < 2) {
            emptyList()
        } else {
            listOf(TransferHistoryTitleUIModel) + transferHistoryItems
        }
    }
}
