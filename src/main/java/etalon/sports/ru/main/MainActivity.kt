/*
 * Runs the main screen: a bottom navigation bar whose tabs come from a comma-separated config
 * string, each tab backed by one fragment kept in a map keyed by tab name. Menu positions and
 * tabNames indexes must stay aligned, because every switch looks up a fragment through an index.
 * setupNavigation is the only code that fills tabNames, so it must have run before setupTabs or
 * restoreFragments in onCreate. Incoming intent URIs pick the first tab, and the presenter drives
 * the chat and user badges, the privacy and ads consent prompts, and flexible in-app updates that
 * are reported to the event tracker. Favorite events are re-posted to the news and match modules.
 */
package etalon.sports.ru.main

import analytics.EventCategory
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import base.BaseActivity
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.ChatListFragment
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import etalon.sports.ru.main.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import common.MainNavigator
import common.ReselectableTab
import consent.ConsentHelper
import consent.ConsentListener
import databinding.ActivityMainBinding
import design.R as DesignR
import etalon.sports.ru.extension.reportError
import events.EventBus
import favorites.FavoriteAddedEvent
import favorites.FavoriteRemovedEvent
import favorites.FavoriteUpdatedEvent
import gdpr.ConsentController
import gdpr.GdprConsentView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import mainscreen.mainModule
import matches.MatchListFragment
import news.NewsListFragment
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import profile.authModule
import profile.profileModule
import settings.settingsModule
import subscription.SubscriptionManager
import subscription.SubscriptionView
import teamdata.playerModule
import teamdata.teamModule
import teams.TeamListFragment
import tournaments.tournamentsModule
import ui.MainPresenter
import ui.MainView
import ui.R
import user.UserFragment

class MainActivity : BaseActivity(), MainNavigator, GdprConsentView, MainView,
    ConsentListener, SubscriptionView {
    /**
     * Built by createTab; after setupNavigation only the fragment is kept, while the id, label and
     * icon go into the menu item.
     */
    private data class TabModel(
        @IdRes val id: Int,
        @StringRes val name: Int,
        @DrawableRes val icon: Int,
        val fragment: BaseFragment
    )

    companion object {
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult; results with any
         * other request code produce no update event.
         */
        private const val UPDATE_REQUEST_CODE = 200
    }

    /**
     * Backed by prefs under "chat_badge". It is set to true when a dot or count badge is shown and
     * to false when the badge is hidden.
     */
    private var isShowChatBadge by prefs.boolean("chat_badge", false)

    /**
     * Backed by prefs under "user_badge". It is set on any showUserBadgeCount call and cleared by
     * hideUserBadge.
     */
    private var isShowUserBadge by prefs.boolean("user_badge", false)

    private val viewBinding by viewBinding(ActivityMainBinding::bind, R.id.container)

    /**
     * Keyed by tab name. It is a var because restoreFragments replaces the whole map after
     * recreation.
     */
    private var fragments = HashMap<String, BaseFragment>()
    /**
     * Order matches the order in which menu items were added, so menu index i refers to
     * tabNames[i].
     */
    private val tabNames = ArrayList<String>()
    private val consentHelper: ConsentHelper by inject { parametersOf(this) }
    private val adsManager: MainPresenter by inject { parametersOf(this, this) }
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    private val subscriptionManager: SubscriptionManager by inject { parametersOf(this) }
    private val consentController: ConsentController by inject()
    /**
     * Registered in checkAppUpdate. Once the install state reports DOWNLOADED, it logs a "success"
     * event and offers the update snackbar.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.c() == InstallStatus.DOWNLOADED) {
            sendInAppUpdateEvent(
                EventCategory.IN_APP_UPDATE.build("success"),
                eventTracker.getCommonParams().orEmpty()
            )
            showUpdateSnackbar()
        }
    }

    /**
     * Resolves a menu index to a tab name and then to its fragment. An index outside tabNames
     * throws.
     */
    private fun getFragment(index: Int) = fragments[tabNames[index]] as BaseFragment

    /**
     * Falls back to 0 when the item is not in the menu, so an unknown item maps to the first tab.
     */
    private fun indexOfMenuItem(item: MenuItem): Int {
        val menu = viewBinding.navigation.menu

        for (i in 0 until menu.size()) {
            if (menu.getItem(i) == item)
                return i
        }
        return 0
    }

    /**
     * Returns 0 when no item is checked, which makes the first tab the default "current" tab.
     */
    private fun getCheckedMenuIndex(): Int {
        val menu = viewBinding.navigation.menu

        for (i in 0 until menu.size()) {
            if (menu.getItem(i).isChecked)
                return i
        }
        return 0
    }

    /**
     * Maps a config name to its tab. Unknown names return null, so setupNavigation skips them; for
     * example "news_list,foo" yields one tab. Only the news fragment receives the intent's last
     * path segment.
     */
    private fun createTab(name: String): TabModel? = when (name) {
        "news_list" -> TabModel(
            id = R.id.menu_news,
            name = R.string.label_news,
            icon = DesignR.drawable.ic_news_tab,
            fragment = NewsListFragment.newInstance(lastPathSegment)
        )

        "match_list" -> TabModel(
            id = R.id.menu_match,
            name = R.string.label_match,
            icon = DesignR.drawable.ic_match_tab,
            fragment = MatchListFragment()
        )

        "chat" -> TabModel(
            id = R.id.menu_chat,
            name = R.string.label_chat,
            icon = DesignR.drawable.ic_chat,
            fragment = ChatListFragment()
        )

        "team" -> TabModel(
            id = R.id.menu_team,
            name = R.string.label_team,
            icon = DesignR.drawable.ic_team,
            fragment = TeamListFragment()
        )

        "user" -> TabModel(
            id = R.id.menu_user,
            name = R.string.label_user,
            icon = DesignR.drawable.ic_user,
            fragment = UserFragment()
        )

        else -> null
    }

    /**
     * Only the user tab reacts to selection, by clearing its badge; every other fragment type does
     * nothing.
     */
    private fun handleSelectedFragment(index: Int) {
        when (getFragment(index)) {
            is UserFragment -> {
                hideUserBadge()
            }
        }
    }

    /**
     * The parameter shadows the viewBinding property and is the navigation view itself. Every
     * fragment goes through one transaction with its tab name as the tag, which is what
     * restoreFragments later searches for. Tab 0 may reach RESUMED; the rest are capped at
     * STARTED.
     */
    private fun setupTabs(viewBinding: BottomNavigationView) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        tabNames.forEachIndexed { i, tab ->
            val currentFragment = getFragment(i)
            currentFragment.let { fragment ->
                fragmentTransaction.c(R.id.fragment_container, fragment, tab)

                if (i == 0) {
                    fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    fragmentTransaction.q(fragment)
                    fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }
        fragmentTransaction.j()
        // The initial tab comes from the intent. A non-empty last path segment wins, but only
        // "games" and "blogs" select a tab, so a segment such as "other" checks nothing here and
        // getCheckedMenuIndex falls back to 0. URI data without path segments goes to the user
        // tab. No data checks the first item.
        when {
            lastPathSegment.isNotEmpty() -> {
                when (lastPathSegment) {
                    "games" -> selectMatchTab()
                    "blogs" -> selectBlogsTab()
                }
            }

            hasDeepLinkData -> {
                // If "user" is not configured, no tab is selected by this branch.
                val index = tabNames.indexOf("user")
                if (index >= 0) selectTab(index)
            }

            else -> {
                viewBinding.menu.getItem(0).isChecked = true
            }
        }
    }

    /**
     * Does nothing when the index is unchanged. The outgoing fragment gets onTabPaused before the
     * commit and is capped at STARTED; the incoming one may resume. Both tab callbacks run only on
     * fragments that are already added.
     */
    private fun switchTab(index: Int, oldFragmentIndex: Int) {
        if (index == oldFragmentIndex) return

        val to = getFragment(index)
        val from = getFragment(oldFragmentIndex)

        if (from.isAdded) from.onTabPaused()

        supportFragmentManager.beginTransaction()
            .q(from)
            .setMaxLifecycle(from, Lifecycle.State.STARTED)
            .z(to)
            .setMaxLifecycle(to, Lifecycle.State.RESUMED)
            .k()

        if (to.isAdded) to.onTabResumed()
    }

    private fun initConsent() {
        consentHelper.checkConsent()
    }

    /**
     * True only when news is tapped while news_list is still the checked tab, that is, a reselect.
     * The listener runs before the checked item changes.
     */
    private fun isNewsItem(item: MenuItem) =
        item.itemId == R.id.menu_news && tabNames[getCheckedMenuIndex()] == "news_list"

    /**
     * Recovers the fragments that the FragmentManager recreated, looking each one up by its tab
     * name as tag. Each name must have been tagged by setupTabs.
     */
    private fun restoreFragments(): HashMap<String, BaseFragment> {
        val fragments = HashMap<String, BaseFragment>()
        for (name in tabNames) {
            fragments[name] = supportFragmentManager.findFragmentByTag(name) as BaseFragment
        }
        return fragments
    }

    /**
     * For a URI whose path ends in "/games" this yields "games". Without intent data or path
     * segments it yields "".
     */
    override val lastPathSegment: String
        get() = intent.data?.pathSegments?.lastOrNull() ?: ""

    /**
     * findItem returns null when no chat tab is configured; indexOfMenuItem then returns 0, so the
     * first tab is selected.
     */
    override fun openChatTab() {
        val item = viewBinding.navigation.menu.findItem(R.id.menu_chat)
        selectTab(indexOfMenuItem(item))
    }

    /**
     * Order matters: the fragment switch still needs the previous checked index, and
     * handleSelectedFragment runs only after the new item is checked.
     */
    private fun selectTab(index: Int) {
        switchTab(index, getCheckedMenuIndex())
        viewBinding.navigation.menu.getItem(index).isChecked = true
        handleSelectedFragment(getCheckedMenuIndex())
    }

    private fun selectBlogsTab() {
        // A tab missing from the config gives -1 and the lookup fails.
        val index = tabNames.indexOf("news_list")
        selectTab(index)
    }

    private fun selectMatchTab() {
        val index = tabNames.indexOf("match_list")
        selectTab(index)
    }

    /**
     * -1 requests a dot badge with no number, a positive value shows that count, and 0 or any
     * other negative value hides the badge. The pixel values are density-scaled: at density 3, 2
     * and -4 become 6 and -12.
     */
    override fun setChatBadgeCount(value: Int) {
        if (value == -1) { /** Show DOT badge **/
            isShowChatBadge = true
            viewBinding.navigation.e(R.id.menu_chat).apply {
                x(ContextCompat.getColor(this@MainActivity, DesignR.color.colorPrimaryDark))
                E((2 * resources.displayMetrics.density).toInt())
                y((-4 * resources.displayMetrics.density).toInt())
            }
        } else {
            isShowChatBadge = value > 0

            if (value > 0) {
                viewBinding.navigation.e(R.id.menu_chat).apply {
                    x(ContextCompat.getColor(this@MainActivity, DesignR.color.colorPrimaryDark))
                    B(value)
                    E((2 * resources.displayMetrics.density).toInt())
                    y((-4 * resources.displayMetrics.density).toInt())
                }
            } else {
                hideChatBadge()
            }
        }
    }

    override fun setUserBadgeCount(value: Int) {
        showUserBadgeCount(value)
    }

    override fun trackEvent(event: Map<String, Any>) {
        eventTracker.track(event, getScreenParams())
    }

    /**
     * Sets the flag for any count, including 0. At density 2, the values 6 and -2 become 12 and
     * -4.
     */
    override fun showUserBadgeCount(count: Int) {
        isShowUserBadge = true

        viewBinding.navigation.e(R.id.menu_user).apply {
            x(ContextCompat.getColor(this@MainActivity, DesignR.color.colorPrimaryDark))
            B(count)
            E((6 * resources.displayMetrics.density).toInt())
            y((-2 * resources.displayMetrics.density).toInt())
        }
    }

    private fun hideChatBadge() {
        isShowChatBadge = false
        viewBinding.navigation.g(R.id.menu_chat)
    }

    private fun hideUserBadge() {
        isShowUserBadge = false
        viewBinding.navigation.g(R.id.menu_user)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tabs are built only on a fresh start. After recreation the FragmentManager already holds
        // the tagged fragments, so the map is rebuilt from it instead of adding a second set.
        super.onCreate(savedInstanceState)
        adsManager.loadNavigationConfig()
        adsManager.subscribeChatBadge()
        adsManager.subscribeUserBadge()
        if (savedInstanceState == null) {
            setupTabs(viewBinding.navigation)
        } else {
            fragments = restoreFragments()
        }

        adsManager.checkPrivacyAccepted()

        // handleNewsVisibility runs before the switch so that it still sees the old checked tab.
        // Returning true lets the tapped item become selected.
        viewBinding.navigation.setOnNavigationItemSelectedListener { item ->
            handleNewsVisibility(item)
            switchTab(indexOfMenuItem(item), getCheckedMenuIndex())
            handleSelectedFragment(indexOfMenuItem(item))
            true
        }

        // Forwards favorite changes to the news and match modules
        EventBus
            .observe()
            .k(
                { event ->
                    when (event) {
                        is FavoriteAddedEvent -> {
                            // Each global favorite event is re-posted as the news and match module
                            // variants with the same fields. Other event types are ignored.
                            EventBus.post(newsfavorites.FavoriteAddedEvent(event.id, event.type, event.name))
                            EventBus.post(matchfavorites.FavoriteAddedEvent(event.id, event.type, event.name))
                        }

                        is FavoriteRemovedEvent -> {
                            EventBus.post(newsfavorites.FavoriteRemovedEvent(event.id, event.type))
                            EventBus.post(matchfavorites.FavoriteRemovedEvent(event.id, event.type))
                        }

                        is FavoriteUpdatedEvent -> {
                            EventBus.post(newsfavorites.FavoriteUpdatedEvent(event.id, event.type, event.name))
                            EventBus.post(matchfavorites.FavoriteUpdatedEvent(event.id, event.type, event.name))
                        }

                        else -> {}
                    }
                },
                {}
            )

        adsManager.requestUpdateCheck()
        initConsent()
        // LinkMovementMethod makes links inside the privacy texts clickable.
        viewBinding.incPrivacy.run {
            tvPrivacyMessage.movementMethod = LinkMovementMethod.getInstance()
            tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        }
        adsManager.checkAdsConsent()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so the visible tab gets its tab callbacks along with the activity
        // lifecycle.
        getFragment(getCheckedMenuIndex()).onTabResumed()
        val googleAPI = GoogleApiAvailability.getInstance()
        // If Play services are missing or outdated, this call starts the platform's resolution
        // flow for the user.
        googleAPI.makeGooglePlayServicesAvailable(this)
    }

    private fun showUpdateSnackbar() {
        // Shown for LENGTH_LONG once a flexible update has downloaded. Its action runs the update
        // manager step that checkAppUpdate also calls for an already-downloaded update.
        val snackbar = Snackbar.make(
            viewBinding.root, getString(R.string.snackbar_text),
            Snackbar.LENGTH_LONG
        )
        snackbar.setAction(getString(R.string.snackbar_action)) {
            appUpdateManager.b()
        }
        snackbar.R()
    }

    private val hasDeepLinkData: Boolean
        get() {
            // True for any non-empty intent data URI, even one the path-segment routing does not
            // recognise.
            val deepLinkUrl = intent.data?.toString()
            return !deepLinkUrl.isNullOrEmpty()
        }

    private fun sendInAppUpdateEvent(eventMap: Map<String, Any>, metaMap: Map<String, Any>) {
        eventTracker.track(eventMap, metaMap)
    }

    /**
     * The injected collaborators are released before super.onDestroy.
     */
    override fun onDestroy() {
        appUpdateManager.a(installStateListener)
        consentHelper.release()
        adsManager.destroy()
        subscriptionManager.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On Android 10, when this activity is the task root, it finishes with its exit
        // transition. Otherwise it finishes directly; super.onBackPressed is never called.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && isTaskRoot) {
            finishAfterTransition()
        } else {
            finish()
        }
    }

    override fun onPause() {
        getFragment(getCheckedMenuIndex()).onTabPaused()
        super.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Tracks "show" when the panel appears. Accepting hides the panel, hands acceptance to the
     * presenter and then tracks "accept".
     */
    override fun showPrivacy() {
        viewBinding.incPrivacy.run {
            trackEvent(EventCategory.LEGAL.build("show"))
            ltPrivacy.visibility = View.VISIBLE

            btnAccept.setOnClickListener {
                ltPrivacy.visibility = View.GONE
                adsManager.acceptPrivacy()
                trackEvent(EventCategory.LEGAL.build("accept"))
            }
        }
    }

    override fun hidePrivacy() {
        viewBinding.incPrivacy.ltPrivacy.visibility = View.GONE
    }

    /**
     * setIntent must come first, because lastPathSegment and hasDeepLinkData read the activity's
     * current intent. Routing matches setupTabs but has no fallback branch, and every BaseFragment
     * then gets the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)

        if (lastPathSegment.isNotEmpty()) {
            when (lastPathSegment) {
                "games" -> selectMatchTab()
                "blogs" -> selectBlogsTab()
            }
        } else if (hasDeepLinkData) {
            val index = tabNames.indexOf("user")
            if (index >= 0) selectTab(index)
        }

        supportFragmentManager.fragments.forEach { fragment ->
            (fragment as? BaseFragment)?.handleNewIntent(intent)
        }
    }

    /**
     * Both the activity and the callback are wrapped in WeakReference, so the controller does not
     * keep them reachable.
     */
    override fun requestAdsConsent() {
        consentController.requestConsent(
            WeakReference(this),
            WeakReference(adsManager::setAdsGdprConsentRequested)
        )
    }

    /**
     * Registers the install listener before the info task completes. A flexible update is
     * requested only when the first check matches UPDATE_AVAILABLE and FLEXIBLE is allowed. An
     * update that has already downloaded is logged as "success" and continued. A failed task is
     * reported and logged as "fail".
     */
    override fun checkAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateManager.d(installStateListener)

        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.d() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    sendInAppUpdateEvent(
                        EventCategory.IN_APP_UPDATE.build("request"),
                        eventTracker.getCommonParams().orEmpty()
                    )
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                }
                if (appUpdateInfo.a() == InstallStatus.DOWNLOADED) {
                    sendInAppUpdateEvent(
                        EventCategory.IN_APP_UPDATE.build("success"),
                        eventTracker.getCommonParams().orEmpty()
                    )
                    appUpdateManager.b()
                }
            }
            .addOnFailureListener { e ->
                reportError(e)
                sendInAppUpdateEvent(
                    EventCategory.IN_APP_UPDATE.build("fail"),
                    eventTracker.getCommonParams().orEmpty()
                )
            }
    }

    /**
     * Returns the Koin modules this screen's injected members resolve from.
     */
    override fun getModules(): List<Module> {
        return listOf(
            tournamentsModule,
            profileModule,
            mainModule,
            settingsModule,
            authModule,
            teamModule,
            playerModule
        )
    }

    /**
     * Runs on every tap, but only a reselect of the news tab looks up the news fragment by tag.
     */
    private fun handleNewsVisibility(item: MenuItem) {
        if (isNewsItem(item)) {
            val newsFragment = supportFragmentManager.findFragmentByTag("news_list")
            if (newsFragment is ReselectableTab && newsFragment.isAdded) {
            }
        }
    }

    /**
     * Splits the config and trims each name, so "news_list, chat ,bogus" yields tabNames
     * [news_list, chat] and two menu items added in the same loop. A duplicate name adds a second
     * menu item and name entry, but the map keeps only the later fragment.
     */
    override fun setupNavigation(navigationConfig: String) {
        val tabNamesArray = navigationConfig.split(",").map { it.trim() }
        for (name in tabNamesArray) {
            createTab(name)?.let { tab ->
                tabNames.add(name)
                fragments[name] = tab.fragment
                viewBinding.navigation.menu.add(0, tab.id, 0, tab.name).setIcon(tab.icon)
            }
        }
    }


    /**
     * Only the update flow's result is handled: RESULT_OK logs "start", RESULT_CANCELED logs
     * "cancel" and any other code logs "fail".
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UPDATE_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        sendInAppUpdateEvent(
                            EventCategory.IN_APP_UPDATE.build("start"),
                            eventTracker.getCommonParams().orEmpty()
                        )
                        return
                    }

                    Activity.RESULT_CANCELED -> {
                        sendInAppUpdateEvent(
                            EventCategory.IN_APP_UPDATE.build("cancel"),
                            eventTracker.getCommonParams().orEmpty()
                        )
                        return
                    }

                    else -> {
                        sendInAppUpdateEvent(
                            EventCategory.IN_APP_UPDATE.build("fail"),
                            eventTracker.getCommonParams().orEmpty()
                        )
                        return
                    }
                }
            }
        }
    }
}
