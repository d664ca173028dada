/*
 * Backs the person tag header screen: when the Orbit container is created it loads the header for
 * the configured tag and moves the state through loading, then either the loaded header or an
 * error, each step computed by the state reducer from the current state. The side-effect type is
 * Nothing, so every result reaches the UI only through state. Navigation needs no state and only
 * forwards a payload to the app navigator.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagsPersonHeaderViewModel(
    private val config: TagHeaderConfig,
    private val getTagPersonHeaderInteractor: GetTagHeaderInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: TagsPersonHeaderStateReducer,

    ) : ViewModel(), ContainerHost<TagsPersonHeaderState, Nothing> {

    /**
     * Starts from a default state, and onCreate triggers loadInfo when the container is created,
     * so the screen loads without being asked.
     */
    override val container = container<TagsPersonHeaderState, Nothing>(
        TagsPersonHeaderState(),
        onCreate = { loadInfo() }
    )

    fun loadInfo() {
        intent {

            // The loading state is set before the request, so the UI shows progress while execute
            // is suspended.
            reduce { stateReducer.startLoading(state) }

            // Exactly one branch runs: success passes the header to applyTagHeader, and failure
            // discards the error and only switches the state to error.
            getTagPersonHeaderInteractor.execute(config.tagId)
                .onSuccess {
                    reduce {
                        stateReducer.applyTagHeader(state, it)
                    }
                }
                .onFailure {
                    reduce {
                        stateReducer.showError(state)
                    }
                }
        }
    }

    /**
     * The navigator takes positional arguments in the order tag id, category enum name, object
     * name, logo and id, so swapping two strings would compile but open the wrong tag.
     */
    fun navigateToTag(payload: TagHeaderPayload) {
        with(payload) {
            navigator.openTag(
                tagId,
                category.name,
                objectName,
                objectLogo,
                objectId
            )
        }
    }
}
