/*
 * An exception whose only content is the message given.
 */
package com.valvorix.common.common_models.domain.errors

class SubscriptionException(message: String) : Exception(message)
