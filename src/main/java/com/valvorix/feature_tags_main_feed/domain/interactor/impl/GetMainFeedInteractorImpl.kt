package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tags_main_feed.domain.interactor.GetMainFeedInteractor
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A tag's feed from the tag feed source: a football team's news and posts with its match widget,
 * any other tag's news and posts. A failed load ends the flow with its error.
 */
class GetMainFeedInteractorImpl(
    private val networkSource: TagMainFeedNetworkSource,
    private val settings: MainSettingsDataSource,
) : GetMainFeedInteractor {

    override fun invoke(
        tagId: String,
        tagCategory: TagCategory,
        name: String,
        logoUrl: String,
        id: String,
    ): Flow<MainFeedContent> = flow {
        val languageCode = settings.getLanguage()
        val result = if (tagCategory == TagCategory.FOOTBALL_TEAM) {
            // The source sends its cursor argument as the team of the match widget.
            networkSource.loadFootballTeamData(
                tagId, id, languageCode, PAGE_SIZE, TEASER_MATCHES_COUNT, TEASER_MATCHES_COUNT, timeZoneOffset(),
            )
        } else {
            networkSource.loadNonFootballTeamData(tagId, languageCode, PAGE_SIZE, PAGE_SIZE, timeZoneOffset())
        }
        when (result) {
            is OperationResult.Success -> emit(MainFeedContent(result.data.content, !result.data.isNewsBelowMinCount))
            is OperationResult.Failure -> throw result.exception
        }
    }

    /**
     * The source gives one page only and no cursor to the next one.
     */
    override fun loadNextPage(tagId: String): Flow<MainFeedContent> = flow {
        throw UnsupportedOperationException("The tag feed source has no next page")
    }

    private fun timeZoneOffset(): String {
        val minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
        val sign = if (minutes < 0) "-" else "+"
        return "%s%02d:%02d".format(sign, Math.abs(minutes) / 60, Math.abs(minutes) % 60)
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val TEASER_MATCHES_COUNT = 3
    }
}
