/*
 * A suspend query whose success carries the content as a plain String.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetDugoutContentInteractor {

    suspend fun getContent(): OperationResult<String>
}
