/*
 * Gives a news page its data as a Flow of ContentData, for one news id and an optional language.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import kotlinx.coroutines.flow.Flow

interface NewsInteractor {

    fun reloadData(newsId: String, langCode: String?): Flow<ContentData>
}
