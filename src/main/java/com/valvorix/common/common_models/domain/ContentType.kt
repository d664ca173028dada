/*
 * The push intent accepts only these exact, case-sensitive names as contentType.
 */
package com.valvorix.common.common_models.domain

enum class ContentType {
    CHAT,
    CHAT_MESSAGE,
    COMMENT,
    MATCH,
    NEWS,
    POLL,
    POST
}
