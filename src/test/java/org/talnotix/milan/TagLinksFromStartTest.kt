/*
 * A Robolectric test of app links that open a tag's tab. The activity starts from one link, and
 * two more links are then delivered to the same running activity. showsTab polls until the tag
 * page's selected tab has the expected title and the pager page on screen shows an expected text.
 * Each new link is followed by draining the main looper.
 */
package org.talnotix.milan

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.features.tag.feature_tags_main.R
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await

/** App links to a tag's tab, as the start link and while the app runs: the tag page opens on that tab and shows its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TagLinksFromStartTest {

    @get:Rule
    val app = FromStart("tag_table", "tag_tournament_matches", "tag_tournament_page")

    /** Waits until the tag page's selected tab is [title] and the page in view (not one kept off screen) shows [text]. */
    private fun MainActivity.showsTab(title: String, text: String) = await("the $title tab with $text") {
        // Returns null, so await keeps polling, while there is no single TagsMainFragment with a
        // view.
        val page = supportFragmentManager.fragments.filterIsInstance<TagsMainFragment>().singleOrNull()?.view ?: return@await null
        val tabs = page.findViewById<TabLayout>(R.id.tl_tabs)!!
        // The ViewPager2's first child is the RecyclerView that holds its page views.
        val pages = page.findViewById<ViewPager2>(R.id.vp_container)!!.getChildAt(0) as RecyclerView
        // The page in view sits at left 0, while pages the pager keeps off screen have other
        // offsets.
        val inView = (0 until pages.childCount).map { pages.getChildAt(it) }.singleOrNull { it.left == 0 } ?: return@await null
        // Unit.takeIf gives a non-null result only when both conditions hold, and that result ends
        // the wait.
        Unit.takeIf { tabs.getTabAt(tabs.selectedTabPosition)?.text == title && inView.all().any { it is TextView && it.text == text } }
    }

    @Test
    fun aLinkToATagsTabOpensThePageOnThatTab() {
        // The controller keeps a single activity, so the later links reach the same instance.
        val controller = app.controller("https://sportsportal.example/serie-a/table")
        controller.get().showsTab("Table", "Inter")

        fun open(path: String) {
            // newIntent delivers the link to the running activity, and idling runs the work that
            // the link posts.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://sportsportal.example/$path")))
            shadowOf(Looper.getMainLooper()).idle()
        }
        open("serie-a/calendar")
        controller.get().showsTab("Calendar", "Napoli")
        // The tag's news are on its first page, the main feed.
        open("serie-a/news")
        controller.get().showsTab("Main", "Matchday preview")
    }
}
