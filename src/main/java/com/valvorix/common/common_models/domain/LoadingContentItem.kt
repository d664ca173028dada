/*
 * Another name for LoadingItem, so LoadingContentItem matches the same rows.
 */
package com.valvorix.common.common_models.domain

typealias LoadingContentItem = LoadingItem
