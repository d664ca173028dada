/*
 * Drives a screen that shows a FIFA table with header and footer banner ads, through an Orbit
 * container whose state starts as LOADING. On creation it starts three separate intents, so the
 * two banners and the table load independently and any of them may update state first. Every state
 * change goes through the screen reducer, which builds the next state from the current one. Retry
 * and refresh rerun only the table load, so the banners are fetched only on creation.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingScreenReducer
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagAllRankingViewModel(
    private val screenReducer: TagAllRankingScreenReducer,
    private val appNavigator: Navigator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getFifaTableInteractor: GetFifaTableInteractor,
) : ViewModel(), ContainerHost<TagAllRankingScreenState, Nothing> {

    override val container: Container<TagAllRankingScreenState, Nothing> =
        container(
            initialState = TagAllRankingScreenState(loadState = LoadUIStateType.LOADING),
            onCreate = {
                initialize(state)
            }
        )

    private fun initialize(state: TagAllRankingScreenState) {
        loadHeaderBanner()
        loadFooterBanner()
        initialLoading()
    }


    private fun initialLoading() {
        intent {
            // Setting loading before the fetch lets retry and refresh show progress again after an
            // earlier success or error. The result then replaces it with either the table or an
            // error state.
            reduce { screenReducer.setLoading(state) }
            getFifaTableInteractor.execute()
                .onSuccess { table -> reduce { screenReducer.setFifaTable(state, table) } }
                .onError { reduce { screenReducer.setError(state) } }
        }
    }

    private fun loadFooterBanner() {
        intent {
            // Only a successful result changes state. On failure the footer banner part of the
            // state stays as it was.
            getFooterBannerAdInteractor.execute()
                .onSuccess { footer -> reduce { screenReducer.setFooterBanner(state, footer) } }
        }
    }

    private fun loadHeaderBanner() {
        intent {
            getHeaderBannerAdInteractor.execute()
                .onSuccess { header -> reduce { screenReducer.setHeaderBanner(state, header) } }
        }
    }

    fun retry() {
        initialLoading()
    }

    fun refresh() {
        initialLoading()
    }

    fun onTagClick(id: String) {
        intent {
            // The clicked id is wrapped as an ID-type tag. This only navigates and leaves the
            // screen state unchanged.
            appNavigator.openTag(TagIdModel(id = id, type = TagIdModel.Type.ID))
        }
    }

    fun saveScrollState(scrollState: ScrollState) {
        intent {
            // Keeps the scroll position in screen state alongside the loaded data, again built by
            // the reducer from the current state.
            reduce { screenReducer.setScrollState(state, scrollState) }
        }
    }
}
