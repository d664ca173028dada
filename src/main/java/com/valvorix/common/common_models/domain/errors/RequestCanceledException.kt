/*
 * An exception with neither a message nor a cause.
 */
package com.valvorix.common.common_models.domain.errors

class RequestCanceledException : Exception()
