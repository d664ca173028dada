/*
 * Three Robolectric test classes each declare their own FromStart rule with their own folders and
 * share the top-level helpers in this file. openTab navigates to a tag and selects one of its tabs
 * by title. headerNameOpensItsPage taps the header's name and checks the id and category in the
 * arguments of the tag page the tap opens. latestDialog gives the dialog Robolectric last
 * recorded, cast to AlertDialog. The tournament test records request counts before it applies a
 * filter, so it checks only the requests sent afterwards.
 */
package org.talnotix.milan

import android.content.DialogInterface
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.shownTexts
import com.valvorix.common.common_main.R as MainR
import com.valvorix.features.tag.feature_tags_main.R as TagsMainR
import com.valvorix.features.tags.feature_tag_transfers.R as TransfersR
import com.valvorix.features.tags.feature_tags_header.R as HeaderR

/*
 * Controls of the transfers tabs and the tag headers, from the start. One class per tag page, as each serves its own
 * GetTagById; the page's other tabs get their data too, so that no tab's loading animation runs on (it would keep the
 * main looper from ever idling).
 */

/** Opens the tag's page and its tab [title]. */
private fun MainActivity.openTab(app: FromStart, tagId: String, title: String) {
    app.navigator().openTag(tagId)
    // Waits for more than one tab, so the title search below does not run against a tab row that
    // is still being filled.
    val tabs = await("the tabs") { findViewById<TabLayout>(TagsMainR.id.tl_tabs)?.takeIf { it.tabCount > 1 } }
    (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
}

/** A tap on the header's name opens the page of the tag it names: a tag page of that tag, category and name. */
private fun MainActivity.headerNameOpensItsPage(app: FromStart, tagId: String, nameView: Int, name: String, category: TagCategory) {
    app.navigator().openTag(tagId)
    // The click waits until the header shows the expected name, so it lands on a loaded header.
    await("the header") { findViewById<TextView>(nameView)?.takeIf { it.text.toString() == name } }.performClick()
    // Polls until the container holds a TagsMainFragment whose argument names the tag. Any other
    // fragment or name yields null.
    val page = await("the tag's page") {
        (supportFragmentManager.findFragmentById(MainR.id.container) as? TagsMainFragment)?.arguments
            ?.takeIf { it.getString("arg_tag_object_name") == name }
    }
    assertEquals(tagId, page.getString("arg_tag_id"))
    // The category is passed as the enum's ordinal, so the ordinals are compared.
    assertEquals(category.ordinal, page.getInt("arg_tag_category"))
}

/**
 * Throws ClassCastException if the last dialog shown is not an AlertDialog.
 */
private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

/** A team's page: its transfers' news open their comments, and the header's name opens the team's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TeamTagControlsFromStartTest {

    @get:Rule
    val app = FromStart(
        "squad", "tag_team_matches", "tag_table", "players_ranking", "tag_team_widgets", "tag_team_transfers", "tag_team_page", "comments",
    )

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the transfers tab lays out its news rows
    fun aTransfersNewsCommentsCountOpensItsComments() {
        val activity = app.start()
        activity.openTab(app, "club", "Transfers")
        // Waits for both the news title and its comments count before the test looks for them.
        activity.awaitTexts("Derby won", "12")
        // The title's parent is that news row.
        val news = activity.window.decorView.all().first { it is TextView && it.text.toString() == "Derby won" }.parent as android.view.View
        // The search for "12" stays inside the news row, so a "12" shown elsewhere is never
        // tapped.
        news.all().first { it is TextView && it.text.toString() == "12" }.performClick()
        // These are the author and text of a comment on the comments screen.
        activity.awaitTexts("Bianchi", "Great derby")
    }

    @Test
    fun theHeadersNameOpensTheTeamsPage() {
        // The team header shows its name in tagHeaderTitle, while the person header uses
        // first_text.
        app.start().headerNameOpensItsPage(app, "club", HeaderR.id.tagHeaderTitle, "AC Milan", TagCategory.FOOTBALL_TEAM)
    }
}

/** A person's page: the header's name opens the person's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PersonTagControlsFromStartTest {

    @get:Rule
    val app = FromStart("tag_header_person")

    @Test
    fun theHeadersNameOpensThePersonsPage() {
        app.start().headerNameOpensItsPage(app, "leao", HeaderR.id.first_text, "Rafael Leão", TagCategory.FOOTBALL_PERSON)
    }
}

/** A tournament's transfers: another transfer window reloads the list for it, and the filter's direction is applied from the first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TournamentTagControlsFromStartTest {

    @get:Rule
    val app = FromStart("tag_table", "players_ranking", "tag_tournament_matches", "tag_tournament_transfers", "tag_tournament_page")

    @Test
    fun aTransferWindowAndTheFilterChangeTheTransfers() {
        val activity = app.start()
        activity.openTab(app, "serie-a", "Transfers")
        fun transfersShown() = activity.window.decorView.shownTexts().any { "Lille → Milan" in it }
        // takeIf turns false into null, so await keeps polling until the transfers show.
        await("the transfers") { transfersShown().takeIf { it } }

        // The label is the previous calendar year followed by " window winter", and the test finds
        // the dialog's item by this text.
        val lastYearsWinter = "${Calendar.getInstance().get(Calendar.YEAR) - 1} window winter"
        activity.findViewById<TextView>(TransfersR.id.transfersWindow)!!.performClick()
        val windows = latestDialog().listView
        // Clicks the item at the label's position. The view may be null and the id 0, because only
        // the position is used to find the item.
        windows.performItemClick(null, (0 until windows.adapter.count).first { windows.adapter.getItem(it) == lastYearsWinter }, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until both the transfers show and the window's label has changed, so the list from
        // before the change is not accepted.
        await("the window's transfers") {
            transfersShown().takeIf { it && activity.findViewById<TextView>(TransfersR.id.transfersWindow)!!.text == lastYearsWinter }
        }

        fun openFilters(): AlertDialog {
            activity.findViewById<TextView>(TransfersR.id.transfersFilter)!!.performClick()
            // The dialog must be showing, so a dialog left from earlier does not count.
            return await("the filters") { latestDialog().takeIf { it.isShowing } }
        }
        // Exactly one radio button in the dialog has the label, or single() throws.
        fun AlertDialog.direction(label: String) = window!!.decorView.all().filterIsInstance<RadioButton>().single { it.text == label }
        // Records how many requests each operation has made so far. Only the requests sent after
        // the filter is applied are checked below.
        val asked = listOf("GetTagTournamentTransfers", "NewsFeed").associateWith { app.requests(it).size }
        openFilters().apply {
            // A new filter dialog starts on "Filter all".
            assertTrue(direction("Filter all").isChecked)
            direction("Filter in").performClick()
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        asked.forEach { (operation, before) ->
            val request = await("the filtered $operation request") { app.requests(operation).drop(before).firstOrNull() }
            // The filtered request asks for page 1, and the request text is the failure message.
            assertTrue(request, "\"page\":1," in request)
        }
        await("the filtered transfers") { transfersShown().takeIf { it } }
        // Opening the dialog again shows the chosen direction still checked.
        assertTrue(openFilters().direction("Filter in").isChecked)
    }
}
