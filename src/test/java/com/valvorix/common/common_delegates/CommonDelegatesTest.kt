/*
 * Renders lists of shared state rows through CommonDelegates in a RecyclerView under Robolectric,
 * then checks the bound views and the callbacks. The helper measures and lays the list out at an
 * exact 1080 by 4000 px, so every row is created, bound and attached at once and can be reached by
 * child index. Delegate order in the manager decides the view type of each row.
 */
package com.valvorix.common.common_delegates

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonDelegatesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each delegate passed becomes one view type; items are matched to the first delegate that
     * accepts them.
     */
    private fun show(items: List<Any>, vararg delegates: com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>): RecyclerView {
        val adapter = ListDelegationAdapter(AdapterDelegatesManager(*delegates))
        adapter.items = items
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Without this measure and layout pass the RecyclerView would create no children; 4000
            // px is tall enough for all the rows.
            measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 1080, 4000)
        }
    }

    @Test
    fun listOfStateRowsBindsAndRetryAndPagingCallBack() {
        var retries = 0
        var pages = 0
        val list = show(
            listOf(VerticalSpaceUIModel("s", sizeDp = 10), EmptyItem(), ErrorContentItem(), LoadMoreItem()),
            CommonDelegates.spaceDelegate(),
            CommonDelegates.emptyDelegate(),
            CommonDelegates.retryDelegate { retries++ },
            CommonDelegates.loadMoreDelegate { pages++ },
        )
        // All four rows fit, so child index equals list position.
        assertEquals(4, list.childCount)
        val density = context.resources.displayMetrics.density
        // The space row's height is sizeDp times the screen density, truncated to whole pixels.
        assertEquals((10 * density).toInt(), list.getChildAt(0).layoutParams.height)
        // Child 2 is the ErrorContentItem row, which binds the retry delegate and its button.
        list.getChildAt(2).findViewById<Button>(R.id.btnRetry)!!.performClick()
        assertEquals(1, retries)
        // Nothing was clicked for paging: binding the LoadMoreItem row alone calls the load-more
        // callback once.
        assertEquals(1, pages)
    }

    @Test
    fun pagedErrorRowRetriesItsOwnPosition() {
        var range: ClosedRange<Int>? = null
        val onRetry: (ClosedRange<Int>) -> Unit = { range = it }
        // The error row sits at position 1, so its retry reports the range 1..1.
        val list = show(listOf(EmptyItem(), ErrorContentItem()), CommonDelegates.emptyDelegate(), CommonDelegates.errorDelegate(onRetry))
        list.getChildAt(1).findViewById<Button>(R.id.btnRetry)!!.performClick()
        assertEquals(1..1, range)
    }
}
