/*
 * Turns a TagTeamTransfersState into the flat list of rows a team transfers screen renders: a top
 * spacer, a header with the current period and sort labels, one TransferItem per loaded transfer,
 * and at most one footer row with its spacer. buildItems is the only entry point; every other
 * method is a helper that reads the state or a single transfer and resolves text through
 * ResourceManager. The footer and the last row's rounded background both depend on the same three
 * flags (transferLoading, transferError, hasMoreTransfers), so those two helpers must stay in step
 * whenever these rules change.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.computePlayerTimeData
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.language.LanguageUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.EmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.PlaceholderUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeader

internal class TeamTransfersUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateUtils,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: PriceFormatUIUtils
) {

    /**
     * Returns nothing when hideTransferBlock is set, and this is checked before anything else.
     * With no loaded transfers it returns only the header and EmptyItem, so the top spacer and any
     * loading, retry or placeholder footer are left out even when those flags are set.
     */
    fun buildItems(state: TagTeamTransfersState): List<ContentItem> {
        if (state.hideTransferBlock) return emptyList()

        if (state.loadedTransferItems.isEmpty()) {
            return listOf(
                buildHeader(state),
                EmptyItem
            )
        }

        val result = mutableListOf<ContentItem>()
        result.add(VerticalSpaceUIModel(id = "top_panel_offset_item_id", sizeDp = 16))
        result.add(buildHeader(state))

        // Only the final row can get BOTTOM_ROUNDED, and only when no footer follows it. For
        // example, three transfers with hasMoreTransfers false and no loading or error give FLAT,
        // FLAT, BOTTOM_ROUNDED, while hasMoreTransfers true gives three FLAT rows.
        state.loadedTransferItems.forEachIndexed { index, transfer ->
            val cellType = if (isLastLoadedItem(state = state, currentItemIndex = index)) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }
            result.add(buildTransferItem(transfer = transfer, type = cellType))
        }

        // Footer rows are appended after every transfer row, so the loading, retry or placeholder
        // row always ends the list.
        addFooterItems(state = state, list = result)

        return result
    }

    /**
     * The header is rebuilt on each call from state.year, state.window and state.sort. Both sort
     * options are always offered, and season filters are left empty here.
     */
    private fun buildHeader(state: TagTeamTransfersState): TransfersHeader = TransfersHeader(
        currentSeasonLabel = windowLabel(state.year, state.window),
        currentSortTypeLabel = sortTypeLabel(state.sort),
        hideElementsVisible = false,
        seasonFilters = emptyList(),
        sortTypeValues = sortOptions()
    )

    /**
     * Produces "<year> <title>" with the title lowercased in every language; year 2023 with SUMMER
     * gives "2023 " followed by the lowercased SUMMER resource string.
     */
    private fun windowLabel(year: Int, window: TransfersWindow): String {
        val windowTitle = when (window) {
            TransfersWindow.SUMMER -> resourceManager.getString(R.string.d7)
            TransfersWindow.WINTER -> resourceManager.getString(R.string.o8)
        }.lowercase()
        return "$year $windowTitle"
    }

    private fun sortOptions(): List<OffsetItemUiModel> = listOf(
        OffsetItemUiModel(label = sortTypeLabel(TransfersSortType.DESC_DATE), sort = TransfersSortType.DESC_DATE),
        OffsetItemUiModel(label = sortTypeLabel(TransfersSortType.DESC_PRICE), sort = TransfersSortType.DESC_PRICE)
    )

    private fun sortTypeLabel(type: TransfersSortType): String = when (type) {
        TransfersSortType.DESC_PRICE -> resourceManager.getString(R.string.D5)
        TransfersSortType.DESC_DATE -> resourceManager.getString(R.string.C7)
    }

    /**
     * The row id joins the class name, the player's tagId and the incoming team's logo. teamOut
     * may be null, in which case both origin fields become empty strings, while teamIn is read
     * directly.
     */
    private fun buildTransferItem(
        transfer: TagTransferModel,
        type: BackgroundMainType
    ): TransferItem = TransferItem(
        id = "${TransferItem::class.simpleName}${transfer.player.tagId}${transfer.teamIn.logo}",
        playerName = transfer.player.name,
        avatar = transfer.player.logo,
        countryLogo = transfer.player.countryLogo,
        playerSubtitle = formatSubtitle(transfer),
        clubFrom = transfer.teamOut?.title.orEmpty(),
        clubFromImageUrl = transfer.teamOut?.logo.orEmpty(),
        clubTo = transfer.teamIn.title,
        clubToImageUrl = transfer.teamIn.logo,
        price = formatFee(price = transfer.price, currency = transfer.transferCurrency),
        transferType = transferTypeLabel(transfer.transferType),
        date = formatDate(date = transfer.startDate),
        playerId = transfer.player.tagId,
        backgroundType = type
    )

    private fun formatSubtitle(transfer: TagTransferModel): String {
        // Player's age at the transfer start date, as text
        val age = computePlayerTimeData(
            transfer.player.birthDate,
            transfer.startDate
        )

        // Age text that does not parse as an integer is dropped rather than shown. The remaining
        // parts have empty strings removed and are joined with the default ", " separator, so a
        // player with no numeric age and an unmapped position gets an empty subtitle.
        return listOfNotNull(
            age.toIntOrNull()?.let { resourceManager.getQuantityString(R.plurals.e, it, it) },
            positionTitle(transfer.player)
        ).filter { it.isNotEmpty() }.joinToString()
    }

    private fun positionTitle(player: TransfersPlayer): String {
        // A MANAGER job title takes priority over position. Any position other than the four
        // listed maps to an empty string, which formatSubtitle then filters out.
        if (player.careerJobTitle == CareerJobTitle.MANAGER) {
            return resourceManager.getString(R.string.S0).normalizeCase()
        }

        return when (player.position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.a3)
            PlayersPosition.DEFENDER -> resourceManager.getString(R.string.t1)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.r4)
            PlayersPosition.FORWARD -> resourceManager.getString(R.string.N2)
            else -> ""
        }.normalizeCase()
    }

    /**
     * Lowercases the text for every language except DE, where the resource text is kept as is.
     */
    private fun String.normalizeCase(): String =
        if (LanguageUtils.getCurrentLanguage() != LanguageValue.DE) lowercase() else this

    /**
     * Shows no fee when the price is 0 or the currency code is not one of the three known ones;
     * for example, price 1500000 with "CHF" gives "". Otherwise the symbol is prefixed to the
     * formatted amount.
     */
    private fun formatFee(price: Long, currency: String): String {
        val symbol = currencySymbol(currency = currency)
        if (price == 0L || symbol.isEmpty()) return ""
        return symbol + priceFormatUIUtil.formatPrice(resourceManager::getString, price)
    }

    /**
     * The match is exact and case-sensitive, so "usd" yields no symbol and therefore no fee.
     */
    private fun currencySymbol(currency: String): String = when (currency) {
        "USD" -> "$"
        "EUR" -> "€"
        "GBP" -> "£"
        else -> ""
    }

    /**
     * UNKNOWN gives an empty label instead of a resource string.
     */
    private fun transferTypeLabel(type: TransferType): String = when (type) {
        TransferType.TRANSFER -> resourceManager.getString(R.string.M7)
        TransferType.LOAN -> resourceManager.getString(R.string.T3)
        TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.P)
        TransferType.UNKNOWN -> ""
    }

    /**
     * The input must match the ISO-style pattern with a literal 'Z'. The output pattern is day,
     * short month name, then four-digit year.
     */
    private fun formatDate(date: String): String = dateFormat.formatDate(
        date,
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "d MMM yyyy"
    )

    private fun addFooterItems(
        state: TagTeamTransfersState,
        list: MutableList<ContentItem>
    ) {
        // The branches are exclusive and ordered: loading wins over error, and error wins over
        // more-to-load. At most one footer row plus its 8dp spacer is added, and none when all
        // three flags are false.
        if (state.transferLoading) {
            list.add(LoadingItem())
            list.add(VerticalSpaceUIModel(id = "bottom_loading_item_offset_item_id", sizeDp = 8))
        } else if (state.transferError) {
            list.add(RetryItem(id = TransfersUtil.TRANSFERS))
            list.add(VerticalSpaceUIModel(id = "bottom_loading_error_item_offset_item_id", sizeDp = 8))
        } else if (state.hasMoreTransfers) {
            list.add(PlaceholderUiModel)
            list.add(VerticalSpaceUIModel(id = "show_more_bottom_offset_item_id", sizeDp = 8))
        }
    }

    /**
     * Must check the same three flags as addFooterItems: the last row is rounded only when no
     * footer row will be appended below it.
     */
    private fun isLastLoadedItem(state: TagTeamTransfersState, currentItemIndex: Int): Boolean =
        state.loadedTransferItems.lastIndex == currentItemIndex &&
            !state.hasMoreTransfers &&
            !state.transferLoading &&
            !state.transferError

}
