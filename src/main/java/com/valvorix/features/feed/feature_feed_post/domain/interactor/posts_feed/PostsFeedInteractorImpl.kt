/*
 * Produces feed states for a sport feed or a tag feed, with pages loaded from PostsFeedRepository
 * and native ads mixed in by AdsRepository. observePostsFeedItems starts a reload: it resets
 * paging, picks the sport or tag path and turns uncaught failures into an error state.
 * observePostsFeed then loads the following pages. It relies on the page, currentTagId,
 * selectedSport and adsPosition fields left by the last reload. Because of that shared mutable
 * state, a reload has to run before paging is useful.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.extensions.isNullOrEmpty
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagInfo
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedState
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedResult
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PostsFeedInteractorImpl(
    private val postsFeedRepository: PostsFeedRepository,
    private val adsManager: AdsRepository,
    private val savedSportsLocalSource: SavedSportsLocalSource
) : PostsFeedInteractor {

    /**
     * Next page number to request. After a successful reload it is 2, so the next observePostsFeed
     * calls request pages 2, 3 and so on.
     */
    private var page = 1
    private var currentTagId: String? = null
    /**
     * The last sport passed in or read from SavedSportsLocalSource. It goes into every emitted
     * state and into the ad request's sportName.
     */
    private var selectedSport: Cursor? = null
    /**
     * Holds the second value of the pair from the last insertAdAt call. It is reset to 0 on every
     * reload.
     */
    private var adsPosition = 0

    /**
     * A non-null sport is persisted only when it differs from the stored one. A null sport falls
     * back to the saved sport, which may itself be null. Both branches overwrite selectedSport.
     */
    private suspend fun getSportAndSaveIfNeed(sport: Cursor?): Cursor? {
        return if (sport != null) {
            if (sport != this.selectedSport) {
                savedSportsLocalSource.saveSport(sport)
            }
            this.selectedSport = sport
            sport
        } else {
            val sportFromSource = savedSportsLocalSource.getSelectedSport()
            this.selectedSport = sportFromSource
            sportFromSource
        }
    }

    /**
     * Returns the tag only when its category is neither null nor empty. Otherwise buildPostsList
     * gets null and adds no header item.
     */
    private fun getTagIfValid(result: PostsFeedResult) =
        if (!result.tag?.category.isNullOrEmpty()) result.tag else null

    override fun observePostsFeedItems(
        sport: Cursor?,
        tagId: String?,
        category: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
        feedType: PostsFeedType
    ): Flow<FeedState> {
        // Paging and the ad offset restart on every reload; the first successful load moves page
        // to 2 for observePostsFeed.
        page = 1
        adsPosition = 0
        // Missing category defaults to CUSTOM, and missing name, logo or id become empty strings.
        // An empty name later makes isTagged false.
        val flow = if (tagId == null) {
            reloadSportPosts(sport, feedType)
        } else {
            reloadTagPosts(tagId, category ?: TagCategory.CUSTOM, tagObjectName.orEmpty(), tagObjectLogo.orEmpty(), tagObjectId.orEmpty(), feedType)
        }
        // Only exceptions thrown inside the flow reach this handler. Repository errors returned in
        // result.error are emitted as normal states.
        return flow.catch {
            Logger.instance.logError(it)
            emit(
                FeedState(
                    hasMoreItems = false,
                    exception = it,
                    items = listOf(ErrorContentItem()),
                    selectedSport = selectedSport
                )
            )
        }
    }

    private fun reloadSportPosts(sport: Cursor?, postsType: PostsFeedType): Flow<FeedState> =
        flow {
            currentTagId = null
            val sportNotNull = getSportAndSaveIfNeed(sport)
            val result = postsFeedRepository.loadSportPosts(sportNotNull, POSTS_ON_PAGE, postsType)

            // Page is left unchanged on error, so the next request asks for the same page again.
            if (result.error == null) page += 1

            val hasMoreItems = result.hasMore
            val exception = result.error
            val newsData = createReloadSportNewsData(result.posts, exception)

            // The sport is looked up by id in result.sports, so the state carries the instance
            // from the list. When no id matches, it falls back to the stored sport.
            emit(
                FeedState(
                    hasMoreItems,
                    exception,
                    newsData,
                    result.sports,
                    result.sports.find { it.id == selectedSport?.id } ?: selectedSport
                )
            )
        }

    private fun reloadTagPosts(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        postsType: PostsFeedType
    ): Flow<FeedState> = flow {
        // Setting currentTagId makes later observePostsFeed calls page by tag instead of by sport.
        currentTagId = tagId
        val result =
            postsFeedRepository.loadTagPosts(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId,
                POSTS_ON_PAGE,
                postsType
            )

        if (result.error == null) page += 1

        val hasMoreItems = result.hasMore
        val exception = result.error
        val newsData =
            buildPostsList(getTagIfValid(result), result.posts, exception, tagObjectName.isNotEmpty())

        emit(
            FeedState(
                hasMoreItems,
                exception,
                newsData,
                selectedSport = selectedSport
            )
        )
    }

    override fun observePostsFeed(feedType: PostsFeedType): Flow<FeedState> =
        flow {
            // currentTagId is cleared by a sport reload, so paging stays on a tag only while a tag
            // feed is loaded.
            val result = if (currentTagId != null) {
                // currentTagId is a mutable property, so it cannot be smart-cast after the null
                // check and is read again with orEmpty.
                postsFeedRepository.loadPostsByTagId(page, currentTagId.orEmpty(), POSTS_ON_PAGE)
            } else {
                // A null selectedSport makes this read the saved sport from local storage.
                val sportNotNull = getSportAndSaveIfNeed(selectedSport)
                postsFeedRepository.loadPostsFeed(feedType, page, POSTS_ON_PAGE, sportNotNull)
            }

            if (result.error == null) page++

            val hasMoreItems = result.hasMore
            val exception = result.error
            // Later pages get no EmptyItem or ErrorContentItem placeholders. The posts go through
            // ad insertion even when result.error is set.
            val news = addNativeAdsIfAdsEnabled(true, result.posts)
            emit(
                FeedState(
                    hasMoreItems = hasMoreItems,
                    exception = exception,
                    items = news,
                    selectedSport = selectedSport
                )
            )
        }

    private fun buildPostsList(
        tag: TagInfo?,
        result: List<Any>,
        exception: Throwable?,
        isTagged: Boolean
    ): List<Any> {
        return mutableListOf<Any>().apply {
            // An error takes precedence over an empty list. With a name given and a category other
            // than FOOTBALL_TEAM, the tag is added before the posts; a null tag adds nothing
            // there. FOOTBALL_TEAM tags fall through to the plain list.
            when {
                exception != null -> add(ErrorContentItem())
                result.isEmpty() -> add(EmptyItem())
                isTagged && tag?.category != TagCategory.FOOTBALL_TEAM -> {
                    tag?.run { add(this) }
                    addAll(result)
                }

                else -> addAll(result)
            }
        }
    }

    /**
     * With an error the list holds only ErrorContentItem. With no posts it holds only EmptyItem.
     * Otherwise it holds the posts with ads added.
     */
    private suspend fun createReloadSportNewsData(news: List<Any>, exception: Throwable?): List<Any> =
        mutableListOf<Any>().run {
            if (exception != null) {
                add(ErrorContentItem())
                this
            } else {
                if (news.isEmpty()) {
                    add(EmptyItem())
                } else {
                    addAll(addNativeAdsIfAdsEnabled(false, news))
                }
                this
            }
        }

    // Inserts ads into the list and remembers the position returned for the next page
    private suspend fun addNativeAdsIfAdsEnabled(
        isFirstPage: Boolean,
        news: List<Any>
    ): List<Any> {
        // With true (from observePostsFeed) the ad slot continues from the position saved after the
        // previous page; with false (from a reload) the fixed POSTS_LAZY_LOAD_INTERVAL of 3 is
        // passed instead.
        val pair = adsManager.insertAdAt(
            if (isFirstPage) adsPosition else POSTS_LAZY_LOAD_INTERVAL,
            news,
            AdRequest(pageType = AdPageType.POST, sportName = selectedSport?.id?.takeIf { it.isNotEmpty() })
        )
        // When the second value is null, the previous adsPosition is kept.
        pair.second?.let { postLoadedCount -> adsPosition = postLoadedCount }
        return pair.first
    }

    companion object {
        /**
         * Used as the page size for both the reload calls and the paging calls.
         */
        private const val POSTS_ON_PAGE = 20
        private const val POSTS_LAZY_LOAD_INTERVAL = 3
    }
}
