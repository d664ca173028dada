/*
 * Drives one signed-in session through a news item's comments from MainActivity's start, using
 * FromStart's helpers to find rows by their text and tap controls inside them. Sign-in goes
 * straight through the auth interactor and the navigator opens the comments, so only the comment
 * screen itself is driven by taps. Each step waits on what the screen then shows, because answers
 * arrive on other threads. The steps depend on their order: the reply written early is the row
 * deleted later, and the further answers must appear between it and the next top-level comment.
 */
package org.talnotix.milan

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.row
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap
import org.talnotix.milan.FromStart.Companion.tapIn
import org.talnotix.milan.FromStart.Companion.tapMenuItem

/** A news item's comments, signed in: each control of a comment row asks the stand-in backend and the list shows the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentsFromStartTest {

    @get:Rule
    val app = FromStart("auth", "profile", "comments_actions")

    /**
     * Walks the whole fragment tree, each parent before its children, since a screen opened from
     * the list can sit inside a container.
     */
    private fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    @Test
    fun aSignedInUserVotesAnswersOpensFurtherAnswersReportsDeletesTheirOwnAndOpensAnAuthor() {
        val activity = app.start()
        // Signing in before opening the comments makes the screen load for a signed-in user
        // without driving the sign-in form.
        runBlocking { app.mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        app.navigator().openNewsComments("n1")
        activity.awaitTexts("Bianchi", "Great derby", "3", "Verdi", "Forza")

        activity.tapIn("Great derby", "Like")
        // The first row's count starts at 3. Seeing 4 means the vote reached the backend and the
        // row was redrawn with its answer.
        await("the vote") { activity.row("Great derby").shownTexts().takeIf { "4" in it } }

        activity.tapIn("Great derby", "Reply")
        activity.awaitTexts("Reply to Bianchi")
        activity.window.decorView.all().filterIsInstance<EditText>().single().setText("Agreed")
        activity.tap("Send")
        activity.awaitTexts("Anna", "Agreed")
        fun shown() = activity.window.decorView.shownTexts()
        // indexOf compares places in the depth-first text order, which follows the list's order on
        // screen. The new answer must sit under its parent and before the next comment, and the
        // reply header must be gone once it is sent.
        assertTrue(shown().toString(), shown().indexOf("Great derby") < shown().indexOf("Agreed") && shown().indexOf("Agreed") < shown().indexOf("Forza"))
        assertFalse(shown().toString(), shown().any { it.startsWith("Reply to") })

        activity.tapIn("Great derby", "More responses")
        activity.awaitTexts("Rossi", "Two goals")
        assertTrue(shown().toString(), shown().indexOf("Agreed") < shown().indexOf("Two goals") && shown().indexOf("Two goals") < shown().indexOf("Forza"))
        assertFalse(activity.row("Great derby").shownTexts().toString(), "More responses" in activity.row("Great derby").shownTexts())

        activity.tapIn("Forza", "More")
        tapMenuItem("p") // report
        tapMenuItem("c") // the reason
        await("the report") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Complaint sent" } }

        assertFalse("no votes on one's own comment", "Like" in activity.row("Agreed").shownTexts())
        activity.tapIn("Agreed", "More")
        tapMenuItem("l") // delete
        // Deleting asks for confirmation, and the positive button confirms it. The wait then needs
        // the row gone while the answers loaded earlier remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the deletion") { shown().takeIf { "Agreed" !in it && "Two goals" in it } }

        activity.tap("Bianchi")
        // The author's profile may be nested inside a container, so the whole tree is searched for
        // a ProfileMainFragment whose view is shown.
        val profile = await("the author's profile") {
            activity.supportFragmentManager.allFragments().filterIsInstance<ProfileMainFragment>().firstOrNull { it.view?.isShown == true }
        }
        assertEquals("u9", profile.requireArguments().getString("arg_user_id"))
    }
}
