package com.valvorix.core.core_network.models.chats

/**
 * Intent для запроса сообщений чата.
 *
 * - direction: NONE (первый запрос), PREVIOUS (история), NEXT (актуальные)
 * - cursor: курсор пагинации или null
 */
data class GetChatMessagesIntent(
    val chatId: String,
    val anchorId: String? = null,
    val cursor: String? = null,
    val pageSize: Int = 50,
    val direction: PagingDirection = PagingDirection.NONE
) {
    /**
     * Направление пагинации.
     */
    enum class PagingDirection {
        /**
         * Первая загрузка или initial.
         */
        NONE,

        /**
         * Загружаем более старые сообщения (хвост скроллим вверх).
         */
        PREVIOUS,

        /**
         * Загружаем более новые сообщения (голова скроллим вниз).
         */
        NEXT
    }
}
