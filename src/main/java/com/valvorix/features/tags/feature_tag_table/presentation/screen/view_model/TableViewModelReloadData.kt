/*
 * Restarts the table screen's data load: it marks the state as loading, runs the model's loading
 * chain, then fetches the header banner ad.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableViewModelReloadData(
    private val forceReload: Boolean,
    private val model: TableViewModel,
) {
    suspend fun invoke(intent: SimpleSyntax<TableScreenState, Nothing>) {
        // When a load is already running and forceReload is false, the call returns and changes
        // nothing; with forceReload true, loading starts again.
        if (intent.state.loading && forceReload.not()) return
        intent.reduce { model.stateReducer.startLoading(this.state, model.config) }
        model.proceedLoading()
        // This runs only after proceedLoading returns, and the state changes only on success; a
        // null ads result stores a null banner model.
        model.headerBannerAdInteractor.execute().onSuccess { ads -> intent.reduce { model.stateReducer.withAdsHeaderBannerModel(this.state, ads?.let { AdsHeaderBannerModel(it.unitId) }) } }
    }
}
