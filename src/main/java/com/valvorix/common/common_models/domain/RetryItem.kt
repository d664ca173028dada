/*
 * A list row offering a retry; the caller supplies its id.
 */
package com.valvorix.common.common_models.domain

class RetryItem(id: String) : ContentItem(id)
