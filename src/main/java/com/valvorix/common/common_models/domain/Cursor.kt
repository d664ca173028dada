/*
 * Describes a sport filter: value mirrors id, an empty id such as allFilter's is the only case
 * where isNotEmpty is false, and default() picks FOOTBALL flagged as defaultFilter.
 */
package com.valvorix.common.common_models.domain

/**
 * A sport the feeds can be filtered by; id is the sport's id, empty for all sports.
 */
data class Cursor(
    val id: String,
    val image: String = "",
    val defaultFilter: Boolean = false,
) {
    val value: String get() = id

    fun isNotEmpty(): Boolean = id.isNotEmpty()

    companion object {
        fun allFilter() = Cursor(id = "")

        fun default() = Cursor(id = "FOOTBALL", defaultFilter = true)
    }
}
