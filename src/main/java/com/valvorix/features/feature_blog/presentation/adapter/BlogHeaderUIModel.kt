package com.valvorix.features.feature_blog.presentation.adapter

/**
 * The blog page's header, from the page's arguments; an empty value is not shown.
 */
data class BlogHeaderUIModel(
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val ownerName: String,
    val ownerLogo: String,
)
