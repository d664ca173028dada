/*
 * Base fragment for the transfers screens. Subclasses supply the view model, the adapter, the rows
 * and the filter handling, while this class sets up the RecyclerView, observes the state and
 * builds the filters dialog. Each new state replaces all rows and, if the filter button was
 * pressed, may open the filters once. A subclass instance gets its arguments from arguments.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.featureDependencies
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The list both transfers screens show: their rows, and the news' next page asked for once the
 * list is scrolled to its end.
 */
abstract class TagTransfersListFragment<S : Any> : SwipeRefreshRecyclerFragment() {

    internal abstract val viewModel: ContainerHost<S, Nothing>

    internal abstract fun createAdapter(): TagTransfersAdapter

    protected abstract fun onListEndReached()

    protected abstract fun items(state: S): List<Any>

    /** The filter items a screen's state holds once the filter button has asked for them. */
    protected abstract fun filterItems(state: S): List<Any>

    /** Shows [filters] in the filters dialog. */
    protected abstract fun showFilters(filters: List<Any>)

    /**
     * Set by askFilters and cleared when the filters are shown, so the dialog opens once per press
     * and later states holding the same filter items do not open it again.
     */
    private var filtersAsked = false

    /**
     * The filter button: [open] asks the view model for the filter items; they show once they are there.
     */
    protected fun askFilters(open: () -> Unit) {
        filtersAsked = true
        open()
    }

    /**
     * Reads from the context, so it works only while the fragment is attached.
     */
    protected fun dependencies(): TagTransfersDependencies = requireContext().featureDependencies()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshEnabled(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is set before observe below, so the cast in showItems finds a
        // TagTransfersAdapter when the first state arrives.
        binding.recyclerView.adapter = createAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on a downward scroll that leaves the list unable to scroll further
                // down, and it fires on every such scroll event, not just once.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) onListEndReached()
            }
        })
        // Collection is tied to the view's lifecycle rather than the fragment's; every state
        // updates the rows and then checks for asked filters.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = { showItems(items(it)); showAskedFilters(filterItems(it)) })
    }

    /**
     * The filters dialog: [choices] one under another, scrolling. Apply calls [onApply]; the dialog
     * closing calls [onClosed].
     */
    protected fun showFilterDialog(choices: List<View>, onApply: () -> Unit, onClosed: () -> Unit) {
        val context = requireContext()
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            choices.forEach(::addView)
        }
        // A ScrollView wraps the form so a long list of choices can scroll. Close has no listener
        // and only dismisses. The dismiss listener runs on every close, including after Apply, so
        // onClosed also follows onApply.
        AlertDialog.Builder(context)
            .setView(ScrollView(context).apply { addView(form) })
            .setPositiveButton(R.string.tag_transfers_apply) { _, _ -> onApply() }
            .setNegativeButton(R.string.tag_transfers_close, null)
            .setOnDismissListener { onClosed() }
            .show()
    }

    /**
     * Adds a choice labelled [label] to this group, checked when [selected].
     */
    protected fun RadioGroup.addChoice(label: String, selected: Boolean) = RadioButton(context).also {
        // A generated id lets the RadioGroup track the checked button and uncheck the others when
        // one is picked.
        it.id = View.generateViewId()
        it.text = label
        it.isChecked = selected
        addView(it)
    }

    private fun showAskedFilters(filters: List<Any>) {
        // While the filter items are empty the request stays pending, so the dialog opens with the
        // first state that holds some.
        if (filtersAsked && filters.isNotEmpty()) {
            filtersAsked = false
            showFilters(filters)
        }
    }

    private fun showItems(items: List<Any>) {
        val adapter = binding.recyclerView.adapter as TagTransfersAdapter
        // The whole list is replaced and every row is rebound on each state, with no diffing.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the two ids under tag_id and stat_object_id; the subclasses' create methods put
         * this bundle on the new fragment.
         */
        fun arguments(tagId: String, statObjectId: String) = Bundle().apply {
            putString("tag_id", tagId)
            putString("stat_object_id", statObjectId)
        }
    }
}
