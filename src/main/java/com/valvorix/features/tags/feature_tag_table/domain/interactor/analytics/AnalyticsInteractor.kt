/*
 * Reports the table screen's user choices to analytics, passing only ids, categories and the
 * selected table side.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics

import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.tags.TagCategory

interface AnalyticsInteractor {

    fun sendTableSideAnalytics(side: TableCategory)

    fun sendSeasonSelectedAnalytics(seasonId: String)

    fun sendTagScreenAnalytics(tagId: String, tagCategory: TagCategory)
}
