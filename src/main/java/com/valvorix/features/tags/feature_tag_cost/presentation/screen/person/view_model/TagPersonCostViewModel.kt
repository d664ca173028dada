/*
 * Backs a person cost screen with an Orbit MVI container whose state is only ever changed through
 * the reducer, and which emits no side effects. On creation it starts three independent intents:
 * header banner, footer banner and the data reload. Each of them writes into state only on
 * success, except the cost data, whose failure marks the state as errored. User actions either
 * send named events through the event mediator, navigate through the navigator, or record
 * analytics.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.tags.feature_tag_cost.domain.GetPersonCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightTextElementType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.TagPersonCostScreenState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.TagPersonCostScreenStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagPersonCostViewModel(
    private val tagId: String,
    private val personStatId: String,
    private val screenStateReducer: TagPersonCostScreenStateReducer,
    private val appNavigator: Navigator,
    private val checkHasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val getPersonCostTabDataInteractor: GetPersonCostTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val analyticsTracker: TagCostAnalyticsTracker,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<TagPersonCostScreenState, Nothing> {

    /**
     * onCreate runs once when the container is first used, so these loads do not repeat on
     * recomposition; only reload can be called again later.
     */
    override val container = container<TagPersonCostScreenState, Nothing>(
        initialState = TagPersonCostScreenState(),
        onCreate = {
            loadHeaderBanner()
            loadFooterBanner()
            reload()
        },
    )

    /**
     * A failed ad request is ignored and leaves the header slot in its current state.
     */
    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor.execute().onSuccess { header ->
            reduce { screenStateReducer.applyHeaderBanner(state, header) }
        }
    }

    /**
     * Same as the header banner: only a successful result is applied.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute().onSuccess { footer ->
            reduce { screenStateReducer.applyFooterBanner(state, footer) }
        }
    }

    fun onInformationWidgetItemClick(payload: Any) = intent {
        // The safe cast turns any payload that is not a TagInformationItemType into null, which
        // falls to the else branch and does nothing.
        when (payload as? TagInformationItemType) {
            TagInformationItemType.SQUAD -> eventMediator.send(NamedEvent("open_squad"))
            TagInformationItemType.CALENDAR -> eventMediator.send(NamedEvent("open_calendar"))
            TagInformationItemType.CAREER -> eventMediator.send(NamedEvent("open_career"))
            else -> Unit
        }
    }

    /**
     * Only CAREER reacts; null and every other type are ignored, and CAREER sends the same
     * "open_career" event as the information widget's CAREER item.
     */
    fun onPersonInsightShowClick(type: PersonCostInsightTextElementType?) = intent {
        when (type) {
            PersonCostInsightTextElementType.CAREER -> eventMediator.send(NamedEvent("open_career"))
            else -> Unit
        }
    }

    fun onTagClick(id: String) = intent {
        // The raw id string is wrapped with Type.ID so the navigator resolves it as an identifier.
        appNavigator.navigateToTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onUnlockDataClick(analyticsKey: String) = intent {
        // The click is tracked before navigating, so it is recorded even though the screen is left
        // right after.
        analyticsTracker.trackUnlockDataClick(analyticsEntityKey = analyticsKey)
        appNavigator.navigateToSection("salaries")
    }

    fun reload() = intent {
        // Loading is set first so the reducer can show progress while the two calls below run one
        // after the other.
        reduce { screenStateReducer.startLoading(state) }
        // The premium result is applied before the tab data; a failure here is ignored and leaves
        // the premium flag as it was.
        checkHasUserActivePremiumInteractor.execute()
            .onSuccess { hasPremium ->
                reduce { screenStateReducer.applyPremium(state, hasPremium) }
            }
        // The cost data is fetched by personStatId, which is also handed to the reducer with the
        // result.
        getPersonCostTabDataInteractor.execute(personId = personStatId)
            .onSuccess { tabData ->
                reduce { screenStateReducer.applyCostTabData(state, tabData, personStatId) }
            }
            .onFailure {
                reduce { screenStateReducer.applyError(state) }
            }
    }

    fun saveScrollState(scrollState: ScrollState2) = intent {
        // The scroll position is kept in screen state rather than in the view.
        reduce { screenStateReducer.saveScrollState(state, scrollState) }
    }

    fun screenShown() = intent {
        // Analytics identifies the screen by personStatId, not by tagId.
        analyticsTracker.trackScreenShown(personId = personStatId)
    }
}
