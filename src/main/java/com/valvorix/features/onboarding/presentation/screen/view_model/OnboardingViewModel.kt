/*
 * Drives the onboarding screen as an Orbit MVI container that holds OnboardingState and emits
 * OnboardingSideEffect. On creation it loads the user, remote-config and paywall data into state
 * through the reducer, and it listens for changes in authorization. Most UI callbacks report to
 * either the old or the new onboarding analytics tracker, chosen by state.isNewOnboarding, and
 * many then call skipPage. skipPage either posts a page-selection effect or, after the last page,
 * calls goToMain. A purchase that succeeds marks the profile as purchased, applies the premium
 * settings and then goes to main; a purchase that fails only advances one page.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.ValueEvent
import com.valvorix.common.common_models.domain.subscriptions.Product
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onResult
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.onValue
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.domain.NewOnboardingAnalyticsTracker
import com.valvorix.features.onboarding.domain.OnboardingAnalyticsTracker
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPage
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProduct
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import kotlin.collections.lastIndex
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class OnboardingViewModel(
    private val navigator: Navigator,
    private val eventMediator: EventMediator,
    private val stateReducer: OnboardingStateReducer,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val getPushSettingsInteractor: GetPushSettingsInteractor,
    private val saveOnboardingIsShownInteractor: SaveOnboardingIsShownInteractor,
    private val authInteractor: AuthInteractor,
    private val onboardingAnalyticsTracker: OnboardingAnalyticsTracker,
    private val newOnboardingAnalyticsTracker: NewOnboardingAnalyticsTracker,
    private val getSubscriptionRemoteConfigStatusInteractor: GetSubscriptionRemoteConfigStatusInteractor,
    private val getOnboardingPaywallInteractor: GetOnboardingPaywallInteractor,
    private val getNewOnboardingRemoteStatusInteractor: GetNewOnboardingRemoteStatusInteractor,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    private val restorePurchasesInteractor: RestorePurchasesInteractor,
    private val applySettingsForPremiumUserInteractor: ApplySettingsForPremiumUserInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val googleSignInInteractor: GoogleSignInInteractor,
    private val getOnboardingTextConfigInteractor: GetOnboardingTextConfigInteractor,
) : ViewModel(), ContainerHost<OnboardingState, OnboardingSideEffect> {

    // onCreate starts two separate intents, so the data load and the authorization listener run
    // side by side. The listener does not wait for pages to be loaded.
    override val container = container<OnboardingState, OnboardingSideEffect>(
        initialState = OnboardingState(),
        onCreate = {
            loadData()
            collectAuthorizedStatus()
        },
    )

    // Tells other screens, through the event mediator, to hide ads while onboarding is visible;
    // onDestroyView posts the matching false. When a paywall is present, the reducer updates state
    // for focus and the screen then moves one page forward.
    fun onScreenInFocus() = intent {
        eventMediator.post(ValueEvent("hide_ads_from_fragment", true))
        if (state.hasPaywall) {
            reduce { stateReducer.focus(state) }
            skipPage()
        }
    }

    // Marks the profile as purchased before tracking and advancing. The "onboarding" string is the
    // source label passed to every old-tracker paywall event.
    fun onSubscriptionPurchaseSuccess(profileId: String, product: SubscriptionProduct) = intent {
        subscriptionPurchasedInteractor(profileId)
        onboardingAnalyticsTracker.trackSubscriptionPurchaseSuccess(product, "onboarding")
        skipPage()
    }

    fun onSubscriptionClick(product: SubscriptionProduct) = intent {
        onboardingAnalyticsTracker.trackSubscriptionClick(product, "onboarding")
    }

    fun onProductSelected(product: SubscriptionProduct) = intent {
        onboardingAnalyticsTracker.trackProductSelected(product, "onboarding")
    }

    fun onPaySubscriptionShown() = intent {
        onboardingAnalyticsTracker.trackPaySubscriptionShown("onboarding")
    }

    fun onPurchaseFailed(product: SubscriptionProduct) = intent {
        onboardingAnalyticsTracker.trackPurchaseFailed(product, "onboarding")
    }

    fun onPushNotificationsShown() = intent {
        onboardingAnalyticsTracker.trackPushNotificationsShown()
    }

    // In the new onboarding this click does not move the page, so another call, such as
    // onContinueButtonClick or onSkipClick, has to advance it.
    fun onPushEnableClick() = intent {
        eventMediator.post(NamedEvent("subscribe_to_all_push_notifications"))
        onboardingAnalyticsTracker.trackPushEnableClick()
        if (!state.isNewOnboarding) {
            skipPage()
        }
    }

    fun notificationsAllowedEvent() = intent {
        if (state.isNewOnboarding) {
            newOnboardingAnalyticsTracker.trackNotificationsAllowed()
        } else {
            onboardingAnalyticsTracker.trackNotificationsAllowed()
        }
    }

    fun notificationsDeniedEvent() = intent {
        if (state.isNewOnboarding) {
            newOnboardingAnalyticsTracker.trackNotificationsDenied()
        } else {
            onboardingAnalyticsTracker.trackNotificationsDenied()
        }
    }

    fun onAuthorizationShown() = intent {
        if (state.isNewOnboarding) {
            newOnboardingAnalyticsTracker.trackAuthorizationShown()
        } else {
            onboardingAnalyticsTracker.trackAuthorizationShown()
        }
    }

    // Passes isNewOnboarding along so the authorization screen knows which flow opened it.
    // Returning from that screen authorized is handled by collectAuthorizedStatus.
    fun onAuthorizeClick() = intent {
        onboardingAnalyticsTracker.trackAuthorizeClick()
        navigator.openAuthorization(fromOnboarding = true, isNewOnboarding = state.isNewOnboarding)
    }

    fun onContinueButtonClick() = intent {
        newOnboardingAnalyticsTracker.trackContinueButtonClick()
        skipPage()
    }

    fun onDestroyView() = intent {
        eventMediator.post(ValueEvent("hide_ads_from_fragment", false))
    }

    fun onErrorRendering() = intent {
        onboardingAnalyticsTracker.trackErrorRendering("onboarding")
    }

    fun onFeatureShown() = intent {
        newOnboardingAnalyticsTracker.trackFeatureShown()
    }

    fun onNotNowOfferClick() = intent {
        newOnboardingAnalyticsTracker.trackNotNowOfferClick()
        skipPage()
    }

    fun onOpenUrl(url: String) = intent {
        navigator.openUrl(url)
    }

    // getOrNull returns null when selectedPage is outside pages, and null falls to the else
    // branch, so no analytics event is sent. The page advances in every case.
    fun onSkipClick() = intent {
        when (state.pages.getOrNull(state.selectedPage)) {
            is OnboardingPage.AuthPage -> {
                if (state.isNewOnboarding) {
                    newOnboardingAnalyticsTracker.trackAuthSkip()
                } else {
                    onboardingAnalyticsTracker.trackAuthSkip()
                }
            }

            is OnboardingPage.PushPage -> onboardingAnalyticsTracker.trackSkipPush()
            is OnboardingPage.SubscriptionPage -> onboardingAnalyticsTracker.trackPaySubscriptionShown("onboarding")
            is OnboardingPage.MainPaywallPage -> newOnboardingAnalyticsTracker.trackSkipMainPaywall()
            is OnboardingPage.SwitcherPaywallPage -> newOnboardingAnalyticsTracker.trackSkipSwitcherPaywall()
            else -> Unit
        }
        skipPage()
    }

    fun onWelcomeShown() = intent {
        newOnboardingAnalyticsTracker.trackWelcomeShown()
    }

    fun onSocialProofShown() = intent {
        newOnboardingAnalyticsTracker.trackSocialProofShown()
    }

    fun onPaySubscriptionCustomShown() = intent {
        newOnboardingAnalyticsTracker.trackPaySubscriptionCustomShown()
    }

    // On success, goToMain is reached through applySettingsForPremiumUser and no page skip
    // happens. On failure the user moves on to the next page instead of seeing an error.
    fun onMainProductSubscribeClick(product: Product) = intent {
        newOnboardingAnalyticsTracker.trackMainProductSubscribeClick()
        purchaseSubscriptionInteractor(product)
            .onSuccess { profileId ->
                subscriptionPurchasedInteractor(profileId)
                applySettingsForPremiumUser(profileId)
            }
            .onFailure { skipPage() }
    }

    fun onModalProductSubscribeClick(product: Product) = intent {
        newOnboardingAnalyticsTracker.trackModalProductSubscribeClick()
        purchaseSubscriptionInteractor(product)
            .onSuccess { profileId ->
                subscriptionPurchasedInteractor(profileId)
                applySettingsForPremiumUser(profileId)
            }
            .onFailure { skipPage() }
    }

    fun onTermsOfUseClick() = intent {
        navigator.openTermsOfUse(true)
    }

    // A failed restore has no handler, so the user stays on the current page. A successful restore
    // goes to main through the premium-settings path.
    fun onRestorePurchaseClick() = intent {
        restorePurchasesInteractor()
            .onSuccess { profileId -> applySettingsForPremiumUser(profileId) }
    }

    // This is where selectedPage changes in state. skipPage only posts an effect with the target
    // index and does not change the state itself.
    fun onPageSelected(index: Int) = intent {
        reduce { stateReducer.selectPage(state, index) }
    }

    // The reducer flips the switcher using the current state, so the enabled argument does not
    // affect the result.
    fun onPaywallSwitcherToggle(enabled: Boolean) = intent {
        newOnboardingAnalyticsTracker.trackPaywallSwitcherToggle()
        reduce { stateReducer.toggle(state) }
    }

    fun onPaywallSwitcherProductSelect(product: OnboardingProduct) = intent {
        reduce { stateReducer.selectProduct(state, product) }
    }

    // The analytics event records whether the switcher was checked at the moment of subscribing,
    // read from state before the purchase starts.
    fun onPaywallSwitcherSubscribe(product: OnboardingProduct) = intent {
        newOnboardingAnalyticsTracker.trackPaywallSwitcherSubscribe(state.isSwitcherChecked, product.type)
        purchaseSubscriptionInteractor(product.product)
            .onSuccess { profileId ->
                subscriptionPurchasedInteractor(profileId)
                applySettingsForPremiumUser(profileId)
            }
            .onFailure { skipPage() }
    }

    fun onPaySubscriptionSwitcherCustomShown() = intent {
        newOnboardingAnalyticsTracker.trackPaySubscriptionSwitcherCustomShown()
    }

    // Only tracks the skip. Unlike onSkipClick it does not call skipPage, so moving to the next
    // page is left to the caller.
    fun onSkipMainPaywallClick() = intent {
        when (state.pages.getOrNull(state.selectedPage)) {
            is OnboardingPage.MainPaywallPage -> newOnboardingAnalyticsTracker.trackSkipMainPaywall()
            is OnboardingPage.SwitcherPaywallPage -> newOnboardingAnalyticsTracker.trackSkipSwitcherPaywall()
            else -> Unit
        }
    }

    private fun loadData() = intent {
        // Each step runs only if the previous one succeeded; any failure along the chain skips
        // onboarding entirely and opens the main screen. The remote status goes to state as
        // isNewOnboarding; the premium value is fetched but not passed on.
        getCurrentUserIdInteractor()
            .onValue { userId -> hasUserActivePremiumInteractor(userId) }
            .onValue { hasPremium -> getNewOnboardingRemoteStatusInteractor() }
            .onValue { isNewOnboarding ->
                reduce { state.copy(isNewOnboarding = isNewOnboarding) }
                // isNewOnboarding is written to state before the paywall request, so intents that
                // run while the paywall loads already see the right flag.
                getOnboardingPaywallInteractor()
            }
            .onSuccess { paywall ->
                val pushSettings = getPushSettingsInteractor()
                // The results of these three calls are passed straight to dataLoaded. Only the
                // chain above can send the user to main on failure.
                val textConfig = getOnboardingTextConfigInteractor()
                val subscriptionStatus = getSubscriptionRemoteConfigStatusInteractor()
                reduce { stateReducer.dataLoaded(state, paywall, pushSettings, textConfig, subscriptionStatus) }
            }
            .onFailure { goToMain() }
    }

    // This intent keeps collecting for as long as the container lives. distinctUntilChanged stops
    // repeated equal values, so a second true in a row does not skip again. A page is skipped only
    // when the user becomes authorized while the auth page is the current one; for example, true
    // arriving while pages[selectedPage] is a PushPage does nothing.
    private fun collectAuthorizedStatus() = intent {
        authorizedStatusInteractor()
            .distinctUntilChanged()
            .collect { isAuthorized ->
                if (isAuthorized && state.pages.getOrNull(state.selectedPage) is OnboardingPage.AuthPage) {
                    skipPage()
                }
            }
    }

    // Only success moves past the auth page. A failed sign-in on the backend is dropped without a
    // side effect, unlike a failure to get the Google token.
    private fun handleAuthResult(result: OperationResult<*>) = intent {
        result
            .onSuccess { skipPage() }
    }

    // Two stages: first a Google token, then the app sign-in. Only a failure in the first stage
    // posts ShowAuthError.
    fun startGoogleAuth() = intent {
        onboardingAnalyticsTracker.trackGoogleAuthStart()
        googleSignInInteractor()
            .onSuccess { token -> handleAuthResult(authInteractor.signInWithGoogle(token)) }
            .onFailure { postSideEffect(OnboardingSideEffect.ShowAuthError) }
    }

    // Leaves onboarding through onResult rather than onSuccess, so the user is not kept on the
    // paywall after paying.
    private fun applySettingsForPremiumUser(profileId: String) = intent {
        applySettingsForPremiumUserInteractor(profileId)
            .onResult { goToMain() }
    }

    // Moves to the next page, or to the main screen after the last one.
    private fun skipPage() = intent {
        // lastIndex is size minus one. For example, with 4 pages and selectedPage 2, the effect
        // targets 3; with selectedPage 3, goToMain runs. With empty pages, lastIndex is -1, so 0 <
        // -1 is false and the user goes straight to main. Because each call reads state when its
        // own intent runs, two quick skips made before onPageSelected updates selectedPage both
        // target the same index.
        if (state.selectedPage < state.pages.lastIndex) {
            postSideEffect(OnboardingSideEffect.PageSelectedEffect(state.selectedPage + 1))
        } else {
            goToMain()
        }
    }

    // Saves that onboarding was shown before navigating, then posts the session-start event.
    // Several paths can reach this method, including load failure, the last page and premium
    // settings.
    private fun goToMain() = intent {
        saveOnboardingIsShownInteractor()
        navigator.openMain()
        eventMediator.post(NamedEvent("start_session"))
    }

    // The tracker is cleared when the ViewModel is destroyed. The new-onboarding tracker is not
    // cleared here.
    override fun onCleared() {
        super.onCleared()
        onboardingAnalyticsTracker.clear()
    }
}
