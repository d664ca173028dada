/*
 * Drives a web-based post editor screen through an Orbit MVI container that holds EditorState. A
 * load fetches the user's auth token, then the editor URL for the post being edited, posts side
 * effects for the view and starts a loading timeout. Web view events then clear the loading and
 * error flags or navigate back. onViewReady and retryLoad share one load path, and each new load
 * cancels the timeout left by the last one.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.screen.PostEditorSideEffect.EditorUrlFailed
import com.valvorix.feature_post_editor.presentation.screen.PostEditorSideEffect.EditorUrlLoaded
import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PostEditorViewModel(
    private val editingPostId: String,
    private val navigator: AppNavigator,
    private val getCurrentUserAuthTokenInteractor: GetCurrentUserAuthTokenInteractor,
    private val getEditorUrlInteractor: GetEditorUrlInteractor,
) : ViewModel(),
    ContainerHost<EditorState, Any> {
    override val container: Container<EditorState, Any> =
        container(initialState = EditorState()) {
        }

    /**
     * Holds the pending timeout from the latest load that reached the URL step; it is cancelled at
     * the start of each load so an older timer cannot flag an error against a newer attempt.
     */
    private var loadingTimeoutJob: Job? = null

    fun goBack() =
        intent {
            navigator.goBack()
        }

    fun onViewReady() =
        intent {
            loadEditorUrl()
        }

    fun onWebEvent(event: WebViewEvent) =
        intent {
            when (event) {
                // Back and Close both leave the screen without touching state, and events not
                // matched below fall through to the empty branch and are ignored.
                WebViewEvent.Back, WebViewEvent.Close -> {
                    navigator.goBack()
                }
                is WebViewEvent.Published -> {
                    // Published records success in state before navigating back.
                    reduce {
                        state.copy(isPublishSuccess = true)
                    }
                    navigator.goBack()
                }
                WebViewEvent.LoadFailed -> {
                    reduce {
                        state.copy(isError = true, isLoading = false)
                    }
                }
                WebViewEvent.Loaded -> {
                    reduce {
                        state.copy(isError = false, isLoading = false)
                    }
                }
                else -> {}
            }
        }

    fun retryLoad() =
        intent {
            loadEditorUrl()
        }

    private fun loadEditorUrl() =
        intent {
            // Cancelling first means a retry restarts the full 30-second window instead of leaving
            // an earlier timer running.
            loadingTimeoutJob?.cancel()
            reduce {
                state.copy(isLoading = true, isError = false)
            }
            getCurrentUserAuthTokenInteractor
                .getAuthToken()
                .onSuccess {
                    postSideEffect(EditorUrlLoaded(it))
                }.flatMap {
                    getEditorUrlInteractor.execute(editingPostId)
                }.onSuccess {
                    postSideEffect(EditorUrlFailed(it))
                    // If the web view reports Loaded or LoadFailed before the delay ends,
                    // isLoading is already false and the timer changes nothing.
                    loadingTimeoutJob = setLoadingTimeout()
                }.onError {
                    reduce {
                        state.copy(isError = true, isLoading = false)
                    }
                }
        }

    // Switches to the error state if the editor is still loading after the timeout.
    private fun setLoadingTimeout() =
        intent {
            delay(LOADING_TIMEOUT)
            if (state.isLoading) {
                reduce {
                    state.copy(isError = true, isLoading = false)
                }
            }
        }

    internal companion object {
        /**
         * Milliseconds, so delay waits 30 seconds.
         */
        private const val LOADING_TIMEOUT = 30000L
    }
}
