/*
 * The kinds of page an ad request can target: news, online or post.
 */
package com.valvorix.common.common_models.domain.ads

enum class AdPageType {
    NEWS,
    ONLINE,
    POST
}
