/*
 * Opens the screen that matches a push notification's content type through appNavigator.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ContentType

internal fun showScreenFromPush(
    contentType: ContentType,
    model: MainActivityViewModel,
    contentId: String,
    threadId: String
) {
    when (contentType) {
        ContentType.POST -> model.appNavigator.openPost(contentId)
        ContentType.NEWS -> model.appNavigator.openNews(contentId)
        ContentType.MATCH -> model.appNavigator.openMatch(contentId)
        // Comments open by threadId rather than contentId, and any other content type falls back
        // to the main screen.
        ContentType.COMMENT -> model.appNavigator.openThread(threadId)
        else -> model.appNavigator.openMainScreen()
    }
}
