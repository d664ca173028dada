/*
 * Holds the immutable snapshot of the tag table screen that TableContentCreator reads: the loading
 * and error fields choose what is shown, while the season lists, stages, current stage and filter
 * selections feed the filters row and table rows.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

/**
 * Every field has a default, so TableScreenState() is an empty, non-loading state with no season
 * filters.
 */
data class TableScreenState(
    val tagObjectId: String? = null,
    val loading: Boolean = false,
    val renderItems: List<ContentItem> = emptyList(),
    val refreshEnabled: Boolean = true,
    val error: Throwable? = null,
    val currentStage: TableModel? = null,
    val tournamentSeasons: List<Season>? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val teamSeasonsAndTournaments: Map<String, List<SeasonTournament>>? = null,
    val table: List<TableModel> = emptyList(),
    val tableFiltersState: TableFiltersState = TableFiltersState(),
)
