/*
 * Shows a tag's table in a swipe-to-refresh list and forwards user actions to TableViewModel.
 * onAttach builds the feature's Dagger component from application-level dependencies and injects
 * the factory that the lazily created view model needs. onViewCreated then sets up the scroll
 * mediator and adapter before subscribing to state. render passes each emitted TableScreenState on
 * by toggling pull-to-refresh and replacing the adapter's items. onResume and onRefresh notify the
 * view model, onDestroy clears the component holder, and create stores the tag identifiers and
 * category in the arguments bundle.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableComponentHolder
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.TagTableAdapter
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import org.orbitmvi.orbit.viewmodel.observe

class TableFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The first access must come after onAttach, otherwise reading the lateinit factory throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: TableViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory.get() },
    )

    /**
     * Stays null until onViewCreated, and each new view gets a fresh instance tied to that view's
     * lifecycle scope.
     */
    private var scrollChangeMediator: ScrollChangeMediator? = null

    private fun initRecycler() {
        binding.recyclerView.run {
            // Each callback casts its argument to the model it expects, so the adapter must pass a
            // matching type or a ClassCastException is thrown.
            adapter = TagTableAdapter(
                itemSelected = { viewModel.itemSelected(it as TableFilterItem) },
                mediator = scrollChangeMediator,
                teamClickListener = { viewModel.openTeamTag(it as TableTeam) },
                pairClickListener = { viewModel.pairExpandedStateChanged(it as TablePlayOffMatchUIModel) },
                matchClickListener = { viewModel.openMatch(it as String) },
                retryClickListener = { viewModel.reloadData() },
            )
            // When the RecyclerView has no item animator, no durations are set; otherwise all four
            // animations take 200 ms.
            itemAnimator?.apply {
                addDuration = 200.toLong()
                changeDuration = 200.toLong()
                moveDuration = 200.toLong()
                removeDuration = 200.toLong()
            }
        }
    }

    private fun render(state: TableScreenState) {
        // The mediator is reset on every state emission, before the new items reach the adapter.
        scrollChangeMediator?.reset()
        binding.run {
            swipeRefresh.isEnabled = state.refreshEnabled
            val adapter = recyclerView.adapter
            // If the adapter is not a TagTableAdapter, the new items are dropped without any
            // error.
            if (adapter is TagTableAdapter) {
                adapter.items = state.renderItems
            }
        }
    }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TableDependencies::class.java} $this"
            )
        // Dependencies are looked up in the application-level provider map by interface type
        val dependenciesProvider = activity.applicationContext as? AppDependenciesProvider
        // A missing key, or a value that is not a Provider, yields null and ends in the
        // IllegalStateException below.
        val provider = dependenciesProvider?.dependencies?.get(TableDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TableDependencies::class.java} $activity"
            )
        // init must run before getComponent, or the injection on the next line has no component to
        // use.
        FeatureTagTableComponentHolder.init(dependencies = dependencies as TableDependencies)
        FeatureTagTableComponentHolder.getComponent().inject(fragment = this)
    }

    override fun onDestroy() {
        // Clearing the holder means the next fragment instance rebuilds the component in its own
        // onAttach.
        FeatureTagTableComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen or the
        // background.
        viewModel.screenShown()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.background)
        scrollChangeMediator = ScrollChangeMediator(scope = viewLifecycleOwner.lifecycleScope)
        initRecycler()
        // Observation follows the view lifecycle, so render only runs while the view exists, and
        // it starts after initRecycler has set the adapter.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
    }

    companion object {
        fun create(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory,
        ): TableFragment {
            val tableFragment = TableFragment()

            tableFragment.arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_object_id", tagObjectId)
                // The category is stored twice: its ordinal under "arg_tag_category" and its
                // qualified class name under "arg_tag_category_type".
                putInt("arg_tag_category", tagCategory.ordinal)
                putString("arg_tag_category" + "_type", tagCategory::class.qualifiedName)
            }

            return tableFragment
        }
    }
}
