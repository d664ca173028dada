/*
 * Binds one TagsBlock through TagsDelegates.tagsDelegate in a ListDelegationAdapter and lays out
 * the outer list. It then lays out the nested rvTags list of that row and checks its rows and
 * click callback. RecyclerView creates child views only during a layout pass, so each list is
 * measured and laid out before getChildAt can return rows.
 */
package com.valvorix.features.content

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.domain.model.TagsBlock
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A content's tags block shows each tag by its title, and a tap on a tag hands that tag on.
 */
@RunWith(RobolectricTestRunner::class)
class ContentTagsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Measures and lays out at exactly 1080 by 2000 pixels; apply returns the same list so calls
     * can chain.
     */
    private fun RecyclerView.lay() = apply {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
        )
        layout(0, 0, 1080, 2000)
    }

    @Test
    fun tagsBlockShowsItsTagsAndReportsTheTappedOne() {
        val club = MatchTags("t1", "club", "", "", TagCategory.FOOTBALL_TEAM, "Club")
        val player = MatchTags("t2", "player", "", "", TagCategory.FOOTBALL_PERSON, "Player")
        val tapped = mutableListOf<MatchTags>()
        val adapter = ListDelegationAdapter(AdapterDelegatesManager(TagsDelegates.tagsDelegate { tapped += it }))
        adapter.items = listOf(TagsBlock("tags", listOf(club, player)))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }.lay()

        // Child 0 is the block's row, and its nested list gets its own measure and layout pass
        // before its two tag rows are read.
        val tags = list.getChildAt(0).findViewById<RecyclerView>(R.id.rvTags)!!.lay()
        assertEquals(2, tags.childCount)
        assertEquals("Player", tags.getChildAt(1).findViewById<TextView>(R.id.tvTagName)!!.text.toString())
        // Clicking the second row must hand that exact MatchTags to the callback, once.
        tags.getChildAt(1).performClick()
        assertEquals(listOf(player), tapped)
    }
}
