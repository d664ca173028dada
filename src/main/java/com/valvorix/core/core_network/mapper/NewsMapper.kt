/*
 * Converts the network layer's news fragments into domain news models: feed cards from
 * content-feed and list fragments, and full article details. Every mapper turns a publication time
 * given as an Int count of seconds into milliseconds, and falls back to 0 when the value is not an
 * Int. Detail mapping hands authors to the user mapper, parses structured blocks before passing
 * them to the body mapper, and sends tags to the tag mapper, so the three injected mappers are
 * used only there.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.extensions.parseAbsoluteUrl
import com.valvorix.common.common_models.domain.news.NewsDetails
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.core.core_network.extensions.parseBlocks
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.NewsDetailFragment
import com.valvorix.core.core_network.fragment.NewsListFragment

class NewsMapper(
    private val tagsMapper: TagMapper,
    private val usersMapper: NetworkModelMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
) {

    /**
     * Builds a feed card from a content-feed fragment. A publicationTime that is not an Int gives a
     * time of 0, and a missing title or label becomes an empty string.
     */
    fun mapNews(
        news: NewsContentFeedFragment,
    ) = NewsFeed(
        id = news.id,
        title = news.titleAlias.defaultValue ?: "",
        commentsCount = news.commentsCount,
        // the server sends seconds, the model keeps milliseconds
        time = (news.publicationTime as? Int)?.times(1000L) ?: 0,
        mainNews = news.isMain,
        mainSection = news.isMainSection,
        specialLabel = news.label ?: "",
        link = news.link,
        image = news.mainPhoto?.webp.parseAbsoluteUrl(),
    )

    /**
     * Maps a list fragment to feed cards, returning null for a null list and an empty list for an
     * empty one. sportName is the first tag's name only when isWithLabel is set and is empty
     * otherwise; link takes the item type, and every card carries the same sportSelected flag.
     */
    fun mapNewsList(
        newsList: List<NewsListFragment.Item>?,
        isWithLabel: Boolean = false,
        isSportSelected: Boolean = false,
    ): List<NewsFeed>? = newsList?.mapIndexed { _, news ->
        NewsFeed(
            id = news.id,
            title = news.title.text ?: "",
            commentsCount = news.commentsCount,
            time = (news.publishedAt as? Int)?.times(1000L) ?: 0,
            sportName = if (isWithLabel) news.tags.firstOrNull()?.tag?.name ?: "" else "",
            mainNews = news.mainTag,
            mainSection = news.mainTagList,
            specialLabel = news.specialLabelName ?: "",
            link = news.type ?: "",
            sportSelected = isSportSelected,
            image = news.image?.url.parseAbsoluteUrl(),
        )
    }

    /**
     * Returns null for a null fragment. Description and body both go through parseBlocks and then
     * the body mapper. Rating divides value by scale, with defaults of 0 and 1, so a rating of 4
     * on a scale of 5 gives 0.8 and a missing rating gives 0. A source is built only when it has a
     * url.
     */
    fun mapNewsDetail(
        newsDetail: NewsDetailFragment?,
    ) = newsDetail?.let { news ->
        NewsDetails(
            id = news.id,
            title = news.title.text ?: "",
            author = news.authors.let { authors ->
                if (authors.isNullOrEmpty()) {
                    // When the authors list is null or empty, the single author field is used
                    // instead.
                    usersMapper.mapUser(news.author.user)
                } else {
                    usersMapper.mapUser(authors.firstOrNull()?.user)
                }
            },
            time = (news.createdAt as? Int)?.times(1000L) ?: 0,
            structuredDescription = structuredBodyMapper.mapBody(news.blocks.data.parseBlocks()),
            structuredBody = structuredBodyMapper.mapBody(news.articleContent.data.parseBlocks()),
            tags = with(tagsMapper) { news.tags.toTagList() },
            specialLabel = news.articleTitle ?: "",
            url = news.type,
            image = (news.header?.description as? String) ?: "",
            rating = ((news.header?.rating?.value ?: 0).toFloat() / (news.header?.rating?.scale ?: 1)),
            commentsCount = news.commentsCount,
            source = news.source?.url?.let { url ->
                NewsSource(
                    url = url,
                    source = news.source?.name?.toString() ?: "",
                )
            },
        )
    }

    /**
     * Same fields as mapNews, but the seconds value is widened to Long before it is multiplied,
     * and the sport name is always set to an empty string.
     */
    fun mapNewsContentFeed(newsContentFeedFragment: NewsContentFeedFragment): ContentItem {
        // The return type is ContentItem, so callers receive the NewsFeed through its supertype.
        return NewsFeed(
            id = newsContentFeedFragment.id,
            title = newsContentFeedFragment.titleAlias.defaultValue ?: "",
            commentsCount = newsContentFeedFragment.commentsCount,
            time = (newsContentFeedFragment.publicationTime as? Int)?.toLong()?.times(1000L) ?: 0,
            mainNews = newsContentFeedFragment.isMain,
            mainSection = newsContentFeedFragment.isMainSection,
            specialLabel = newsContentFeedFragment.label ?: "",
            link = newsContentFeedFragment.link,
            image = newsContentFeedFragment.mainPhoto?.webp.parseAbsoluteUrl(),
            sportName = "",
        )
    }
}
