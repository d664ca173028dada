/*
 * Forwards paged news loading to the repository, passing page and pageSize through without
 * validating either value.
 */
package com.valvorix.common.common_bl.news.domain.impl

import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.common.common_bl.news.domain.NewsRepository

class NewsInteractorImpl(
    private val repository: NewsRepository,
) : NewsInteractor {

    override suspend fun loadNews(page: Int, pageSize: Int) =
        repository.loadNews(page, pageSize)
}
