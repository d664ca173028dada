/*
 * Marks one message in one chat as read. Success carries only Unit.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

interface ChatSettings {

    suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit>
}
