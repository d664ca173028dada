package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException

/**
 * Success with the value, or Failure when the server sent none.
 */
fun <T : Any> T?.toOperationResult(): OperationResult<T> =
    if (this != null) OperationResult.Success(this)
    else OperationResult.Failure(EmptyServerDataException("empty server data"))
