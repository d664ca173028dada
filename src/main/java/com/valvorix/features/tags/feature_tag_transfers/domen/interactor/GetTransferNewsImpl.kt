/*
 * Loads one page of news and wraps it in NewsData together with a has-more flag.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.interactor

import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.news.NewsData

/**
 * The news come from the app's news feed (the host hands the feature its news interactor); a full
 * page means another one may follow.
 */
class GetTransferNewsImpl(
    private val newsInteractor: NewsInteractor,
) : GetTransferNews {

    /**
     * With pageSize 20, a page of 20 news gives hasMore true and a page of 13 gives false;
     * loadNews takes the page before the page size.
     */
    override suspend fun getTransferNews(tagId: String, pageSize: Int, page: Int): OperationResult<NewsData> =
        newsInteractor.loadNews(page, pageSize).map { news -> NewsData(items = news, hasMore = news.size >= pageSize) }
}
