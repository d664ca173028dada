/*
 * Builds the blog list's header and post rows. Each factory looks up its views once, when the
 * holder is created, and binds the values on every item shown. The private helpers hide a view
 * whose value is empty, so a header without an image or description collapses.
 */
package com.valvorix.features.feature_blog.presentation.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.features.blogs.feature_blogs_impl.R

object BlogDelegates {

    /**
     * Header row from BlogHeaderUIModel: image, subtitle, description, owner logo and owner name.
     */
    fun header() = adapterDelegate<BlogHeaderUIModel, Any>(R.layout.blogsHeaderLayout) {
        val image = findViewById<ImageView>(R.id.blogImage)
        val subtitle = findViewById<TextView>(R.id.blogSubtitle)
        val description = findViewById<TextView>(R.id.blogDescription)
        val ownerLogo = findViewById<ImageView>(R.id.blogOwnerLogo)
        val ownerName = findViewById<TextView>(R.id.blogOwnerName)
        bind {
            image.bindImage(item.imageUrl)
            subtitle.bindText(item.subtitle)
            description.bindText(item.description)
            ownerLogo.bindImage(item.ownerLogo)
            ownerName.bindText(item.ownerName)
        }
    }

    fun post(onPostClick: (Post) -> Unit) = adapterDelegate<Post, Any>(R.layout.blogsItemLayout) {
        val title = findViewById<TextView>(R.id.blogPostTitle)
        val authors = findViewById<TextView>(R.id.blogPostAuthors)
        val date = findViewById<TextView>(R.id.blogPostDate)
        // Set once per holder; the tap reads the currently bound item.
        itemView.setOnClickListener { onPostClick(item) }
        bind {
            title.text = item.title
            // Author names are joined with ", ", so an empty author list gives an empty string and
            // hides the line.
            authors.bindText(item.authors.joinToString(", ") { it.name })
            // Post rows format their date with formatDate.
            date.text = DateTimeUIUtils.formatDate(context, item.date)
        }
    }

    /**
     * Visibility is set before the text on every bind, so recycled views hide again for empty
     * values.
     */
    private fun TextView.bindText(value: String) {
        isVisible = value.isNotEmpty()
        text = value
    }

    /**
     * Hides the view for an empty url and loads a rounded image only for a non-empty one.
     */
    private fun ImageView.bindImage(url: String) {
        isVisible = url.isNotEmpty()
        if (url.isNotEmpty()) loadImageRounded(url)
    }
}
