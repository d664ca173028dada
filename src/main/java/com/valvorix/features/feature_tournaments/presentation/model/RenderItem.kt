/*
 * Sealed row type whose only case, Loading, uses a fixed id.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.ContentItem

sealed class RenderItem(id: String) : ContentItem(id) {

    object Loading : RenderItem("tournaments_loading_item_id")
}
