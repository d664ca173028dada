/*
 * Contract returning information about favorite matches as a list of strings.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetFavoriteMatchesInfoInteractor {

    suspend fun execute(): OperationResult<List<String>>
}
