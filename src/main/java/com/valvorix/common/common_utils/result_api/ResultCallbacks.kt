/*
 * Wraps a result for handleResult's block; result must stay public because the inline callbacks
 * read it at the caller's site.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The receiver of a handleResult block: each callback runs when the result is of its kind.
 */
class ResultCallbacks<T>(val result: OperationResult<T>) {

    inline fun onSuccess(action: (T) -> Unit) {
        result.onSuccess(action)
    }

    inline fun onError(action: (Throwable) -> Unit) {
        result.onError(action)
    }
}
