/*
 * onCreate works in a fixed order: it finds CommonMainDependencies in the application's provider
 * map, initialises CommonMainApi and injects the lateinit fields. Only then does it call
 * super.onCreate and set the layout, so every field is ready before fragments are restored. State
 * and side effects from MainActivityViewModel are collected while the activity is started and
 * passed to render and sideEffect. Intents and in-app links go through AppLinkHandler. When the
 * handler cannot use them, the view model either opens the main screen or opens the URL.
 */
package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.ActivityMainBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.AnimatedAppNavigator
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_main.presentation.screen.view_model.showScreenFromPush
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsControl2
import com.valvorix.core.core_ads.presentation.control.AdsPresenter
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The app's one activity: hosts the screens the navigator opens, routes incoming links and acts
 * on the main view model's side effects. The fields are filled by MainActivityInjector.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The navigator is set in onResumeFragments and removed in onPause, so navigation commands
     * sent while paused wait for the next resume.
     */
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var factory: Lazy<ViewModelProvider.Factory>
    lateinit var appLinksHandler: Lazy<AppLinkHandler>
    lateinit var interstitialHelper: Lazy<AdsUseCase>
    lateinit var userFeedbackUIController: Lazy<FeedbackPresenter>
    lateinit var languageSwitcher: LanguageManager
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector
    lateinit var casInitialController: AdsPresenter
    lateinit var requestGdprViewController: AdsControl2
    lateinit var appUpdateViewController: AppUpdateViewController
    lateinit var appTypeHolder: AppTypeHolder
    lateinit var adsCatfishViewController: AdsControl

    /**
     * Built lazily from the injected factory, so the first read must come after injectMainActivity
     * in onCreate.
     */
    internal val viewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class,
        MainActivityViewModelStoreProvider(this),
        { factory.get() },
        MainActivityCreationExtrasProvider(null, this)
    )

    /**
     * Created on first use and cast to ActivityMainBinding.
     */
    private val binding by lazy { MainActivityViewBinding().invoke(this) as ActivityMainBinding }

    /**
     * Places screens into the R.id.container view; it is attached to navigatorHolder only while
     * the activity is resumed.
     */
    private val navigator by lazy { AnimatedAppNavigator(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The graph's dependencies are looked up in the application's provider map
        val provider = (applicationContext as? AppDependenciesProvider)
            ?.dependencies?.get(CommonMainDependencies::class.java) as? Provider<*>
        // A missing provider map, a missing entry or a provider that returns null all end in the
        // IllegalStateException below, which stops the activity at start.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommonMainDependencies::class.java} $this"
            )
        // Must come before injectMainActivity, which goes through the instance set up here.
        CommonMainApi.init(dependencies as CommonMainDependencies)
        CommonMainApi.getInstance().injectMainActivity(this)
        // super.onCreate comes after injection, so fragments it restores find the graph and the
        // injected fields ready.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        forcedIncompatibleDarkModeDetector.updateFromResources(resources)
        casInitialController.initialize(this)
        // The binding is passed inside a WeakReference so the helper does not keep this activity
        // alive; onDestroy also clears the reference.
        interstitialHelper.get().attachView(WeakReference(binding))
        // The string stored under the LANGUAGE_SELECTED key must be the name of a LanguageValue
        // constant, because valueOf accepts nothing else.
        supportFragmentManager.setFragmentResultListener(SelectLanguageFragment.LANGUAGE_SELECTED, this) { key, result ->
            MainActivityChangeLocaleSelected(this, LanguageValue.valueOf(result.getString(key).orEmpty()))()
        }

        lifecycleScope.launch {
            // Collection starts each time the activity is started and stops when it is stopped, so
            // nothing is rendered in the background; the two flows are collected in parallel child
            // coroutines.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.container.stateFlow.collect { MainActivityOnCreateRender(this@MainActivity).render3(it) } }
                launch {
                    viewModel.container.sideEffectFlow.collect { MainActivityOnCreateSideEffect(this@MainActivity).sideEffect4(it) }
                }
            }
        }

        // A restored activity keeps its screens; only a fresh start opens the start screen or the
        // link it was started with, or the main screen with a tapped push's screen over it.
        if (savedInstanceState == null) {
            // The second flag is false here, whereas onNewIntent passes isMainScreenShown(),
            // because a fresh start has no screen open yet.
            val handled = appLinksHandler.get().handleIntent(
                intent,
                true,
                false,
                this,
                MainActivityStartScreenAnalytics(this)::handleDynamicLinkAnalytics4
            ) { MainActivityStartScreenTabs(this).openMainTabsListenerWhenAppLive4(it as AppLinkUiModel) }
            // navigateToMain runs before the push check, so the main screen sits below any screen
            // the push adds.
            if (!handled) {
                viewModel.navigateToMain()
                MainActivityPushIntent(this).showScreenFromPush(intent)
            }
        }
    }

    /**
     * Google sign-in starts its account picker from the activity; the screen that started it (the
     * sign-in screen) takes the answer, so each screen is handed the result.
     */
    @Deprecated("Screens take the results of the activities they start through the activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Gathers every fragment depth-first, each followed by its children, so nested screens
        // receive the result too.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // Every fragment receives every result, so each one has to check requestCode to ignore
        // results it did not ask for.
        @Suppress("DEPRECATION")
        supportFragmentManager.all().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Stored first, so later reads of intent see the new intent rather than the launch intent.
        setIntent(intent)
        // Unlike in onCreate, the handler's answer is not checked here, and the push check below
        // runs either way.
        appLinksHandler.get().handleIntent(
            intent,
            false,
            isMainScreenShown(),
            this,
            MainActivityHandleDynamicLinkAnalytics(this)::handleDynamicLinkAnalytics2
        ) { MainActivityNewIntentTabs(this).openMainTabsListenerWhenAppLive2(it as AppLinkUiModel) }
        MainActivityPushIntent(this).showScreenFromPush(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set here rather than in onResume so that fragments have resumed before commands reach
        // the navigator.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onResume() {
        super.onResume()
        viewModel.startSessionDebounced()
    }

    override fun onPause() {
        // Removed before super.onPause, so no command is applied to a paused activity.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // A stop caused by rotation or another configuration change is not reported as the app
        // being collapsed.
        if (!isChangingConfigurations) viewModel.appCollapsed()
    }

    override fun onDestroy() {
        // Cleared on every destroy, including a recreation, so the helper does not keep this
        // instance's views afterwards.
        interstitialHelper.get().clearViewReference()
        // onExit runs only when the activity is finishing, not when it is being recreated.
        if (isFinishing) viewModel.onExit()
        super.onDestroy()
    }

    /**
     * Only the catfish ad is taken from the state; closing the ad is reported back to the view
     * model.
     */
    fun render(state: MainScreenState) {
        adsCatfishViewController.showCatfishAd(
            binding.catfishContainer,
            state.catfishAd,
            MainActivityCatfishClosed(viewModel)::onCatfishAdClosed2
        )
    }

    fun sideEffect(effect: CommonSideEffect) {
        when (effect) {
            CommonSideEffect.ShowInterstitialAd -> viewModel.loadInterstitialAd()
            is CommonSideEffect.CheckAppUpdate -> appUpdateViewController.checkAppUpdate(
                this,
                effect.latestUpdateAttemptVersion,
                MainActivityAppUpdateTry(viewModel)::onTryingAppUpdate2
            )

            is CommonSideEffect.AppColorsThemeChanged -> AppCompatDelegate.setDefaultNightMode(
                if (effect.isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )

            CommonSideEffect.ShowLanguageChangeSuggestion -> viewModel.showLanguageDialog()
            CommonSideEffect.RequestAdsGdpr -> requestGdprViewController.requestGdpr(this)
            is CommonSideEffect.ShowAppOpenAd -> casInitialController.showAppOpenAd(this, effect.ad)
            is CommonSideEffect.OpenLink -> openLink(effect.event.data as? String ?: return)
            CommonSideEffect.ShowFeedbackForm -> userFeedbackUIController.get().showFeedbackForm(
                this,
                MainActivityFeedbackOpened(viewModel)::onFeedbackComponentOpened2,
                MainActivityFeedbackEvent(viewModel)::sendUserFeedbackEvent2
            )

            CommonSideEffect.UserFeedbackCompleted -> userFeedbackUIController.get().onFeedbackSent(this)
            is CommonSideEffect.OpenScreenFromPush ->
                showScreenFromPush(effect.contentType, viewModel, effect.contentId, effect.threadId)

            is CommonSideEffect.ShowLanguagePopup -> showLanguagePopup(effect)
        }
    }

    /**
     * A link the app can open goes to its screen; any other link opens outside the app.
     */
    private fun openLink(url: String) {
        // Called with false and the current main-screen flag, as in onNewIntent; a URL the handler
        // declines goes to viewModel.openUrl.
        val handled = appLinksHandler.get().handleUrl(
            url,
            false,
            isMainScreenShown(),
            this,
            MainActivityDeepLinkAnalytics(this)::handleDynamicLinkAnalytics3
        ) { MainActivityDeepLinkTabs(this).openMainTabsListenerWhenAppLive3(it as AppLinkUiModel) }
        if (!handled) viewModel.openUrl(url)
    }

    private fun showLanguagePopup(effect: CommonSideEffect.ShowLanguagePopup) {
        val languages = effect.languages
        // Each language is named in its own language, so code de shows as Deutsch whatever the
        // current locale is.
        val names = languages.map { Locale(it.value.languageCode).getDisplayLanguage(Locale(it.value.languageCode)) }
        AlertDialog.Builder(this)
            .setItems(names.toTypedArray()) { _, index ->
                viewModel.changeLanguageDialogProceed()
                // The tapped index points into the same list the names were built from, so name
                // and language match by position.
                MainActivityChangeLocaleSelected(this, languages[index].value)()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> MainActivityChangeLocaleNegative(this)() }
            .show()
        // Reported as soon as the popup appears, before any choice is made.
        viewModel.restartDialogShown()
    }

    /**
     * A null link is sent as empty text. Extras become key=value pairs joined by &, and any
     * non-string or missing value becomes empty: extras a="1" and b=2 give "a=1&b=".
     */
    fun handleDynamicLinkAnalytics(link: String?, extras: Bundle) {
        viewModel.trackLinkOpened(
            link = link.orEmpty(),
            utmParams = extras.keySet().joinToString("&") { key -> "$key=${extras.getString(key).orEmpty()}" }
        )
    }

    /**
     * Does nothing unless the container holds a BaseClubMainFragment, for example when a flagship
     * main screen is shown.
     */
    fun openMainTabsListenerWhenAppLive(tab: AppLinkUiModel) {
        (supportFragmentManager.findFragmentById(R.id.container) as? BaseClubMainFragment)?.openTab(tab)
    }

    /**
     * True only when a BaseClubMainFragment is in the container, so a flagship main screen counts
     * as not shown.
     */
    private fun isMainScreenShown(): Boolean =
        supportFragmentManager.findFragmentById(R.id.container) is BaseClubMainFragment
}
