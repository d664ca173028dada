/*
 * Turns a list of domain posts into a flat list for a best-posts screen: a header marker, one item
 * model per post in input order, then a footer marker. Each item's relation label comes from
 * relationTitle, chosen by whether the post has a blog id, and its date is formatted with the
 * resource manager's strings.
 */
package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class BestPostsUIMapper(
    private val resourceManager: ResourceManager
) {

    fun map(items: List<Post>): List<Any> {
        // With no posts the result is empty, so the header and footer only ever surround at least
        // one item; three posts give five entries.
        if (items.isEmpty()) return emptyList()
        val result = mutableListOf<Any>()
        result += BestPostsHeaderUIModel
        // A post with an empty blog id becomes an AUTHOR item and any other post a BLOG item.
        result.addAll(items.map { post ->
            val relationType =
                if (post.blogId.isEmpty()) BestPostsItemUIRelationType.AUTHOR
                else BestPostsItemUIRelationType.BLOG
            // The id is the class's simple name followed by the post id. A post with no authors
            // gets an empty author id and empty linked text, and several authors are joined with
            // commas.
            BestPostsItemUIModel(
                id = BestPostsItemUIModel::class.simpleName + post.id,
                postId = post.id,
                blogId = post.blogId,
                authorId = post.authors.firstOrNull()?.id ?: "",
                type = relationType,
                date = DateTimeUIUtils.formatDate(resourceManager::getString, post.date),
                linkedTextType = relationTitle(relationType),
                linkedText = post.authors.joinToString(", ") { it.name },
                title = post.title,
                commentCount = post.commentCount.toString(),
                likeCount = post.likeCount.toString(),
                backgroundMainType = BackgroundMainType.FLAT,
            )
        })
        result += BestPostsFooterUIModel
        return result
    }

    /**
     * Returns the localized label for the relation with " -" appended, used as linkedTextType
     * beside the joined author names.
     */
    private fun relationTitle(type: BestPostsItemUIRelationType): String =
        when (type) {
            BestPostsItemUIRelationType.AUTHOR ->
                resourceManager.getString(R.string.best_posts_relation_author_title) + " -"

            BestPostsItemUIRelationType.BLOG ->
                resourceManager.getString(R.string.best_posts_relation_blog_title) + " -"
        }

}
