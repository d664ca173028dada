/*
 * A second name for ErrorContentItem, not a separate class.
 */
package com.valvorix.common.common_models.domain

typealias ErrorPlaceholder = ErrorContentItem
