/*
 * Every field has a default, so Ad() is valid: blank texts, adId 0, no images and a click that
 * does nothing. The getters below are aliases, and text and description both return
 * commentDescription.
 */
package com.valvorix.common.common_models.domain.ads

/**
 * A native ad shown between comments or chat messages.
 */
data class Ad(
    val logoUrl: String = "",
    val commentTitle: String = "",
    val commentDescription: String = "",
    val commentButtonText: String = "",
    val adId: Int = 0,
    val onClick: () -> Unit = {},
    val images: List<String> = emptyList(),
    val clickUrl: String = "",
    val source: String = "",
) {
    val icon: String get() = logoUrl
    val title: String get() = commentTitle
    val text: String get() = commentDescription
    val description: String get() = commentDescription
    val buttonText: String get() = commentButtonText

    /** The list position the ad goes before. */
    val offset: Int get() = adId
}
