/*
 * Drives a team cost tab with Orbit MVI. On start it requests header and footer banners and loads
 * premium status plus team cost data. Every state change goes through TeamCostScreenStateReducer.
 * User actions navigate through the Navigator, emit named events, or record analytics. The
 * side-effect type is Nothing, so all output reaches the UI as state.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.tags.feature_tag_cost.domain.GetTeamCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagTeamCostViewModel(
    private val teamStatId: String,
    private val teamTagId: String,
    private val screenStateReducer: TeamCostScreenStateReducer,
    private val getTeamCostTabDataInteractor: GetTeamCostTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val checkHasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val eventMediator: EventMediator,
    private val navigator: Navigator,
    private val analyticsTracker: TagCostAnalyticsTracker,
    private val isPremium: Boolean,
) : ViewModel(), ContainerHost<TeamCostScreenState, Nothing> {

    /**
     * The block is Orbit's onCreate hook and runs once for this container, so the initial load is
     * not repeated; later refreshes must call reload.
     */
    override val container: Container<TeamCostScreenState, Nothing> = container(
        initialState = TeamCostScreenState()
    ) { loadScreen() }

    private fun handleCalendarClick() = intent {
        // The constructor flag picks the branch, not the premium value reload puts into state:
        // true opens the CALENDAR premium feature for this team tag, false emits the named event
        // instead.
        if (isPremium) {
            navigator.openPremiumFeature(
                TagIdModel(teamTagId, TagIdModel.Type.ID),
                "CALENDAR"
            )
        } else {
            eventMediator.send(NamedEvent("open_calendar"))
        }
    }

    private fun handleSquadClick() = intent {
        if (isPremium) {
            navigator.openPremiumFeature(
                TagIdModel(teamTagId, TagIdModel.Type.ID),
                "SQUAD"
            )
        } else {
            eventMediator.send(NamedEvent("open_squad"))
        }
    }

    private fun loadFooterBanner() = intent {
        // Only success updates state; a failed ad request leaves the footer banner as it was and
        // shows no error.
        getFooterBannerAdInteractor().onSuccess { banner ->
            reduce { screenStateReducer.withFooterBanner(state, banner) }
        }
    }

    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor().onSuccess { banner ->
            reduce { screenStateReducer.withHeaderBanner(state, banner) }
        }
    }

    fun onTagClick(id: String) = intent {
        navigator.navigateToTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onTagInformationItemClick(payload: Any) = intent {
        // The payload is untyped; as? sends null or any other type to the else branch, so unknown
        // items do nothing. Each match launches its own nested intent.
        when (payload as? TagInformationItemType) {
            TagInformationItemType.SQUAD -> handleSquadClick()
            TagInformationItemType.CALENDAR -> handleCalendarClick()
            else -> {}
        }
    }

    fun onUnlockDataClick(analyticsKey: String) = intent {
        analyticsTracker.trackUnlockDataClick(analyticsKey)
        // Opens the salaries tab whatever the analytics key is.
        navigator.openTab("salaries")
    }

    fun reload() = intent {
        // Loading is set before both requests, which run one after another in this intent. A
        // failed premium check is ignored and does not block the cost data, while a failed
        // cost-data load replaces the state with the error state.
        reduce { screenStateReducer.withLoading(state) }
        checkHasUserActivePremiumInteractor()
            .onSuccess { hasPremium ->
                reduce { screenStateReducer.withPremium(state, hasPremium) }
            }
        getTeamCostTabDataInteractor(teamStatId)
            .onSuccess { costData ->
                reduce { screenStateReducer.withTeamCostTabData(state, costData) }
            }
            .onError { error ->
                reduce { screenStateReducer.withError(state) }
            }
    }

    fun saveScrollState(scrollState: ScrollState) = intent {
        reduce { screenStateReducer.withScrollState(state, scrollState) }
    }

    fun screenShown() = intent {
        analyticsTracker.trackScreenShown(teamStatId)
    }

    /**
     * The banners and the data load are separate intents, so an ad failure does not stop the cost
     * load.
     */
    private fun loadScreen() {
        loadHeaderBanner()
        loadFooterBanner()
        reload()
    }
}
