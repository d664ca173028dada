/*
 * Tracks the last resumed activity so other code can reach it through getCurrentActivity. Only the
 * resume and destroy callbacks matter; the rest do nothing.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the activities through the application's lifecycle callbacks, which it must be
 * registered for.
 */
class ActivitiesWatcherImpl : ActivitiesWatcher, Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so the watcher does not keep a destroyed activity from being freed.
     */
    private var currentActivity: WeakReference<Activity>? = null

    override fun getCurrentActivity(): Activity? = currentActivity?.get()

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one: if A resumed, then B, and
        // then A is destroyed, B stays current.
        if (currentActivity?.get() === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
