package com.valvorix.common.common_models.domain

/**
 * Marks the list items that count as content when ads are spread between them.
 */
interface ContentAdItem
