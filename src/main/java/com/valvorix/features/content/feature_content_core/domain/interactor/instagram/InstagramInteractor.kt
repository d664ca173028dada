/*
 * One suspending call maps a list of content items to a new list.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.ContentItem

interface InstagramInteractor {

    suspend fun resolveInstagramEmbeds(data: List<ContentItem>): List<ContentItem>
}
