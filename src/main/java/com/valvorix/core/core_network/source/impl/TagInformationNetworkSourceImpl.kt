/*
 * Loads one tag by id in a language and returns it as MatchTags built by TagMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.core.core_network.GetTagByIdQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagInformationNetworkSource

internal class TagInformationNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val playersMapper: MatchLineUpMapper,
    private val tagsMapper: TagMapper,
    private val localeMapper: LanguageMapper,
) : TagInformationNetworkSource {

    override suspend fun getTag(tagId: String, languageCode: String): MatchTags {
        val response = apolloClient.query(
            GetTagByIdQuery(id = tagId, language = localeMapper.fromLocaleCode(languageCode))
        ).execute()
        // A null data, tagQueries or tag node throws; GraphQL errors in the response are not read
        // separately.
        val tag = response.data?.tagQueries?.tag ?: throw EmptyServerDataException("GetTagByIdQuery")
        // Only the tag's short fragment reaches the mapper, so fields outside it are not used.
        return tagsMapper.toTag(tag.tagShortFragment)
    }
}
