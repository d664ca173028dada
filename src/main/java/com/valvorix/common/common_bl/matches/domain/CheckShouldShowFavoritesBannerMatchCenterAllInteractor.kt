/*
 * Contract deciding whether the match center favorites banner should appear.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.Result

interface CheckShouldShowFavoritesBannerMatchCenterAllInteractor {

    suspend fun execute(): Result<Boolean>
}
