/*
 * Each property returns a resource id, an Int, not the text itself, so callers must still resolve
 * it, for example with Context.getString.
 */
package com.valvorix.common.common_strings

/** String resources under the names some screens and mappers read them by. */
object StringResources {
    /**
     * Each getter reads R.string on every access and caches nothing, and a resource name that is
     * missing fails to compile here.
     */
    val search: Int get() = R.string.search
    val lineUpCoach: Int get() = R.string.lineUpCoach
    val lineUpInjuredAndSuspended: Int get() = R.string.lineUpInjuredAndSuspended
    val lineUpReserve: Int get() = R.string.lineUpReserve
    val lineUpStarting: Int get() = R.string.lineUpStarting
    val lineUpSubstitutes: Int get() = R.string.lineUpSubstitutes
    val squadDataProvider: Int get() = R.string.squadDataProvider
    val supportEmailSubject: Int get() = R.string.supportEmailSubject
    /**
     * This one is in snake case because every getter here takes its resource's own name.
     */
    val match_events_title: Int get() = R.string.match_events_title
    val pushOnboardingTitle: Int get() = R.string.pushOnboardingTitle
    val pushOnboardingSubtitle: Int get() = R.string.pushOnboardingSubtitle
    val enableNotifications: Int get() = R.string.enableNotifications
    val skip: Int get() = R.string.skip
    val notificationTime: Int get() = R.string.notificationTime
}
