package com.valvorix.common.common_models.domain

/**
 * An item a list shows: the content items under the name some screens use.
 */
typealias DisplayableItem = ContentItem
