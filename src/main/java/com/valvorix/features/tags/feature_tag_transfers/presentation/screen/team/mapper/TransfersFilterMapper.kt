/*
 * Builds the filter content for team transfers: three direction options, a divider, then one
 * option per transfer window from the current period back to 1990. Each option's selection mark
 * comes from comparing it with the state's direction, year and window. The current year and window
 * are read from TransfersUtil at call time. The result is a List<Any> that mixes the three row
 * types, so consumers must dispatch on type.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransfersFilterUIModel.DirectionFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransfersFilterUIModel.FilterDivider
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransfersFilterUIModel.PeriodFilterItem

internal class TransfersFilterMapper(
    private val resourceManager: ResourceManager,
    private val transfersUtil: TransfersUtil
) {

    /**
     * The order is fixed: direction rows, then FilterDivider, then period rows.
     */
    fun buildFilterList(state: TagTeamTransfersState): List<Any> {
        val result = mutableListOf<Any>()
        result.addAll(buildDirectionFilters(state = state))
        result.add(FilterDivider)
        result.addAll(buildPeriodFilters(state = state))
        return result
    }

    /**
     * At most one of the three rows is marked selected, since transferDirectionType is compared
     * against ALL, IN and OUT in turn. Item ids are fixed per direction.
     */
    private fun buildDirectionFilters(state: TagTeamTransfersState): List<DirectionFilterUiModel> = listOf(
        DirectionFilterUiModel(
            itemId = "${DirectionFilterUiModel::class.simpleName}ALL",
            title = resourceManager.getString(R.string.m),
            isSelected = state.transferDirectionType == TransfersDirection.ALL,
            type = TransfersDirection.ALL
        ),
        DirectionFilterUiModel(
            itemId = "${DirectionFilterUiModel::class.simpleName}IN",
            title = resourceManager.getString(R.string.w),
            isSelected = state.transferDirectionType == TransfersDirection.IN,
            type = TransfersDirection.IN
        ),
        DirectionFilterUiModel(
            itemId = "${DirectionFilterUiModel::class.simpleName}OUT",
            title = resourceManager.getString(R.string.E1),
            isSelected = state.transferDirectionType == TransfersDirection.OUT,
            type = TransfersDirection.OUT
        )
    )

    /**
     * The current year and window are read once per call, so the list reflects the moment it is
     * built.
     */
    private fun buildPeriodFilters(state: TagTeamTransfersState): List<PeriodFilterItem> {
        val currentYear = transfersUtil.getCurrentYear()
        val isSummerPeriod = transfersUtil.getCurrentTransfersWindow() == TransfersWindow.SUMMER
        val result = mutableListOf<PeriodFilterItem>()

        // Periods go from the current year back to 1990; the current summer is shown only once it has started
        repeat(currentYear - 1989) { currentItemIndex ->
            val name = currentYear - currentItemIndex

            // When currentYear is 2024, the loop runs 35 times, for 2024 down to 1990. Outside the
            // summer window the 2024 summer row is skipped, giving 69 rows instead of 70; each
            // year lists summer before winter.
            if (name != currentYear || isSummerPeriod) {
                val itemId = "period_selection_${name}SUMMER_id"
                // A row is selected only when both year and window match the state. At most one
                // period row is marked, and none if the state's period is outside this range or is
                // the skipped current summer.
                val selected = state.year == name && state.window == TransfersWindow.SUMMER
                result.add(
                    PeriodFilterItem(
                        itemId = itemId,
                        title = windowLabel(year = name, window = TransfersWindow.SUMMER),
                        isSelected = selected,
                        year = name,
                        window = TransfersWindow.SUMMER
                    )
                )
            }

            // Winter rows are added for every year in range, including the current one.
            val itemId = "period_selection_${name}WINTER_id"
            val selected = state.year == name && state.window == TransfersWindow.WINTER
            result.add(
                PeriodFilterItem(
                    itemId = itemId,
                    title = windowLabel(year = name, window = TransfersWindow.WINTER),
                    isSelected = selected,
                    year = name,
                    window = TransfersWindow.WINTER
                )
            )
        }

        // If the current year were before 1990, repeat would get a non-positive count and run zero
        // times, leaving this list empty.
        return result
    }

    /**
     * Builds the same "<year> <lowercased title>" text as TeamTransfersUIMapper.windowLabel uses
     * for the header, so a selected period row and the header label read alike.
     */
    private fun windowLabel(year: Int, window: TransfersWindow): String {
        val windowTitle = when (window) {
            TransfersWindow.SUMMER -> resourceManager.getString(R.string.d7)
            TransfersWindow.WINTER -> resourceManager.getString(R.string.o8)
        }.lowercase()
        return "$year $windowTitle"
    }

}
