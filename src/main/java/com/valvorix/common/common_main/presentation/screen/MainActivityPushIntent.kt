/*
 * Turns the extras of a launch intent into a screen request on the main activity's view model,
 * reading the same keys that FcmNotificationsHelper copies from a push's data.
 */
package com.valvorix.common.common_main.presentation.screen

import android.content.Intent
import com.valvorix.common.common_models.domain.ContentType

internal class MainActivityPushIntent(
    private val activity: MainActivity
) {
    /**
     * A tapped push starts the activity with the push's data as the intent's extras
     * (FcmNotificationsHelper); an intent whose contentType names no ContentType is not a push's.
     */
    fun showScreenFromPush(intent: Intent) {
        val extras = intent.extras ?: return
        // The match is exact and case-sensitive: contentType "MATCH" with contentId "42" and no
        // threadId calls showScreenFromPush(MATCH, "42", "").
        val contentType = ContentType.entries.firstOrNull { it.name == extras.getString(KEY_CONTENT_TYPE) } ?: return
        activity.viewModel.showScreenFromPush(
            contentType = contentType,
            contentId = extras.getString(KEY_CONTENT_ID).orEmpty(),
            threadId = extras.getString(KEY_THREAD_ID).orEmpty()
        )
    }

    private companion object {
        const val KEY_CONTENT_TYPE = "contentType"
        const val KEY_CONTENT_ID = "contentId"
        const val KEY_THREAD_ID = "threadId"
    }
}
