/*
 * Domain-side contract for loading content from an embed block, kept apart from
 * ContentRepositoryImpl, which supplies the network read.
 */
package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.EmbedBlock

interface ContentRepository {

    /**
     * The items an embed resolves to; an embed that resolves to nothing gives an empty list.
     */
    suspend fun loadInstagramSource(embed: EmbedBlock): List<ContentItem>
}
