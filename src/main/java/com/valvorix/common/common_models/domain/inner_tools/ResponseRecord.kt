package com.valvorix.common.common_models.domain.inner_tools

/**
 * An entry of the in-app network log; a response has the id of its request.
 */
data class ResponseRecord(
    val id: String,
)
