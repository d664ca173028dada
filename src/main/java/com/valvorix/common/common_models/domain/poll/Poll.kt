/*
 * A poll; its id also serves as its ContentItem id in lists.
 */
package com.valvorix.common.common_models.domain.poll

import com.valvorix.common.common_models.domain.ContentItem

data class Poll(
    val id: String,
) : ContentItem(id)
