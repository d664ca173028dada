package com.valvorix.common.common_models.domain

/**
 * Outcome of an interactor call: the operation result under the name some interactors use.
 */
typealias Result<T> = OperationResult<T>
