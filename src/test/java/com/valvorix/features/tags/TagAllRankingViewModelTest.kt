/*
 * Drives the FIFA ranking view model through a failed first table load and a retry. The table
 * interactor counts its calls in tableLoads and fails only on the first one. The header banner
 * always succeeds and the footer banner always fails. The test watches the container's state flow
 * until each expected state appears.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.table.FifaTable
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingScreenReducer
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model.TagAllRankingViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The FIFA ranking screen: a failed table load shows the error, a retry loads it, and each banner
 * lands on its own.
 */
@RunWith(RobolectricTestRunner::class)
class TagAllRankingViewModelTest {

    private val table = FifaTable(teams = emptyList())
    /**
     * Incremented on every execute call. At 0 the next load fails; at any later value it succeeds.
     */
    private var tableLoads = 0

    /**
     * Lazy, so the view model is built on first use inside the test body and its interactor
     * updates this instance's tableLoads.
     */
    private val viewModel by lazy {
        TagAllRankingViewModel(
            screenReducer = TagAllRankingScreenReducer(),
            appNavigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator,
            getHeaderBannerAdInteractor = object : GetHeaderBannerAdInteractor {
                override suspend fun execute(): OperationResult<HeaderBannerAd?> = OperationResult.Success(HeaderBannerAd("header"))
            },
            getFooterBannerAdInteractor = object : FooterBannerAdInteractor {
                override suspend fun execute(): OperationResult<FooterBannerAd?> = OperationResult.Failure(IllegalStateException("no ad"))
            },
            getFifaTableInteractor = object : GetFifaTableInteractor {
                // The post-increment means the check sees 0 only on the first call. That call
                // fails, and every later one returns the empty table.
                override suspend fun execute(): OperationResult<FifaTable> =
                    if (tableLoads++ == 0) OperationResult.Failure(IllegalStateException("offline")) else OperationResult.Success(table)

                override suspend fun getTable(tournamentId: String): OperationResult<FifaTable?> = error("not called")
            },
        )
    }

    @Test
    fun failedTableShowsTheErrorAndRetryLoadsIt() = runBlocking {
        withTimeout(30_000) {
            // Waits for a state that has both the error and the header banner, because the banner
            // and the table arrive separately.
            val failed = viewModel.container.stateFlow.first { it.loadState == LoadUIStateType.ERROR && it.headerBanner != null }
            assertNull(failed.fifaTable)
            assertEquals("header", failed.headerBanner?.unitId)

            viewModel.retry()

            // After retry, a non-null table must arrive with load state NONE. The failed footer
            // banner must stay null, and the interactor must have run exactly twice.
            val loaded = viewModel.container.stateFlow.first { it.fifaTable != null }
            assertEquals(LoadUIStateType.NONE, loaded.loadState)
            assertNull(loaded.footerBanner)
            assertEquals(2, tableLoads)
        }
    }
}
