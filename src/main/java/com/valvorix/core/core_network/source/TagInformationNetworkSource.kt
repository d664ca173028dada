/*
 * Declares one suspending load of a tag's MatchTags for a language code.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.MatchTags

interface TagInformationNetworkSource {

    suspend fun getTag(tagId: String, languageCode: String): MatchTags
}
