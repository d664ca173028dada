/*
 * An exception whose only content is the error text given.
 */
package com.valvorix.common.common_models.domain.errors

class InvalidArgumentException(errorText: String) : Exception(errorText)
