/*
 * Exercises controls of the full app started through the FromStart rule, which serves the listed
 * backend data sets, returns the requests made under a given name and lets tests drive the
 * navigator. Each test starts MainActivity and reaches a screen by tapping or through the
 * navigator. It then acts on a control and uses await, which waits until its block gives a
 * non-null value and returns that value, for the resulting screen, request or view model state.
 * One test swaps dependencies in the application's map before start, and the chat tests read or
 * call the chat view model directly.
 */
package org.talnotix.milan

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.example.feature_search.presentation.screen.SearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.tags.feature_tag_transfers.R as TransfersR
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap

/** The controls through which the Matches tab, the Team tab's transfers, the settings and the chat room call their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ControlsFromStartTest {

    /**
     * The data sets the backend serves from the start; tests add more with serve.
     */
    @get:Rule
    val app = FromStart("seasons", "tag_team_matches", "auth", "push", "chat_room")

    /**
     * Waits until the main container holds a fragment of type T and returns it, labelling the wait
     * with the class name.
     */
    private inline fun <reified T : Fragment> MainActivity.awaitScreen(): T =
        await(T::class.java.simpleName) { supportFragmentManager.findFragmentById(MainR.id.container) as? T }

    @Test
    fun theMatchesTabsSearchAndNotificationsButtonsOpenTheSearchAndTheNotifications() {
        val activity = app.start()
        fun matchesTab() {
            // Selecting the item id switches to the Matches tab; the wait ends once the Search and
            // Notifications buttons and the text Roma are shown.
            await("the tabs") { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation) }.selectedItemId = BottomTabs.MATCHES.id
            activity.awaitTexts("Search", "Notifications", "Roma")
        }
        matchesTab()
        activity.tap("Search")
        activity.awaitScreen<SearchFragment>()
        app.navigator().back()
        // After going back, the Matches tab is selected and awaited again before the second button
        // is tapped.
        matchesTab()
        activity.tap("Notifications")
        activity.awaitScreen<ProfileSignInFragment>() // where the navigator's openNotifications leads
    }

    @Test
    fun theTeamTransfersFilterReloadsTheTransfersWithTheDirectionPicked() {
        // Adds the squad and team transfers data sets before start, so the Team tab and its
        // transfers can load.
        app.serve("squad", "tag_team_transfers")
        val activity = app.start()
        activity.tap("Team")
        activity.tap("Transfers")
        // Waits until some shown text contains the transfer line Lille → Milan.
        fun awaitTransfers() = await("the transfers") { activity.window.decorView.shownTexts().firstOrNull { "Lille → Milan" in it } }
        awaitTransfers()

        fun openFilters(): AlertDialog {
            activity.findViewById<TextView>(TransfersR.id.transfersFilter)!!.performClick()
            // The latest dialog counts only if it is an AlertDialog that is showing, so an older
            // dismissed dialog is ignored.
            return await("the filters") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        }
        // The single radio button labelled with the string resource w; single throws if none or
        // several match.
        fun AlertDialog.directionIn() = window!!.decorView.all().filterIsInstance<RadioButton>().single { it.text == activity.getString(StringsR.string.w) }
        // Requests already made are counted first, so only the request sent after the filter is
        // confirmed gets checked.
        val asked = app.requests("GetTagTeamTransfers").size
        openFilters().apply {
            directionIn().performClick()
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val request = await("the filtered transfers request") { app.requests("GetTagTeamTransfers").drop(asked).firstOrNull() }
        // The request body must carry inOut IN; the body is passed as the failure message so a
        // failure shows it.
        assertTrue(request, "\"inOut\":\"IN\"" in request)
        awaitTransfers()
        // Reopening the filters must show the picked direction still checked.
        assertTrue(openFilters().directionIn().isChecked)
    }

    /**
     * The banner variant without a subscription (the remote setting and the store's answer, which this
     * host has neither of) shows the banner in place of the Subscription row.
     */
    @Test
    fun theSettingsBannerOpensThePaywallAndTheSocialNotificationsDescriptionLeftUntickedIsNotShownAgain() {
        val application = ApplicationProvider.getApplicationContext<App>()
        val profile = application.dependencies.getValue(ProfileDependencies::class.java).get() as ProfileDependencies
        // Delegates everything to the app's ProfileDependencies except the variant, which is
        // forced to BANNER, and the subscriptions repository, which answers false.
        val bannerVariant = object : ProfileDependencies by profile {
            override fun getSubscriptionSettingsVariantInteractor() = object : GetSubscriptionSettingsVariantInteractor {
                override suspend fun getVariant() = OperationResult.Success(SubscriptionSettingsVariantType.BANNER)
            }
            override fun subscriptionsRepository() = object : SubscriptionsRepository {
                override suspend fun execute() = OperationResult.Success(false)
            }
        }
        // The map entry is replaced before start, so components built after it get the banner
        // variant.
        application.dependencies += ProfileDependencies::class.java to Provider<ComponentDependencies> { bannerVariant }
        val activity = app.start()
        // Signs in before the settings open; runBlocking waits for the sign-in to finish.
        runBlocking { app.mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        app.navigator().openSettings()
        activity.awaitTexts("Get the subscription", "Social notifications")
        assertFalse("Subscription" in activity.window.decorView.shownTexts())
        activity.tap("Get the subscription")
        activity.awaitScreen<SubscriptionFragment>()

        app.navigator().back()
        // The shown switch labelled Social notifications, reused for every toggle below.
        val social = await { activity.window.decorView.all().filterIsInstance<CompoundButton>().firstOrNull { it.isShown && it.text == "Social notifications" } }
        fun switchSocial(on: Boolean) {
            social.performClick()
            // takeIf turns a false check into null, so await keeps polling until the switch
            // reaches the wanted state.
            await("social notifications ${if (on) "on" else "off"}") { (social.isChecked == on).takeIf { it } }
        }
        switchSocial(on = true) // the description shows when they end up on
        val description = await("the description") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The description's only checkbox starts unticked, and OK is tapped with it left that way.
        description.window!!.decorView.all().filterIsInstance<CompoundButton>().single().let { assertFalse(it.isChecked) }
        description.window!!.decorView.all().first { it.isShown && it is Button && it.text == "OK" }.performClick()

        // The switch goes off and on again: with the box left unticked, turning it on must not
        // show a new description.
        switchSocial(on = false)
        switchSocial(on = true)
        val settled = System.currentTimeMillis() + 1_000 // the side effect comes with the switch's state
        await { (System.currentTimeMillis() > settled).takeIf { it } }
        // No newer dialog appeared during that second, so the latest dialog is still the first
        // description.
        assertSame(description, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aPullOnTheChatRoomReloadsItsMessages() {
        val activity = app.start()
        // Opens chat room c1 through the navigator rather than through the UI.
        app.navigator().openChat("c1")
        val chat = activity.awaitScreen<ChatFragment>()
        // Reads the message texts from the ChatViewModel in the fragment's ViewModelStore.
        fun messages() = ViewModelProvider(chat)[ChatViewModel::class.java].container.stateFlow.value.messages.map { it.text }
        await("the messages") { messages().takeIf { it == listOf("What a goal", "Forza Milan") } }

        app.serve("chat_room_more") // a message written since
        val list = chat.requireView()
        val start = SystemClock.uptimeMillis()
        // Builds a touch event at the horizontal centre of the view, with each step 16 ms later
        // and 60 px lower than the start. Dispatches it to the fragment's root view, then recycles
        // it.
        fun touch(action: Int, step: Int) =
            MotionEvent.obtain(start, start + step * 16L, action, list.width / 2f, 20f + step * 60f, 0).also { list.dispatchTouchEvent(it) }.recycle()
        // Down at y 20, ten moves down to y 620, then up: a 600 px downward drag over 160 ms, the
        // pull the test expects to reload the messages.
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        await("the reloaded messages") { messages().takeIf { "Forza ragazzi" in it } }
    }

    @Test
    fun aReplyTapQuotesTheMessageAndItsAuthorAboveTheInput() {
        val activity = app.start()
        app.navigator().openChat("c1")
        val viewModel = ViewModelProvider(activity.awaitScreen<ChatFragment>())[ChatViewModel::class.java]
        await("the messages") { viewModel.container.stateFlow.value.messages.takeIf { it.isNotEmpty() } }
        // Calls the view model directly instead of tapping a reply control.
        viewModel.onReplyClick("m2")
        val input = await("the quote") { viewModel.container.stateFlow.value.renderState.inputState.takeIf { it.editingMessageId == "m2" } }
        // By these assertions, banMessage holds the quoted author and bannedMessageText holds the
        // quoted text.
        assertEquals(listOf("Neri", "What a goal"), listOf(input.banMessage, input.bannedMessageText))
    }
}
