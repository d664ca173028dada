package com.valvorix.common.common_models.domain.errors

/**
 * The server answered without the data a request asked for; errorText names the request.
 */
class EmptyServerDataException(errorText: String) : Exception(errorText)
