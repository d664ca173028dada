/*
 * Declares one suspending load of recommended tags for a language code.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.RecommendationsModel

interface RecommendationsNetworkSource {

    suspend fun getRecommendations(languageCode: String): RecommendationsModel
}
