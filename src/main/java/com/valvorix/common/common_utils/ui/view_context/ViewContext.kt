/*
 * Passes the activities watcher's nullable current activity straight through as a context for
 * views.
 */
package com.valvorix.common.common_utils.ui.view_context

import android.content.Context
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher

/**
 * The context of the activity on screen, whose resources carry the app's language and theme.
 */
class ViewContext(private val activitiesWatcher: ActivitiesWatcher) {

    fun getContext(): Context? = activitiesWatcher.getCurrentActivity()
}
