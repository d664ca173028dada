/*
 * A row of tag buttons whose id becomes its globalId and itemKey.
 */
package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.tags.TagButtonModel

data class FilterButtonsModel(
    val buttons: List<TagButtonModel>,
    val id: String,
    val fullWidth: Boolean,
) : ContentItem(id)
