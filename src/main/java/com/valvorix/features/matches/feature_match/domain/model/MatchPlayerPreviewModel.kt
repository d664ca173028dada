/*
 * Value object for a player preview made of id, tag id, name and image. It is not a ContentItem,
 * and equality is written by hand over all four fields.
 */
package com.valvorix.features.matches.feature_match.domain.model

class MatchPlayerPreviewModel(
    val id: String,
    val tagId: String,
    val name: String,
    val image: String,
) {
    /**
     * All four fields must match. For example, the same id with a different image is a different
     * preview.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchPlayerPreviewModel) return false

        if (id != other.id) return false
        if (tagId != other.tagId) return false
        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four hashes in equals order with factor 31.
        var result = id.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchPlayerPreviewModel(id=$id, tagId=$tagId, name=$name, image=$image)"
    }
}
