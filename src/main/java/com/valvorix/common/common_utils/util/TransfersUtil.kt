/*
 * Supplies the defaults for the transfers lists: the current year, a window chosen by the current
 * month, newest-first date sort and all directions. The year getters all delegate to currentYear,
 * and the window getters and defaultWindow all delegate to currentWindow. Each call reads the
 * calendar afresh.
 */
package com.valvorix.common.common_utils.util

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import java.util.Calendar

/**
 * The transfer window the transfer pages open on: the winter window until May, the summer one
 * from June, both of the current year.
 */
class TransfersUtil {

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    fun getYear(): Int = currentYear()

    fun getCurrentYear(): Int = currentYear()

    /**
     * Calendar.MONTH counts from zero, so May is 4, which is below JUNE's 5 and gives WINTER; June
     * through December give SUMMER.
     */
    fun currentWindow(): TransfersWindow =
        if (Calendar.getInstance().get(Calendar.MONTH) < Calendar.JUNE) TransfersWindow.WINTER else TransfersWindow.SUMMER

    fun getWindow(): TransfersWindow = currentWindow()

    fun getCurrentTransfersWindow(): TransfersWindow = currentWindow()

    val defaultWindow: TransfersWindow get() = currentWindow()

    val defaultType: Int get() = currentYear()

    fun defaultSort(): TransfersSortType = TransfersSortType.DESC_DATE

    fun defaultTransferDirectionType(): TransfersDirection = TransfersDirection.ALL

    companion object {
        /** Ids of the retry items of the news and the transfers lists. */
        const val NEWS = "news"
        const val TRANSFERS = "transfers"
    }
}
