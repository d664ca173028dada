/*
 * Resolves the language, taking the caller's code or the stored setting when that code is null,
 * and loads the post through the content-detail source, passing that one code as both language
 * arguments.
 */
package com.valvorix.features.content.feature_content_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PostWithMatches
import com.valvorix.core.core_network.source.ContentDetailNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository

/**
 * A post with its first comments and match cards, in the given language or else the app's.
 */
class PostRepositoryImpl(
    private val contentDetailNetworkSource: ContentDetailNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : PostRepository {

    override suspend fun getPost(postId: String, langCode: String?): OperationResult<PostWithMatches> {
        val language = langCode ?: settingsLocalSource.getLanguage()
        // The source's OperationResult is returned unchanged, with no catching here.
        return contentDetailNetworkSource.loadPost(postId, language, language)
    }
}
