/*
 * Holds an Orbit MVI container for one tag's custom tab and loads that tab's content, picked by
 * tagId and tabHru, as soon as the container is created. TagCustomTabStateReducer computes every
 * state change inside reduce blocks. Loading comes first, then either the loaded content or an
 * error state, depending on the interactor's result. The container's side-effect type is Nothing,
 * so nothing is posted to the view. Links go straight to the Navigator or are sent as events
 * through the EventMediator.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.feature_tag_custom_tab.domain.GetTagCustomTabContentInteractor
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabState
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class CustomTabViewModel(
    private val tagId: String,
    private val tabHru: String,
    private val navigator: Navigator,
    private val stateReducer: TagCustomTabStateReducer,
    private val eventMediator: EventMediator,
    private val getTagCustomTabContentInteractor: GetTagCustomTabContentInteractor
) : ViewModel(), ContainerHost<TagCustomTabState, Nothing> {

    /**
     * onCreate calls reload once when the container is first created, so fetching starts without
     * the view asking for it.
     */
    override val container: Container<TagCustomTabState, Nothing> = container(
        initialState = TagCustomTabState(),
        onCreate = {
            reload()
        }
    )

    private fun reload() {
        // The loading state is set before the suspending interactor call, so the screen shows it
        // while the request runs. The result then replaces it with the loaded content or the error
        // state.
        intent {
            reduce {
                stateReducer.loading(state)
            }
            val result = getTagCustomTabContentInteractor(tagId, tabHru)
            result.onSuccess { tag ->
                reduce {
                    stateReducer.tabLoaded(state, tag)
                }
            }.onError {
                reduce {
                    stateReducer.tabError(state)
                }
            }
        }
    }

    fun openDeepLink(url: String) {
        navigator.openDeepLink(url)
    }

    /**
     * The state returned by the reducer becomes the new state, and the reducer uses the given id
     * to decide which content blocker is closed.
     */
    fun closeContentBlocker(id: String) {
        intent {
            reduce {
                state
                stateReducer.closeContentBlocker(state, id)
            }
        }
    }

    /**
     * Goes through the same path as the first load, so the state passes through loading again.
     */
    fun retry() {
        intent {
            reload()
        }
    }

    fun openLink(url: String) {
        intent {
            navigator.openUrl(url)
        }
    }

    /**
     * The URL is not opened here. It is published as a DomainEvent2 named for deep or external
     * links, so a listener on the EventMediator can route it.
     */
    fun openTextLink(url: String) {
        intent {
            eventMediator.sendEvent(
                DomainEvent2(
                    "open_deep_link_or_external_link",
                    url
                )
            )
        }
    }
}
