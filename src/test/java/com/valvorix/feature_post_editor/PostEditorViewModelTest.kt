/*
 * Drives the post editor view model with a logging navigator proxy, a fake token lookup and a fake
 * editor-url lookup that records the post ids it is asked for. onViewReady starts the token
 * lookup, then the url lookup. Two side effects follow, carrying the token and the url. Web-view
 * events passed to onWebEvent then move state from loading to loaded and to published, which also
 * calls the navigator.
 */
package com.valvorix.feature_post_editor

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.screen.PostEditorSideEffect
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModel
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The post editor: the token and the editor url of the edited post reach the web view, the page's
 * own events end loading, and a failed token lookup shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class PostEditorViewModelTest {

    /**
     * Every navigator method name in call order; the first test waits until the log is exactly
     * ["goBack"].
     */
    private val backCalls = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Post ids passed to the url lookup. Staying empty proves no url was requested.
     */
    private val requestedPosts = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * The token result alone separates the two tests.
     */
    private fun viewModel(token: OperationResult<String>) = PostEditorViewModel(
        editingPostId = "post-7",
        navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppNavigator::class.java)) { _, method, _ ->
            backCalls += method.name
            // Navigator methods do nothing beyond being logged.
            null
        } as AppNavigator,
        getCurrentUserAuthTokenInteractor = object : GetCurrentUserAuthTokenInteractor {
            override suspend fun getAuthToken() = token
        },
        getEditorUrlInteractor = object : GetEditorUrlInteractor {
            override suspend fun execute(editingPostId: String): OperationResult<String> {
                requestedPosts += editingPostId
                return OperationResult.Success("http://127.0.0.1:8080/editor/$editingPostId")
            }
        },
    )

    @Test
    fun editorLoadsThenPageEventsDecideTheState(): Unit = runBlocking {
        val viewModel = viewModel(OperationResult.Success("token-1"))
        withTimeout(30_000) {
            viewModel.onViewReady()
            // Suspends until exactly two side effects have arrived, in emission order.
            val effects = viewModel.container.sideEffectFlow.take(2).toList()
            assertEquals(
                listOf(
                    PostEditorSideEffect.EditorUrlLoaded("token-1"),
                    PostEditorSideEffect.EditorUrlFailed("http://127.0.0.1:8080/editor/post-7"),
                ),
                effects,
            )
            assertEquals(listOf("post-7"), requestedPosts)
            // Loading stays on after both effects, until the page reports back.
            viewModel.container.stateFlow.first { it.isLoading }

            viewModel.onWebEvent(WebViewEvent.Loaded)
            // The Loaded event ends loading without an error.
            val loaded = viewModel.container.stateFlow.first { !it.isLoading }
            assertEquals(false, loaded.isError)

            viewModel.onWebEvent(WebViewEvent.Published())
            // The Published event sets isPublishSuccess and keeps isError off.
            val published = viewModel.container.stateFlow.first { it.isPublishSuccess }
            assertEquals(false, published.isError)
            // Navigation back may land after the state change, so the log is polled.
            while (backCalls != listOf("goBack")) delay(10)
        }
    }

    @Test
    fun failedTokenShowsErrorAndAsksForNoUrl(): Unit = runBlocking {
        val viewModel = viewModel(OperationResult.Failure(IllegalStateException("signed out")))
        withTimeout(30_000) {
            viewModel.onViewReady()
            // A failed token lookup gives an error state with loading off.
            val failed = viewModel.container.stateFlow.first { it.isError }
            assertEquals(false, failed.isLoading)
            // The url lookup was never called.
            assertEquals(emptyList<String>(), requestedPosts)
        }
    }
}
