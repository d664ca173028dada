/*
 * Emits true on authorizedStatusInteractor, which reports an authorized status to its listeners.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagInfo

internal suspend fun signInAfterUserEmailVerified(
    model: MainActivityViewModel,
    tagInfo: TagInfo
) {
    model.authorizedStatusInteractor.emitAuthorizedStatus(true)
}
