/*
 * Shows the post editor in a web view and mirrors the view model's loading and error flags onto
 * three views. Injection runs in onAttach from feature dependencies; onViewCreated then wires the
 * web client and retry button, subscribes to state and side effects, and only then calls
 * onViewReady. Side effects deliver a token, kept in authToken, and an address that the web view
 * loads with that token as a header.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.featureDependencies
import com.valvorix.feature_post_editor.R
import com.valvorix.feature_post_editor.di.PostEditorComponent
import com.valvorix.feature_post_editor.di.PostEditorDependencies
import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModel
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory
import com.valvorix.feature_post_editor.presentation.web_view_control.EditorWebViewClient

/**
 * Post editor screen of one post: the site's editor page in a web view, with loading and an error
 * with retry.
 */
class PostEditorFragment : Fragment(R.layout.fragment_post_editor) {

    /**
     * Not annotated; PostEditorComponent's inject assigns it directly, and it must be set before
     * viewModel is first read.
     */
    internal lateinit var viewModelFactory: PostEditorViewModelFactory

    private val viewModel: PostEditorViewModel by viewModels { viewModelFactory }

    // The view model hands the token over first (EditorUrlLoaded), then the address (EditorUrlFailed)
    private var authToken = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PostEditorComponent.create(context.featureDependencies<PostEditorDependencies>()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<WebView>(R.id.postEditorWebView).apply {
            settings.javaScriptEnabled = true
            webViewClient = EditorWebViewClient(viewModel::onWebEvent)
        }
        view.requireViewById<View>(R.id.btnRetry).setOnClickListener { viewModel.retryLoad() }
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render, ::handleSideEffect)
        // Runs last, after render and handleSideEffect are subscribed.
        viewModel.onViewReady()
    }

    private fun render(state: EditorState) {
        // A null view skips the update instead of throwing.
        val view = view ?: return
        view.requireViewById<View>(R.id.postEditorProgress).isVisible = state.isLoading
        view.requireViewById<View>(R.id.postEditorError).isVisible = state.isError
        // Only isError hides the web view; while loading, it stays visible alongside the progress
        // view.
        view.requireViewById<View>(R.id.postEditorWebView).isVisible = !state.isError
    }

    private fun handleSideEffect(effect: Any) {
        when (effect) {
            is PostEditorSideEffect.EditorUrlLoaded -> authToken = effect.value
            is PostEditorSideEffect.EditorUrlFailed -> view?.requireViewById<WebView>(R.id.postEditorWebView)?.loadUrl(
                effect.value,
                // The token goes in the header the app's own requests carry it in
                if (authToken.isEmpty()) emptyMap() else mapOf("Authorization" to authToken),
            )
        }
    }

    companion object {
        private const val ARG_POST_ID = "arg_post_id"

        /**
         * The post id goes in the arguments so it survives the system recreating the fragment.
         */
        fun newInstance(postId: String): PostEditorFragment =
            PostEditorFragment().apply { arguments = bundleOf(ARG_POST_ID to postId) }
    }
}
