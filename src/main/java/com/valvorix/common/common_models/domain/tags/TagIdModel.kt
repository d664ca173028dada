/*
 * The nested Type enum has one constant, ID, and every instance must carry it.
 */
package com.valvorix.common.common_models.domain.tags

/**
 * Points at a tag page; type says how id identifies the tag.
 */
data class TagIdModel(val id: String, val type: Type) {
    enum class Type {
        ID
    }
}
