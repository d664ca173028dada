/*
 * Holds the display values of one best-posts list entry and passes its id to the ContentItem
 * constructor. Equality, hashing and toString are written by hand over every constructor property,
 * in the same order in each method. This matches data-class behaviour for those three methods, but
 * there is no copy or componentN. Counts and date are held as strings, so any formatting happens
 * before an instance is built.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * id is private, yet equals can still read it on the other instance because Kotlin privacy is per
 * class, not per object.
 */
class BestPostsItemUIModel(
    private val id: String,
    val postId: String,
    val blogId: String,
    val authorId: String,
    val type: BestPostsItemUIRelationType,
    val date: String,
    val linkedTextType: String,
    val linkedText: String,
    val title: String,
    val commentCount: String,
    val likeCount: String,
    val backgroundMainType: BackgroundMainType,
) : ContentItem(
    id,
) {
    /**
     * Every property, including the private id, must match for two entries to be equal. A property
     * added to the constructor must be added here and in hashCode together, so that equal objects
     * keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BestPostsItemUIModel) return false

        if (id != other.id) return false
        if (postId != other.postId) return false
        if (blogId != other.blogId) return false
        if (authorId != other.authorId) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (linkedTextType != other.linkedTextType) return false
        if (linkedText != other.linkedText) return false
        if (title != other.title) return false
        if (commentCount != other.commentCount) return false
        if (likeCount != other.likeCount) return false
        if (backgroundMainType != other.backgroundMainType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in with the usual multiply-by-31 step. Int overflow simply wraps,
        // which is harmless for a hash.
        var result = id.hashCode()
        result = 31 * result + postId.hashCode()
        result = 31 * result + blogId.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + linkedTextType.hashCode()
        result = 31 * result + linkedText.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentCount.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String {
        return "BestPostsItemUIModel(" +
                "id=$id, " +
                "postId=$postId, " +
                "blogId=$blogId, " +
                "authorId=$authorId, " +
                "type=$type, " +
                "date=$date, " +
                "linkedTextType=$linkedTextType, " +
                "linkedText=$linkedText, " +
                "title=$title, " +
                "commentCount=$commentCount, " +
                "likeCount=$likeCount, " +
                "backgroundMainType=$backgroundMainType" +
                ")"
    }
}
