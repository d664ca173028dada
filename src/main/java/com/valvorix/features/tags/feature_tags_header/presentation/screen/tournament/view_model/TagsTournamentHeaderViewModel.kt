/*
 * Runs a tournament tag header screen with Orbit MVI. When the container is created, it loads
 * header data for the configured tag id and moves state through loading, then loaded or failed,
 * using the reducer. User taps are routed by payload action: two fixed actions are tracked and
 * broadcast as named events through the event mediator, and any other action is tracked and passed
 * to the app navigator. The side-effect type is Nothing, so no side effects are posted; all output
 * is state, events or navigation.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagsTournamentHeaderViewModel(
    private val config: TagHeaderConfig,
    private val getTagTournamentHeaderInteractor: GetTagHeaderInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: TagsTournamentHeaderStateReducer,
    private val eventMediator: EventMediator,
    private val tagsHeaderAnalyticsInteractor: TagsHeaderAnalyticsInteractor,
) : ViewModel(), ContainerHost<TagsTournamentHeaderState, Nothing> {

    /**
     * onCreate starts loadInfo when the container is created, so the first load needs no call from
     * the screen.
     */
    override val container: Container<TagsTournamentHeaderState, Nothing> = container(
        initialState = TagsTournamentHeaderState(),
        onCreate = { loadInfo() },
    )

    /**
     * Each call first sets loading, so a repeat call shows loading again; the result then replaces
     * it with loaded data or with the failed state.
     */
    fun loadInfo() {
        intent {
            reduce { stateReducer.startLoading(state) }
            getTagTournamentHeaderInteractor.execute(config.tagId)
                .onSuccess { tagTournamentHeaderDomain ->
                    reduce { stateReducer.setLoaded(state, tagTournamentHeaderDomain) }
                }
                .onFailure {
                    reduce { stateReducer.setFailed(state) }
                }
        }
    }

    fun openTag(payload: TagHeaderPayload) {
        intent {
            // Actions are matched as exact strings. The two named ones are tracked with
            // config.tagId, while any other action is tracked with the action string itself.
            when (payload.action) {
                "open_table" -> {
                    tagsHeaderAnalyticsInteractor.trackOpenTable(config.tagId)
                    eventMediator.sendEvent(NamedEvent("open_table"))
                    return@intent
                }
                "open_calendar" -> {
                    tagsHeaderAnalyticsInteractor.trackOpenCalendar(config.tagId)
                    eventMediator.sendEvent(NamedEvent("open_calendar"))
                    return@intent
                }
                else -> {
                    tagsHeaderAnalyticsInteractor.trackOpenTag(payload.action)
                    // The payload's tagId is used here, not config.tagId, so the opened tag can
                    // differ from the header's tag; the category name becomes the type.
                    navigator.openTag(
                        action = payload.action,
                        type = payload.category.name,
                        title = payload.objectName,
                        id = payload.tagId,
                        extra = payload.extra,
                    )
                }
            }
        }
    }
}
