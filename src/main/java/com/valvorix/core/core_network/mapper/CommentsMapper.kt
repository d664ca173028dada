package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Maps comments and the objects they belong to between the server's and the app's models.
 */
class CommentsMapper(
    private val commonMapper: CommonMapper,
) {

    fun mapObjectClass(contentType: ContentType): ObjectClass = when (contentType) {
        ContentType.CHAT -> ObjectClass.CHAT
        ContentType.CHAT_MESSAGE -> ObjectClass.CHAT_MESSAGE
        ContentType.COMMENT -> ObjectClass.COMMENT
        ContentType.MATCH -> ObjectClass.MATCH
        ContentType.NEWS -> ObjectClass.NEWS
        ContentType.POLL -> ObjectClass.POLL
        ContentType.POST -> ObjectClass.POST
    }
}
