package com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper

import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.NewsState

/**
 * The news rows under the transfers: the loaded news, then a loading row or, after a failed page,
 * a retry row whose id names the news list.
 */
class NewsUIMapper {

    fun buildNewsItems(state: NewsState): List<Any> = when {
        state.loading -> state.items + LoadingItem()
        state.error -> state.items + RetryItem(id = TransfersUtil.NEWS)
        else -> state.items
    }
}
