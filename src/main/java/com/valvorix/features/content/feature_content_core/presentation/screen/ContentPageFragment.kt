/*
 * Base for a content screen. The view is a bare vertical RecyclerView; once it exists, a
 * ContentPageAdapter is built from the subclass's page delegates and callbacks, then fed every row
 * list the view model's state emits. Subclasses supply the view model, the navigator and the
 * comments action.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.featureDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.presentation.adapter.ContentPageAdapter
import com.valvorix.module_injector.ComponentDependencies

/**
 * A news or post page: its view model's rows, drawn by ContentPageAdapter.
 */
abstract class ContentPageFragment : Fragment() {

    protected abstract val viewModel: ContentPageViewModel

    /** The rows only this kind of page has. */
    protected abstract fun pageDelegates(): List<AdapterDelegate<List<Any>>>

    protected abstract fun navigator(): AppNavigator

    /** Opens the page's comments. */
    protected abstract fun openComments()

    /**
     * Resolves the feature's dependencies from the context, so the fragment must be attached;
     * requireContext throws otherwise.
     */
    protected inline fun <reified D : ComponentDependencies> dependencies(): D = requireContext().featureDependencies()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tag tap opens the tag's id through the navigator, and retry reruns the view model's
        // load. The adapter takes the view lifecycle, not the fragment's, because the view can be
        // recreated; the cast on the next line relies on onCreateView returning a RecyclerView.
        val adapter = ContentPageAdapter(viewLifecycleOwner.lifecycle, pageDelegates(), { navigator().openTag(it.id) }, ::openComments) { viewModel.load() }
        (view as RecyclerView).adapter = adapter
        viewModel.observeWithDistinctState(viewLifecycleOwner, state = { rows -> adapter.setRows(rows) })
    }
}
