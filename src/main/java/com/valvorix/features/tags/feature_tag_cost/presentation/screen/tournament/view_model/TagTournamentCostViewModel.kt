/*
 * Drives a tournament cost screen through an Orbit MVI container. When the container is created,
 * it starts loads for a header banner, a footer banner, and the premium status plus cost table.
 * Each load folds its result into TagTournamentCostState through TournamentScreenStateReducer.
 * Every state change goes through that reducer inside a reduce block, so the view model keeps no
 * mutable fields of its own. User actions update state, navigate through Navigator, or send
 * analytics events. No side effects are posted, because the side-effect type is Nothing.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.common.common_utils.result_api.handleSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.TournamentCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostHeaderItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostItemStatType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TagTournamentCostState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TournamentScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagTournamentCostViewModel(
    private val tournamentStatId: String,
    private val screenStateReducer: TournamentScreenStateReducer,
    private val appNavigator: Navigator,
    private val checkHasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val getTournamentCostTabDataInteractor: TournamentCostTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val hasPremium: Boolean,
) : ViewModel(), ContainerHost<TagTournamentCostState, Nothing> {

    /**
     * Each of the three loads runs as its own intent, so the banners and the cost data can land in
     * any order.
     */
    override val container: Container<TagTournamentCostState, Nothing> = container(
        initialState = TagTournamentCostState(),
        onCreate = {
            loadHeaderBanner()
            loadFooterBanner()
            initialLoading()
        }
    )

    private fun initialLoading() = intent {
        // The loading state is set first, so a refresh or retry shows loading again before any
        // result arrives.
        reduce {
            screenStateReducer.reduceInitialLoading(state)
        }
        // The premium check finishes before the cost data is requested. A failed check has no
        // handler, so the cost data still loads.
        checkHasUserActivePremiumInteractor.execute()
            .handleSuccess {
                reduce {
                    screenStateReducer.reducePremiumStatus(state, it)
                }
            }
        getTournamentCostTabDataInteractor.execute(tournamentStatId)
            .handleSuccess { tournamentCostTabData ->
                reduce {
                    screenStateReducer.reduceCostData(
                        state = state,
                        tournamentCostTabData = tournamentCostTabData
                    )
                }
            }
            .handleError {
                reduce {
                    screenStateReducer.reduceLoadError(state)
                }
            }
    }

    private fun loadFooterBanner() = intent {
        // A banner changes state only when its request succeeds. A failure leaves the previous
        // banner state untouched.
        getFooterBannerAdInteractor.execute()
            .handleSuccess { footerBanner ->
                reduce {
                    screenStateReducer.reduceFooterBanner(state, footerBanner)
                }
            }
    }

    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor.execute()
            .handleSuccess { headerBanner ->
                reduce {
                    screenStateReducer.reduceHeaderBanner(state, headerBannerUiModel = headerBanner)
                }
            }
    }

    fun onRefresh() = intent {
        // This runs the same load as retry, but it is wrapped in an outer intent. That outer
        // intent only launches the inner one.
        initialLoading()
    }

    fun retry() {
        initialLoading()
    }

    fun onTableCostHeaderItemClick(item: TableCostHeaderItem) = intent {
        reduce {
            // The safe cast turns any statType that is not a TableCostItemStatType into null, and
            // that null is what the reducer receives.
            screenStateReducer.reduceHeaderItemClick(
                state = state,
                tableCostItemType = item.statType as? TableCostItemStatType
            )
        }
    }

    fun onTagClick(id: String) = intent {
        appNavigator.navigateToTag(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun onUnlockDataClick(analyticsKey: String) = intent {
        // The click is tracked before navigating to the fixed "salaries" section.
        analyticsTracker.trackUnlockDataClick(analyticsKey)
        appNavigator.navigateToSection("salaries")
    }

    fun saveScrollState(scrollState: ScrollState) = intent {
        reduce {
            screenStateReducer.reduceScrollState(
                state = state,
                newScrollState = scrollState
            )
        }
    }

    fun screenShown() = intent {
        // Reports the hasPremium value passed in at construction, not the premium status loaded
        // into state, and uses the tournament stat id as the screen id.
        analyticsTracker.trackScreenShown(
            screenAnalyticsId = tournamentStatId,
            hasPremium = hasPremium
        )
    }
}
