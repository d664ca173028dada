/*
 * Declares navigation built around TagIdModel: most methods take the tag model plus a tab, an
 * arrival point or a time mode, and several pass extra arguments in an Android Bundle.
 */
package com.valvorix.core.core_navigation_api

import android.os.Bundle
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel

/**
 * Screen transitions for the tag, match and tournament pages.
 */
interface Navigator {

    fun goBack()

    fun openMain()

    fun openTab(tab: String)

    fun navigateToSection(section: String)

    fun openRegistration()

    /**
     * Both flags default to false, so openAuthorization() makes a plain call. Overrides inherit
     * these defaults and may not redeclare them.
     */
    fun openAuthorization(fromOnboarding: Boolean = false, isNewOnboarding: Boolean = false)

    fun openTermsOfUse(fromOnboarding: Boolean)

    fun openProfile()

    fun openProfile(userId: String)

    fun openProfileNotifications()

    fun openPremiumFeature(tag: TagIdModel, feature: String)

    fun openMatch(matchId: String)

    fun openDeepLink(url: String)

    fun openUrl(url: String)

    fun openTag(modelType: TagIdModel)

    fun navigateToTag(tag: TagIdModel)

    fun openTagScreen(model: TagIdModel, previousScreen: String)

    /**
     * extras is a non-null Bundle, so a caller with nothing extra to pass still supplies an empty
     * Bundle.
     */
    fun openTagTab(tag: TagIdModel, requestedTab: String, extras: Bundle)

    fun openPlayer(tag: TagIdModel)

    fun openPlayerStats(tag: TagIdModel, arrivalPoint: String, arrivalValue: String)

    fun openPlayerTab(modelType: TagIdModel, arrivalPoint: String)

    fun openTeamSquad(modelType: TagIdModel, arrivalPoint: String, arrivalValue: String)

    fun openStatistics(tagIdModel: TagIdModel, requestedTab: String, extras: Bundle)

    fun openTournament(tag: TagIdModel, requestedTab: String, extras: Bundle)

    /**
     * The two openCalendar overloads differ in argument order and in the nullable season. A call
     * with a tag model, a String and a time mode resolves to the three-argument form below.
     */
    fun openCalendar(model: TagIdModel, previousScreen: String, mode: TabMatchesTimeMode, season: String?)

    fun openCalendar(tag: TagIdModel, arrivalPoint: String, matchesTimeMode: TabMatchesTimeMode)
}
