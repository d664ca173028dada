/*
 * Plain holder of a tag's id, name, logo and token, all non-null strings.
 */
package com.valvorix.core.core_network.models

class TagInfo(
    val id: String,
    val name: String,
    val logo: String,
    val token: String
)
