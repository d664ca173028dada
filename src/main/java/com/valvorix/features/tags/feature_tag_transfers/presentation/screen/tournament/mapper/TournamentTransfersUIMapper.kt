/*
 * Turns the tournament transfers state into the ordered list of content items for the screen: a
 * top spacer, a header with season and sort pickers, one row per loaded transfer, then a loading,
 * retry or show-more footer. map is the only public entry. The other private builders read the
 * state or format text through the resource manager and the date and price helpers. Row
 * backgrounds depend on the footer: only a final row with nothing added below it gets a rounded
 * bottom.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.RetryItem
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
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.EmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.PlaceholderUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SeasonFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeader

class TournamentTransfersUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateUtils,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val transfersUtil: TransfersUtil,
    private val priceFormatUIUtil: PriceFormatUIUtils
) {

    /**
     * With no loaded transfers the result is just the header plus EmptyItem. There is no top
     * spacer and no footer, even while a load is running or has failed.
     */
    fun map(state: TagTournamentTransfersState): List<ContentItem> {
        if (state.loadedTransferItems.isEmpty()) {
            return listOf(
                buildHeader(state),
                EmptyItem
            )
        }

        val items = ArrayList<ContentItem>(state.loadedTransferItems.size)

        items.add(
            VerticalSpaceUIModel(
                id = TOP_OFFSET_ITEM_ID,
                sizeDp = 16
            )
        )
        items.add(buildHeader(state))

        // Example: three loaded items, with hasMoreTransfers, transferLoading and transferError
        // all false, give FLAT, FLAT, BOTTOM_ROUNDED. If any of those flags is true, all three
        // rows are FLAT because a footer follows them.
        state.loadedTransferItems.forEachIndexed { index, item ->
            items.add(
                buildTransferItem(
                    item = item,
                    backgroundType = if (index.isLastItem(state)) {
                        BackgroundMainType.BOTTOM_ROUNDED
                    } else {
                        BackgroundMainType.FLAT
                    }
                )
            )
        }

        // This must run after the rows so that the footer lands at the end of the list.
        addBottomItems(state, items)

        return items
    }

    /**
     * hideElementsVisible is always true here, and the season and sort options are rebuilt on
     * every call.
     */
    private fun buildHeader(state: TagTournamentTransfersState): TransfersHeader =
        TransfersHeader(
            currentSeasonLabel = buildCurrentSeasonLabel(state.year, state.window),
            currentSortTypeLabel = buildCurrentSortTypeLabel(state.sort),
            hideElementsVisible = true,
            seasonFilters = buildTransferWindows(),
            sortTypeValues = buildSortItems()
        )

    /**
     * Entries run newest first, with summer before winter within each year, so when the current
     * window is winter the list starts with the current year's winter. The capacity yearOffset * 2
     * is an upper bound, since at most one summer entry is skipped.
     */
    private fun buildTransferWindows(): List<SeasonFilterUiModel> {
        val currentYear = transfersUtil.currentYear()
        val currentWindow = transfersUtil.currentWindow()

        // one entry per year, from the current year down to 1990
        val yearOffset = currentYear - 1989
        val result = ArrayList<SeasonFilterUiModel>(yearOffset * 2)
        repeat(yearOffset) { yearOrdinal ->
            val year = currentYear - yearOrdinal
            // the current year's summer window is listed only while it is the current window
            if (currentWindow == TransfersWindow.SUMMER || year != currentYear) {
                result.add(
                    SeasonFilterUiModel(
                        label = buildCurrentSeasonLabel(year, TransfersWindow.SUMMER),
                        year = year,
                        window = TransfersWindow.SUMMER
                    )
                )
            }
            result.add(
                SeasonFilterUiModel(
                    label = buildCurrentSeasonLabel(year, TransfersWindow.WINTER),
                    year = year,
                    window = TransfersWindow.WINTER
                )
            )
        }

        return result
    }

    /**
     * Only two sort choices are offered, with date first.
     */
    private fun buildSortItems(): List<OffsetItemUiModel> = listOf(
        OffsetItemUiModel(
            label = buildSortTypeLabel(TransfersSortType.DESC_DATE),
            sort = TransfersSortType.DESC_DATE
        ),
        OffsetItemUiModel(
            label = buildSortTypeLabel(TransfersSortType.DESC_PRICE),
            sort = TransfersSortType.DESC_PRICE
        )
    )

    /**
     * The label is the year, a space, then the window string lowercased with lowercase(). That
     * call uses the root locale and ignores the language check in toLowercaseCurrentLocale.
     */
    private fun buildCurrentSeasonLabel(year: Int, window: TransfersWindow): String = "$year ${buildWindowLabel(window).lowercase()}"

    private fun buildCurrentSortTypeLabel(type: TransfersSortType): String = buildSortTypeLabel(type)

    /**
     * This when has no else branch, so a new TransfersSortType value will not compile until it
     * gets a label here.
     */
    private fun buildSortTypeLabel(type: TransfersSortType): String {
        return when (type) {
            TransfersSortType.DESC_PRICE ->
                resourceManager.getString(R.string.price)
            TransfersSortType.DESC_DATE ->
                resourceManager.getString(R.string.date)
        }
    }

    private fun buildWindowLabel(window: TransfersWindow): String {
        return when (window) {
            TransfersWindow.SUMMER ->
                resourceManager.getString(R.string.window_summer)
            TransfersWindow.WINTER ->
                resourceManager.getString(R.string.window_winter)
        }
    }

    /**
     * The id joins the class simple name, the player tagId and the receiving team id. A missing
     * outgoing team shows as an empty club name and logo rather than null.
     */
    private fun buildTransferItem(item: TagTransferModel, backgroundType: BackgroundMainType): TransferItem = TransferItem(
        id = "${TransferItem::class.simpleName}${item.player.tagId}${item.teamIn.id}",
        avatar = item.player.logo,
        countryLogo = item.player.countryLogo,
        playerName = item.player.name,
        playerSubtitle = buildPlayerSubtitle(item),
        clubFrom = item.teamOut?.title.orEmpty(),
        clubFromImageUrl = item.teamOut?.logo.orEmpty(),
        clubTo = item.teamIn.title,
        clubToImageUrl = item.teamIn.logo,
        price = buildPrice(item.price, item.transferCurrency),
        transferType = buildTransferType(item.transferType),
        date = item.startDate.formatDate(),
        backgroundType = backgroundType,
        playerId = item.player.tagId
    )

    /**
     * UNKNOWN maps to an empty string, so the row gets no type label.
     */
    private fun buildTransferType(type: TransferType): String =
        when (type) {
            TransferType.TRANSFER -> resourceManager.getString(R.string.transfer)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(R.string.back_from_loan)
            TransferType.LOAN -> resourceManager.getString(R.string.loan)
            TransferType.UNKNOWN -> ""
        }

    /**
     * Returns empty when the price is 0 or the currency code is not EUR, GBP or USD. Otherwise the
     * symbol is put in front: for example "EUR" with 1500000 gives "€" followed by the helper's
     * formatted amount.
     */
    private fun buildPrice(price: Long, currency: String): String = currency.currencySymbol().let {
        if (price != 0L && it.isNotEmpty()) {
            "$it${price.formatPrice()}"
        } else {
            ""
        }
    }

    /**
     * Age is measured at the transfer start date, not today, and an age result that is not a
     * number drops that part. Non-empty parts are joined with ", ", the joinToString default. A
     * player with both an age and a position gives "<years>, <position>", and one with neither
     * gives an empty string.
     */
    private fun buildPlayerSubtitle(item: TagTransferModel): String {
        val subtitle1 = item.player.age(item.startDate).toIntOrNull()?.let {
            resourceManager.getPlural(R.plurals.years, it, it)
        }.orEmpty()
        val subtitle2 = item.player.positionLabel()
        return listOf(
            subtitle1,
            subtitle2
        ).filter { it.isNotEmpty() }.joinToString()
    }

    private fun TransfersPlayer.age(transferDate: String): String = ContentItem.calculateAge(
        birthDate = birthDate,
        transferDate = transferDate
    )

    /**
     * The manager check runs first, so a manager's playing position is ignored. Positions other
     * than the four listed give an empty label.
     */
    private fun TransfersPlayer.positionLabel(): String =
        if (careerJobTitle == CareerJobTitle.MANAGER) {
            resourceManager.getString(R.string.manager).toLowercaseCurrentLocale()
        } else {
            when (position) {
                PlayersPosition.GOALKEEPER ->
                    resourceManager.getString(R.string.position_goalkeepers)
                        .toLowercaseCurrentLocale()

                PlayersPosition.DEFENDER ->
                    resourceManager.getString(R.string.position_defenders)
                        .toLowercaseCurrentLocale()

                PlayersPosition.MIDFIELDER ->
                    resourceManager.getString(R.string.position_midfielders)
                        .toLowercaseCurrentLocale()

                PlayersPosition.FORWARD ->
                    resourceManager.getString(R.string.position_forwards)
                        .toLowercaseCurrentLocale()

                else -> ""
            }
        }

    /**
     * Text is lowercased unless the current language is DE; in that case the resource string is
     * returned unchanged.
     */
    private fun String.toLowercaseCurrentLocale(): String =
        if (LanguageUtils.currentLanguage() != LanguageValue.DE) {
            lowercase()
        } else {
            this
        }

    /**
     * Only these three exact codes map to symbols. Any other code, including lowercase spellings,
     * yields an empty string, which buildPrice treats as no price.
     */
    private fun String.currencySymbol(): String = when (this) {
        "EUR" -> "€"
        "GBP" -> "£"
        "USD" -> "$"
        else -> ""
    }

    /**
     * Parses a timestamp with a literal Z and reformats it as day, short month name and four-digit
     * year.
     */
    private fun String.formatDate(): String = dateFormat.formatDate(
        this,
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "d MMM yyyy"
    )

    private fun Long.formatPrice(): String = priceFormatUIUtil.formatPrice(
        resourceManager::getString,
        this
    )

    /**
     * The branch order sets priority: loading beats error, and error beats more-available. Only
     * one footer with its 8 dp spacer is added, and when all flags are false nothing is added.
     */
    private fun addBottomItems(state: TagTournamentTransfersState, items: MutableList<ContentItem>) {
        when {
            state.transferLoading -> {
                items.add(LoadingItem(LOADING_BOTTOM_ITEM_ID))
                items.add(
                    VerticalSpaceUIModel(
                        sizeDp = 8,
                        id = BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID
                    )
                )
            }
            state.transferError -> {
                items.add(RetryItem(RETRY_BOTTOM_ITEM_ID))
                items.add(
                    VerticalSpaceUIModel(
                        sizeDp = 8,
                        id = BOTTOM_LOADING_ERROR_ITEM_OFFSET_ITEM_ID
                    )
                )
            }
            state.hasMoreTransfers -> {
                items.add(PlaceholderUiModel)
                items.add(
                    VerticalSpaceUIModel(
                        sizeDp = 8,
                        id = SHOW_MORE_BOTTOM_OFFSET_ITEM_ID
                    )
                )
            }
        }
    }

    /**
     * This must mirror addBottomItems: a row is last only when none of the three footer flags is
     * set. Changing one condition without the other gives a rounded row above a footer, or a flat
     * row at the very end.
     */
    private fun Int.isLastItem(state: TagTournamentTransfersState): Boolean =
        state.loadedTransferItems.lastIndex == this &&
            state.hasMoreTransfers.not() &&
            state.transferLoading.not() &&
            state.transferError.not()

    /**
     * Fixed ids let each spacer and footer item be recognised as the same item across calls to
     * map.
     */
    companion object {
        private const val TOP_OFFSET_ITEM_ID: String = "top_panel_offset_item_id"
        private const val LOADING_BOTTOM_ITEM_ID: String = "transfers_bottom_loading_item_id"
        private const val BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID: String = "bottom_loading_item_offset_item_id"
        private const val RETRY_BOTTOM_ITEM_ID: String = TransfersUtil.TRANSFERS
        private const val BOTTOM_LOADING_ERROR_ITEM_OFFSET_ITEM_ID: String = "bottom_loading_error_item_offset_item_id"
        private const val SHOW_MORE_BOTTOM_OFFSET_ITEM_ID: String = "show_more_bottom_offset_item_id"
    }
}
