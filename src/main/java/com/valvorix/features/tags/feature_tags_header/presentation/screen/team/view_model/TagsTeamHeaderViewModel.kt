/*
 * Drives the team tag header screen with Orbit MVI: the container starts from an empty
 * TagsTeamHeaderState and begins loading header data as soon as it is created. The injected
 * reducer builds the loading, data and error states from the current state, so the view model only
 * picks which transition to apply. Navigation calls go straight to AppNavigator and never change
 * state.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagsTeamHeaderViewModel(
    private val config: TagHeaderConfig,
    private val getTagHeaderInteractor: GetTagHeaderInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: TagsTeamHeaderStateReducer
) : ViewModel(), ContainerHost<TagsTeamHeaderState, Nothing> {

    /**
     * onCreate runs when the container is first created, so the first load starts without the
     * screen calling loadInfo; the Nothing side-effect type means no one-off events can be posted.
     */
    override val container: Container<TagsTeamHeaderState, Nothing> = container(
        initialState = TagsTeamHeaderState(),
        onCreate = {
            loadInfo()
        }
    )

    fun loadInfo() {
        intent {
            // Loading is reduced before the request, so a retry after an error also shows the
            // loading state; each reduce works on the latest state.
            reduce { stateReducer.showLoading(state = state) }
            // The tag id from the config is the only request input; each outcome maps to one
            // reducer transition.
            getTagHeaderInteractor.execute(parameter = config.tagId)
                .onSuccess { info ->
                    reduce { stateReducer.showData(state = state, info = info) }
                }.onFailure {
                    reduce { stateReducer.showError(state = state) }
                }
        }
    }

    fun openMatch(matchId: String) {
        navigator.openMatch(
            matchId = matchId
        )
    }

    /**
     * The category is sent as its enum constant name, not as an ordinal.
     */
    fun navigateToTag(payload: TagHeaderPayload) {
        navigator.openTag(
            tagId = payload.tagId,
            category = payload.category.name,
            objectName = payload.objectName,
            objectLogo = payload.objectLogo,
            objectId = payload.objectId
        )
    }
}
