/*
 * Declares the paged news load for a tag's transfers; the result holds the page's items and a flag
 * for whether more may follow.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.news.NewsData

/**
 * The news shown under a tag's transfers, a page at a time (pages count from 1).
 */
interface GetTransferNews {
    suspend fun getTransferNews(tagId: String, pageSize: Int, page: Int): OperationResult<NewsData>
}
