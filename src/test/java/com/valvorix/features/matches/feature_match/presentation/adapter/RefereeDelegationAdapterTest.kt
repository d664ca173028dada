/*
 * Checks RefereeDelegationAdapter under Robolectric by handing it referee models through
 * updateItems and then creating and binding each position's view holder by hand against a plain
 * parent. The first test reads the bound text views for their text, enabled state and click
 * callback, and the clicks collect into a local list. The second test registers a data observer
 * after the first update, so it sees only the change notifications from the second update.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric lets the layouts inflate and the views run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RefereeDelegationAdapterTest {

    /** Referees show through the template except the last; one without a tag can't be clicked; a click reports the row's referee. */
    @Test
    fun refereeRowsBindAndReportClicks() {
        // Collects every referee that the adapter's click callback receives, in the order
        // received.
        val clicked = mutableListOf<MatchRefereeModel>()
        val adapter = RefereeDelegationAdapter { clicked += it }
        val main = MatchRefereeModel("1", "tag-1", "Main Referee", "")
        // This referee has an empty tag and last = true, so it is expected to show without a
        // trailing separator and to be disabled.
        val last = MatchRefereeModel("2", "", "Fourth Official", "", last = true)
        adapter.updateItems(listOf(main, last))
        // createViewHolder needs a parent to inflate into. A FrameLayout is enough because no
        // RecyclerView layout pass is involved here.
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())

        // The view type for each position picks the delegate, and createViewHolder and
        // bindViewHolder run that delegate's create and bind steps directly.
        val texts = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(com.valvorix.features.matches.feature_match.R.id.q1)!!
        }

        // Each non-last referee gets ", " appended; the last one shows its name alone.
        assertEquals("Main Referee, ", texts[0].text.toString())
        assertEquals("Fourth Official", texts[1].text.toString())
        assertTrue(texts[0].isEnabled)
        assertFalse(texts[1].isEnabled)
        texts[0].performClick()
        // The list must hold exactly one entry, the main referee, so one tap gives exactly one
        // callback.
        assertEquals(listOf(main), clicked)
    }

    /** A referee added to the list is announced to the list as an insertion after the one shown. */
    @Test
    fun anAddedRefereeIsInserted() {
        val adapter = RefereeDelegationAdapter {}
        val main = MatchRefereeModel("1", "tag-1", "Main Referee", "")
        adapter.updateItems(listOf(main))
        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer is registered only now, so the first updateItems call is not recorded.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })

        // The same main instance is kept, so the diff treats it as unchanged and the new referee
        // lands at position 1.
        adapter.updateItems(listOf(main, MatchRefereeModel("2", "", "Fourth Official", "", last = true)))

        // Position 1 with a count of 1 is a single insertion, and the assertion expects no other
        // insertions. The assertion runs straight after the update, so the notification must be
        // dispatched synchronously.
        assertEquals(listOf(1 to 1), inserted)
    }
}
