package org.talnotix.milan

import com.google.android.material.tabs.TabLayout
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.BroadcastFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "h2000dp") // tall enough for the broadcast rows under the match card
class MatchControlsFromStartTest {

    @get:Rule
    val app = FromStart("match_page", "seasons", "match_key_moments")

    /** The match page's Broadcast tab: its Key moments button leaves the goal alone, All comments brings every message back. */
    @Test
    fun theBroadcastTabsKeyMomentsAndAllCommentsButtonsFilterTheMessages() {
        val activity = app.start()
        app.navigator().openMatch("m1")
        await("the Broadcast tab") {
            activity.window.decorView.all().filterIsInstance<TabLayout>().flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }
                .firstOrNull { it.text == "Broadcast" }
        }.select()
        fun messages(vararg expected: String) = await("the messages ${expected.toList()}") {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BroadcastFragment>().single()
                .view?.shownTexts()?.filter { it == "Full time at San Siro" || it == "Goal by Leao" }?.takeIf { it.toSet() == expected.toSet() }
        }
        messages("Full time at San Siro", "Goal by Leao")
        activity.tap("Key moments")
        assertEquals(listOf("Goal by Leao"), messages("Goal by Leao"))
        activity.tap("All comments")
        messages("Full time at San Siro", "Goal by Leao")
    }
}
