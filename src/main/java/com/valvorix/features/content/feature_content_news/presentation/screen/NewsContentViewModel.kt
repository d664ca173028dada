package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentPageViewModel
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor

/**
 * The rows of one news page.
 */
class NewsContentViewModel(
    newsId: String,
    newsInteractor: NewsInteractor,
) : ContentPageViewModel({ newsInteractor.reloadData(newsId, null) })
