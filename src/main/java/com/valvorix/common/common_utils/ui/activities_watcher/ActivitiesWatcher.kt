/*
 * Gives the activity now in front, or null when there is none.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity

/**
 * Knows which activity the user sees now.
 */
interface ActivitiesWatcher {
    fun getCurrentActivity(): Activity?
}
