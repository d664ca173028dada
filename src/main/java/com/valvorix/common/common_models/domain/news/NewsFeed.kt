/*
 * Represents one item in a news feed list, with flags for main news and main section and an
 * optional sport name. It passes its own id to ContentItem rather than a random one, so equal feed
 * items share that id. It also implements ContentAdItem.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.ContentAdItem
import com.valvorix.common.common_models.domain.ContentItem

data class NewsFeed(
    val id: String,
    val title: String,
    val commentsCount: Int,
    val time: Long,
    val sportName: String = "",
    val mainNews: Boolean,
    val mainSection: Boolean,
    val specialLabel: String,
    val sportSelected: Boolean = false,
    val image: String,
    val link: String
) : ContentItem(id), ContentAdItem {
    /**
     * Labels the output NewsFeedModel and prints all eleven fields in declaration order.
     */
    override fun toString(): String {
        return "NewsFeedModel(" +
                "id=$id, " +
                "title=$title, " +
                "commentsCount=$commentsCount, " +
                "time=$time, " +
                "sportName=$sportName, " +
                "mainNews=$mainNews, " +
                "mainSection=$mainSection, " +
                "specialLabel=$specialLabel, " +
                "sportSelected=$sportSelected, " +
                "image=$image, " +
                "link=$link" +
                ")"
    }
}
